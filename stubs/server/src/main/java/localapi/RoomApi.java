// Stand-in backend, voice party rooms: types, backgrounds, create/list/search/match, members and roles, mic rules, mutes, warnings.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import localapi.Store.Room;

import static localapi.Views.m;
import static localapi.Views.s;

final class RoomApi {
    private RoomApi() { }

    static void register(Router r) {
        r.on("/api/ChatRoom/RoomTypeList", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("roomTypes")) {
                var row = Views.pick(e.getAsJsonObject(), "type_code", "type_name");
                row.put("is_select", out.isEmpty());
                out.add(row);
            }
            return out;
        });
        r.on("/api/ChatRoom/getRoomInfo", q -> {
            Store.Member me = q.me();
            Room mine = ownRoom(q.store, me);
            List<Object> types = new ArrayList<>(), bgs = new ArrayList<>();
            for (JsonElement e : q.store.seedList("roomTypes")) {
                JsonObject t = e.getAsJsonObject();
                types.add(m("id", t.get("id").getAsInt(), "type_code", t.get("type_code").getAsString(), "type_name", t.get("type_name").getAsString(),
                        "is_select", mine != null ? mine.typeId == t.get("id").getAsInt() : types.isEmpty()));
            }
            for (JsonElement e : q.store.seedList("roomBgs")) {
                JsonObject b = e.getAsJsonObject();
                int id = b.get("id").getAsInt();
                bgs.add(m("id", id, "image", b.get("image").getAsString(), "money", b.get("money").getAsString(),
                        "is_select", mine != null ? mine.bgId == id : bgs.isEmpty(), "is_buy", bought(q.store, me, b)));
            }
            return m("count", mine == null ? 1 : 0, "roomtype", types, "roombg", bgs);
        });
        r.on("/api/ChatRoom/bg_order", q -> {
            Store.Member me = q.me();
            JsonObject b = q.store.seedItem("roomBgs", q.need("bg_id", "请选择背景"));
            if (b == null) throw new ApiException(4004, "背景不存在");
            if (!bought(q.store, me, b)) {
                q.store.candies(me, -b.get("money").getAsInt(), "购买房间背景", 0);
                q.store.boughtBgs.add(me.id + ">" + b.get("id").getAsString());
            }
            Room mine = ownRoom(q.store, me);
            if (mine != null) {
                mine.bgId = b.get("id").getAsInt();
                mine.image = b.get("image").getAsString();
            }
            return Reply.msg("设置成功");
        });
        r.on("/api/ChatRoom/createRoom", q -> {
            Store.Member me = q.me();
            if (ownRoom(q.store, me) != null) throw new ApiException(4005, "您已创建过房间");
            JsonObject type = q.store.seedItem("roomTypes", q.need("type_id", "请选择房间类型"));
            if (type == null) throw new ApiException(400, "请选择房间类型");
            String name = q.need("room_name", "请输入房间名称");
            String image = q.need("room_image", "请选择房间背景");
            JsonObject bg = null;
            for (JsonElement e : q.store.seedList("roomBgs")) if (e.getAsJsonObject().get("image").getAsString().equals(image)) bg = e.getAsJsonObject();
            if (bg != null && !bought(q.store, me, bg)) throw new ApiException(400, "请先购买该背景");
            Room room = new Room();
            room.id = q.store.rooms.size() + 1; // rooms are numbered from 1 in a table of their own
            room.number = s(800000 + room.id);
            room.owner = me.id;
            room.typeId = type.get("id").getAsInt();
            room.bgId = bg == null ? 0 : bg.get("id").getAsInt();
            room.name = name;
            room.image = image;
            room.users.put(me.id, "1");
            q.store.rooms.add(room);
            return m("room_id", groupId(room), "rid", s(room.id));
        });
        r.on("/api/ChatRoom/getRoomList", q -> {
            q.me();
            String code = q.p("type_code");
            List<Room> list = new ArrayList<>();
            // the app asks for type "0" until a type is tapped, and "ct" (the located city) on its city page
            for (Room x : q.store.rooms)
                if ((code.isEmpty() || code.equals("all") || code.equals("0") || typeCode(q.store, x).equals(code))
                        && (!q.has("ct") || q.p("ct").equals(q.store.members.get(x.owner).city))) list.add(x);
            if (q.p("sort").equals("hot") || q.p("sort").equals("1") || q.p("sort").equals("recommend")) list.sort(Comparator.comparingInt((Room x) -> x.users.size()).reversed());
            else list.sort(Comparator.comparingLong((Room x) -> x.created).reversed());
            List<Object> out = new ArrayList<>();
            for (Room x : Views.page(list, q.page(), 10)) out.add(room(q.store, x));
            return out;
        });
        r.on("/api/ChatRoom/searchRoom", q -> {
            q.me();
            String key = q.need("search_name", "请输入房间名称或ID");
            List<Object> out = new ArrayList<>();
            for (Room x : q.store.rooms) {
                if (!x.name.contains(key) && !x.number.equals(key)) continue;
                Map<String, Object> row = room(q.store, x);
                Store.Member owner = q.store.members.get(x.owner);
                row.put("id", s(x.id));
                row.put("mem_id", s(owner.id));
                row.put("mem_nickname", owner.nickname);
                row.remove("hot");
                out.add(row);
            }
            return Views.page(out, q.page(), 10);
        });
        r.on("/api/ChatRoom/randomMatching", q -> {
            q.me();
            Room best = null;
            for (Room x : q.store.rooms) if (best == null || x.users.size() > best.users.size()) best = x;
            if (best == null) throw new ApiException(4004, "暂无可加入的房间");
            return m("id", s(best.id), "chat_id", groupId(best));
        });
        r.on("/api/ChatRoom/getRoomUser", q -> {
            Room room = enter(q);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : room.users.entrySet()) {
                Store.Member m = q.store.members.get(e.getKey());
                list.add(m("user_name", m.hx, "mem_profile_photo", m.photo, "mem_id", s(m.id), "type", e.getValue(), "select", false,
                        "mem_nickname", m.nickname, "mem_gender", m.gender, "mem_birthday", m.age(), "total_money", "0"));
            }
            return m("list", list, "count", s(list.size()));
        });
        r.on("/api/ChatRoom/getAnchor", q -> {
            Room room = enter(q);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, String> e : room.users.entrySet()) {
                Store.Member m = q.store.members.get(e.getKey());
                out.add(m("mem_id", s(m.id), "user_name", m.hx, "status", room.bannedMic.contains(m.id) ? "2" : "1",
                        "mem_profile_photo", m.photo, "mem_nickname", m.nickname, "mem_gender", m.gender, "mem_birthday", m.age(),
                        "is_admin", e.getValue().equals("2") ? "1" : "0"));
            }
            return out;
        });
        r.on("/api/ChatRoom/getProclamationList", q -> {
            Room room = enter(q);
            List<Object> out = new ArrayList<>();
            for (int[] a : room.applies) {
                if (a[2] != 0) continue;
                Store.Member m = q.store.members.get(a[1]);
                out.add(m("mem_nickname", m.nickname, "mem_profile_photo", m.photo, "mem_birthday", m.age(), "mem_gender", m.gender, "id", a[0]));
            }
            return out;
        });
        r.on("/api/ChatRoom/checkApply", q -> {
            // the app names only the application; its room is the one it was made in
            for (Room room : q.store.rooms)
                for (int[] a : room.applies)
                    if (s(a[0]).equals(q.p("aid"))) {
                        managedBy(room, q.me());
                        a[2] = q.p("status").equals("1") ? 1 : 2;
                        return Reply.msg("操作成功");
                    }
            throw new ApiException(4004, "申请不存在");
        });
        r.on("/api/ChatRoom/get_mic", q -> {
            Room room = enter(q);
            return m("is_mic", room.isMic, "is_apply", room.isApply);
        });
        r.on("/api/ChatRoom/mic_set", q -> {
            Room room = manage(q);
            if (q.has("is_apply")) room.isApply = flag(q.p("is_apply"));
            if (q.has("is_mic")) room.isMic = flag(q.p("is_mic"));
            return Reply.msg("设置成功");
        });
        r.on("/api/ChatRoom/bannedMicrophone", q -> {
            Room room = manage(q);
            room.bannedMic.add(target(q, room).id);
            return Reply.msg("已禁麦");
        });
        r.on("/api/ChatRoom/deleteRule", q -> {
            Room room = manage(q);
            room.bannedMic.remove(target(q, room).id);
            return Reply.msg("已恢复");
        });
        r.on("/api/ChatRoom/setProclamation", q -> {
            Room room = manage(q);
            room.announcement = q.p("content");
            return Reply.msg("公告已更新");
        });
        r.on("/api/ChatRoom/getChatRoomInfo", q -> {
            Room room = enter(q);
            Store.Member me = q.me(), m = target(q, room);
            String type = room.users.getOrDefault(m.id, "3");
            Long until = room.muted.get(m.id);
            return m("user_name", m.hx, "mem_nickname", m.nickname, "mem_profile_photo", m.photo, "is_admin", type.equals("2") ? "1" : "0",
                    "is_banned", room.bannedMic.contains(m.id), "is_warn", room.warns.containsKey(m.id), "is_like", q.store.liked(me, m),
                    "type", type, "silent", until != null && until > Store.now());
        });
        r.on("/api/ChatRoom/muteChatUser", q -> {
            Room room = manage(q);
            room.muted.put(target(q, room).id, Store.now() + Math.max(1, q.i("mute_date", 1)) * 60_000L);
            return Reply.msg("已禁言");
        });
        r.on("/api/ChatRoom/relieveMuteChatUser", q -> {
            Room room = manage(q);
            room.muted.remove(target(q, room).id);
            return Reply.msg("已解除禁言");
        });
        r.on("/api/ChatRoom/deleteChatRoomUser", q -> {
            Room room = manage(q);
            Store.Member m = target(q, room);
            if (m.id == room.owner) throw new ApiException(403, "不能移出房主");
            room.users.remove(m.id);
            room.removed.add(m.id);
            return Reply.msg("已移出房间");
        });
        r.on("/api/ChatRoom/setRoomInfo", q -> {
            Room room = manage(q);
            if (q.has("room_name")) room.name = q.p("room_name");
            if (q.has("room_image")) room.image = q.p("room_image");
            return Reply.msg("修改成功");
        });
        r.on("/api/ChatRoom/setRoomAdmin", q -> {
            Room room = enter(q);
            if (room.owner != q.me().id) throw new ApiException(403, "只有房主可以设置管理员");
            Store.Member m = target(q, room);
            if (m.id == room.owner) throw new ApiException(400, "不能修改房主");
            room.users.put(m.id, q.p("operation_type").equals("1") ? "2" : "3");
            return Reply.msg("设置成功");
        });
        r.on("/api/ChatRoom/setRoomWarn", q -> {
            Room room = manage(q);
            room.warns.put(target(q, room).id, q.p("warn_type"));
            return Reply.msg("已警告");
        });
    }

    private static boolean flag(String v) { return v.equals("1") || v.equalsIgnoreCase("true"); }

    private static boolean bought(Store st, Store.Member me, JsonObject bg) {
        return bg.get("money").getAsString().equals("0") || st.boughtBgs.contains(me.id + ">" + bg.get("id").getAsString());
    }

    static String groupId(Room r) { return "room" + r.number; }

    private static Room ownRoom(Store st, Store.Member me) {
        for (Room x : st.rooms) if (x.owner == me.id) return x;
        return null;
    }

    private static String typeCode(Store st, Room r) {
        JsonObject t = st.seedItem("roomTypes", s(r.typeId));
        return t == null ? "" : t.get("type_code").getAsString();
    }

    private static Map<String, Object> room(Store st, Room x) {
        Store.Member owner = st.members.get(x.owner);
        return m("room_name", x.name, "room_number", x.number, "room_image", x.image, "room_cover", owner.photo, "profile_photo", owner.photo,
                "type", typeCode(st, x), "count", x.users.size(), "chat_id", groupId(x), "id", x.id, "hot", x.users.size() >= 3);
    }

    /** The room named by "rid"; the caller counts as present in it (member role "3") unless removed. */
    private static Room enter(Req q) {
        Store.Member me = q.me();
        Room room = q.store.room(q.need("rid", "房间不存在"));
        if (room.removed.contains(me.id)) throw new ApiException(403, "您已被移出该房间");
        room.users.putIfAbsent(me.id, "3");
        return room;
    }

    /** As enter, and the caller must be the owner or an admin. */
    private static Room manage(Req q) {
        return managedBy(enter(q), q.me());
    }

    /** The room, when the member is its owner or an admin. */
    private static Room managedBy(Room room, Store.Member me) {
        String role = room.users.getOrDefault(me.id, "3");
        if (!role.equals("1") && !role.equals("2")) throw new ApiException(403, "没有管理权限");
        return room;
    }

    private static Store.Member target(Req q, Room room) {
        Store.Member m = q.store.need(q.p("mem_id"));
        return m;
    }
}
