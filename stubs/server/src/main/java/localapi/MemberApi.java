// Stand-in backend, members and discovery: lists, search, profiles, likes, accosts, visitors, albums, labels, contacts, levels.
package localapi;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localapi.Views.m;
import static localapi.Views.s;

final class MemberApi {
    private MemberApi() { }

    static final List<String> EDITABLE = List.of("nickname", "personalized_signature", "birthday", "hometown", "profession",
            "profile_photo", "height", "weight", "annual_income", "address", "tag", "hobbies", "voice", "video");

    static void register(Router r) {
        r.on("/api/web/new_getMemberList", MemberApi::memberList);
        r.on("/api/Web/searchMember", q -> {
            Store.Member me = q.me();
            String key = q.need("search_data", "请输入搜索内容");
            List<Object> out = new ArrayList<>();
            for (Store.Member m : browsable(q.store, me))
                if (m.ID.equals(key) || m.nickname.contains(key))
                    out.add(m("id", s(m.id), "mem_ID", m.ID, "mem_profile_photo", m.photo, "mem_nickname", m.nickname));
            return Views.page(out, q.page(), 15);
        });
        r.on("/api/web/getMemerInfo", q -> Views.userInfo(q.store, q.me()));
        r.on("/api/web/getMemberData", MemberApi::counters);
        r.on("/api/web/getMemInfoDynamic", MemberApi::imagesAndDynamics);
        r.on("/api/web/getMemberBasicInfon", MemberApi::basicInfo);
        r.on("/api/web/updateMember", MemberApi::updateMember);
        r.on("/api/web/updloadAlbum", q -> {
            Store.Member me = q.me();
            List<String> images = q.list("images");
            if (images.isEmpty()) throw new ApiException(400, "请选择图片");
            for (String img : images) {
                Store.Photo p = new Store.Photo();
                p.id = q.store.newId();
                p.memId = me.id;
                p.image = img;
                q.store.album.add(p);
            }
            return Reply.msg("上传成功");
        });
        r.on("/api/web/getAlbumList", q -> Views.albumOf(q.store, q.me()));
        r.on("/api/web/deleteAlbum", q -> {
            Store.Member me = q.me();
            List<String> ids = q.list("image_id");
            List<String> paths = q.list("image_path");
            int before = q.store.album.size();
            q.store.album.removeIf(p -> p.memId == me.id && (ids.contains(s(p.id)) || paths.contains(p.image)));
            if (before == q.store.album.size()) throw new ApiException(4004, "图片不存在");
            return Reply.msg("删除成功");
        });
        r.on("/api/web/getlabel", q -> {
            q.me();
            return q.store.seed.get("labels");
        });
        r.on("/api/web/like_me", q -> {
            Store.Member me = q.me();
            Store.Member other = q.store.need(q.p("mem_id"));
            if (other == me) throw new ApiException(400, "不能给自己心动");
            String key = me.id + ">" + other.id;
            if (!q.store.likes.remove(key)) {
                q.store.likes.add(key);
                other.charm += 1;
                return Reply.msg("心动成功");
            }
            return Reply.msg("已取消心动");
        });
        r.on("/api/web/accost", q -> {
            Store.Member me = q.me();
            Store.Member other = q.store.need(q.p("mem_id"));
            if (q.store.accosts.add(me.id + ">" + other.id)) TaskApi.done(q.store, me, "accost");
            return Reply.msg("搭讪成功");
        });
        r.on("/api/web/getMemberDataInfo", q -> people(q, q.p("type")));
        r.on("/api/ChatRoom/getLikeMe", q -> people(q, q.p("type").equals("1") ? "mylike" : "like"));
        r.on("/api/Candies/unlock", q -> {
            Store.Member me = q.me();
            Store.Member other = q.store.need(q.p("mem_id"));
            if (me.vip() || !q.store.unlocked.add(me.id + ">" + other.id)) return Reply.msg("已解锁");
            try {
                q.store.candies(me, -q.store.seedInt("unlockPrice"), "解锁访客", other.id);
            } catch (ApiException low) {
                q.store.unlocked.remove(me.id + ">" + other.id);
                throw low;
            }
            return Reply.msg("查看成功");
        });
        r.on("/api/web/oneKeyAccost", MemberApi::oneKeyAccost);
        r.on("/api/Web/getContact", q -> {
            Store.Member me = q.me();
            if (q.p("type").equals("self")) return contact(me);
            Store.Member other = q.store.need(q.p("mem_id"));
            if (me.contactEnd <= Store.now()) throw new ApiException(4007, "请先开通查看联系方式");
            if (!other.contactStatus.equals("100")) throw new ApiException(4003, "对方未公开联系方式");
            return contact(other);
        });
        r.on("/api/Web/uploadContact", q -> {
            Store.Member me = q.me();
            if (!q.has("QQ") && !q.has("WeChat") && !q.has("Phone")) throw new ApiException(400, "请最少输入一个信息");
            me.qq = q.p("QQ");
            me.wechat = q.p("WeChat");
            me.contactPhone = q.p("Phone");
            me.contactStatus = q.p("status").equals("200") ? "200" : "100";
            return Reply.msg("保存成功");
        });
        r.on("/api/Web/getContactData", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("contactPlans"))
                out.add(Views.pick(e.getAsJsonObject(), "id", "title", "money", "old_money", "msg"));
            return out;
        });
        r.on("/api/web/getCharmLevel", q -> level(q.me().charm));
        r.on("/api/web/getwealthLevel", q -> level(q.me().wealth));
        r.on("/api/Packsack/getPacksackList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            if (me.vip()) out.add(m("image", "", "title_a", "VIP会员", "title_b", "有效期至" + Store.day(me.vipEnd), "number", "1", "type", "vip", "frequency", ""));
            if (me.contactEnd > Store.now()) out.add(m("image", "", "title_a", "联系方式查看卡", "title_b", "有效期至" + Store.day(me.contactEnd), "number", "1", "type", "contact", "frequency", ""));
            return out;
        });
    }

    static Map<String, Object> contact(Store.Member m) {
        return m("QQ", m.qq, "Phone", m.contactPhone, "WeChat", m.wechat, "status", m.contactStatus);
    }

    static Map<String, Object> level(int value) {
        int l = Views.Levels.level(value);
        int[] st = Views.Levels.steps;
        int next = l + 1 < st.length ? st[l + 1] : st[st.length - 1];
        return m("charm", value, "far", Math.max(0, next - value), "upgrade", next, "level", l);
    }

    /** Members a user may browse: complete profiles, not deleted or banned, not the user. */
    static List<Store.Member> browsable(Store st, Store.Member me) {
        List<Store.Member> out = new ArrayList<>();
        for (Store.Member m : st.members.values())
            if (m != me && !m.deleted && !m.banned && m.status.equals("100")) out.add(m);
        return out;
    }

    static double distance(Store.Member a, String lat, String lng) {
        try {
            double dx = Double.parseDouble(a.latitude) - Double.parseDouble(lat), dy = Double.parseDouble(a.longitude) - Double.parseDouble(lng);
            return dx * dx + dy * dy;
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static Object memberList(Req q) {
        Store.Member me = q.me();
        String gender = q.p("gender");
        int minAge = q.i("start_age", 0), maxAge = q.i("end_age", 200);
        if (maxAge == 0) maxAge = 200;
        List<Store.Member> list = new ArrayList<>();
        for (Store.Member m : browsable(q.store, me)) {
            if ((gender.equals("1") || gender.equals("2")) && !m.gender.equals(gender)) continue;
            int age = m.age().isEmpty() ? -1 : Integer.parseInt(m.age());
            if (age >= 0 && (age < minAge || age > maxAge)) continue;
            if (q.p("type").equals("nearby") && q.has("city") && !m.city.equals(q.p("city")) && !m.address.contains(q.p("city"))) continue;
            list.add(m);
        }
        if (q.p("type").equals("nearby")) list.sort(Comparator.comparingDouble(m -> distance(m, me.latitude, me.longitude)));
        else list.sort(Comparator.comparingLong((Store.Member m) -> m.lastActive).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Member m : Views.page(list, q.page(), 15)) out.add(Views.recommend(q.store, m, me));
        return out;
    }

    private static Object counters(Req q) {
        Store.Member me = q.me();
        Store st = q.store;
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Set<Long> visitors = new java.util.HashSet<>(), seen = new java.util.HashSet<>(), newVisitors = new java.util.HashSet<>();
        for (long[] v : st.visits) {
            if (v[1] == me.id) {
                visitors.add(v[0]);
                if (v[2] >= dayStart) newVisitors.add(v[0]);
            }
            if (v[0] == me.id) seen.add(v[1]);
        }
        int likeMe = 0, mutual = 0;
        for (Store.Member m : st.members.values()) {
            if (st.liked(m, me)) {
                likeMe++;
                if (st.liked(me, m)) mutual++;
            }
        }
        int send = 0, receiving = 0, finish = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.memId != me.id || !o.kind.equals("goods") || o.status != 1) continue;
            if (o.goodsStatus == 1) send++;
            else if (o.goodsStatus == 2) receiving++;
            else if (o.goodsStatus == 3) finish++;
        }
        return m("Interaction", s(mutual), "seen", s(seen.size()), "send", s(send), "id", s(me.id), "receiving", s(receiving),
                "mem_id", s(me.id), "finish", s(finish), "like_me", s(likeMe), "like_me_new", "0",
                "visitor_new", s(newVisitors.size()), "visitor", s(visitors.size()));
    }

    /** Visitors ("visitor"), people I viewed ("seen"), who like me ("like"), whom I like ("mylike"), mutual likes ("interaction"). */
    static Object people(Req q, String type) {
        Store.Member me = q.me();
        Store st = q.store;
        List<Store.Member> list = new ArrayList<>();
        switch (type) {
            case "visitor", "seen" -> {
                for (int i = st.visits.size() - 1; i >= 0; i--) {
                    long[] v = st.visits.get(i);
                    long mine = type.equals("visitor") ? v[1] : v[0], other = type.equals("visitor") ? v[0] : v[1];
                    Store.Member m = st.members.get((int) other);
                    if (mine == me.id && m != null && !m.deleted && !list.contains(m)) list.add(m);
                }
            }
            case "like", "mylike", "interaction" -> {
                for (Store.Member m : st.members.values()) {
                    if (m == me || m.deleted) continue;
                    boolean in = st.liked(m, me), out = st.liked(me, m);
                    if (type.equals("like") ? in : type.equals("mylike") ? out : in && out) list.add(m);
                }
            }
            default -> throw new ApiException(400, "未知类型");
        }
        List<Object> out = new ArrayList<>();
        for (Store.Member m : list) out.add(Views.memberData(st, m, me));
        return out;
    }

    private static Store.Member target(Req q) {
        Store.Member me = q.me();
        String id = q.p("mem_id");
        if (id.equals("-1") || id.isEmpty()) return me;
        if (id.equals("-2")) {
            Store.Member m = q.store.byHx(q.p("user_name"));
            if (m == null) throw new ApiException(4004, "用户不存在");
            return m;
        }
        return q.store.need(id);
    }

    private static Object imagesAndDynamics(Req q) {
        Store.Member me = q.me();
        Store.Member t = target(q);
        List<Object> images = new ArrayList<>(), dyn = new ArrayList<>();
        for (Store.Photo p : q.store.album) if (p.memId == t.id) images.add(m("image", p.image, "id", s(p.id)));
        for (int i = q.store.dynamics.size() - 1; i >= 0; i--) {
            Store.Dynamic d = q.store.dynamics.get(i);
            if (d.memId == t.id && DynamicApi.visible(q.store, d, me)) dyn.add(m("dimage", d.image, "id", s(d.id)));
        }
        return m("image", images, "dynamic", dyn);
    }

    private static Object basicInfo(Req q) {
        Store.Member me = q.me();
        Store.Member t = target(q);
        if (t != me) {
            q.store.visits.add(new long[]{me.id, t.id, Store.now()});
        }
        return Views.memberUser(q.store, t, me);
    }

    private static Object updateMember(Req q) {
        Store.Member me = q.me();
        String type = q.p("type");
        String data = q.p("data");
        if (!EDITABLE.contains(type)) throw new ApiException(400, "不支持修改该资料");
        switch (type) {
            case "nickname" -> {
                if (data.isEmpty()) throw new ApiException(400, "昵称不为空");
                AccountApi.nicknameFree(q.store, data, me);
                me.nickname = data;
            }
            case "personalized_signature" -> me.signature = data;
            case "birthday" -> me.birthday = data;
            case "hometown" -> me.hometown = data;
            case "profession" -> me.profession = data;
            case "profile_photo" -> me.photo = data;
            // the pickers send "172cm" / "50kg"; the number is kept, as the screens add the unit
            case "height" -> me.height = data.replaceAll("\\D", "");
            case "weight" -> me.weight = data.replaceAll("\\D", "");
            case "annual_income" -> me.annualIncome = data;
            case "address" -> {
                // ResidentCityActivity sends " A | B"
                if (data.split("\\|").length > 5) throw new ApiException(400, "最多选择5个城市");
                me.address = data;
            }
            case "tag", "hobbies" -> {
                // LabelActivity and SelectLabelActivity send "a/b"
                List<String> items = new ArrayList<>(List.of(data.split("/")));
                items.removeIf(String::isBlank);
                if (items.size() > 10) throw new ApiException(400, "最多选择10个标签");
                if (type.equals("tag")) me.tags = items;
                else me.hobbies = items;
            }
            case "voice" -> me.voice = data;
            case "video" -> me.video = data;
            default -> { }
        }
        return Reply.msg("修改成功");
    }

    /** A batch of up to 9 not yet greeted members of the other gender; memIds (the batch shown) asks for another batch. */
    private static Object oneKeyAccost(Req q) {
        Store.Member me = q.me();
        Store st = q.store;
        long nowSec = Store.now() / 1000;
        List<String> shown = q.list("memIds");
        List<Object> out = new ArrayList<>();
        if (shown.isEmpty() && me.nextOneKey > nowSec) return Reply.of(out).with("get_time", me.nextOneKey);
        for (Store.Member m : browsable(st, me)) {
            if (m.gender.equals(me.gender) || st.accosted(me, m) || shown.contains(s(m.id))) continue;
            out.add(m("mem_nickname", m.nickname, "mem_profile_photo", m.photo, "user_name", m.hx, "id", s(m.id), "state", false));
            if (out.size() == 9) break;
        }
        if (shown.isEmpty() && !out.isEmpty()) me.nextOneKey = nowSec + 2 * 3600;
        return Reply.of(out).with("get_time", me.nextOneKey);
    }
}
