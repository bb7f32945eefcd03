// Stand-in backend, chat and calls: IM profiles, peer checks, accost templates and messages, call prices/rates, matching, call log, gifts, notice.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localapi.Views.m;
import static localapi.Views.s;

final class ChatApi {
    private ChatApi() { }

    static void register(Router r) {
        // the backend imports its members into the IM service: the IM stand-in asks here for the nickname and avatar of a user it has none of
        r.on("/im/user", q -> {
            Store.Member m = q.store.byHx(q.p("id"));
            if (m == null) throw new ApiException(4004, "用户不存在");
            return m("nickname", m.nickname, "photo", m.photo);
        });
        // the IM service asks here before it delivers a custom_gift message: the sender pays the gift's price × count, which the recipient earns
        r.on("/im/gift", q -> {
            Store.Member from = q.store.byHx(q.p("from")), to = q.store.byHx(q.p("to"));
            if (from == null || to == null) throw new ApiException(4004, "用户不存在");
            JsonObject sent = JsonParser.parseString(q.p("data")).getAsJsonObject();
            JsonObject gift = q.store.seed.getAsJsonObject("intimacyGift");
            if (!gift.get("id").getAsString().equals(sent.get("gift_id").getAsString())) gift = q.store.seedItem("gifts", sent.get("gift_id").getAsString());
            if (gift == null) throw new ApiException(4004, "礼物不存在");
            String name = gift.get("gift_name").getAsString();
            int count = Integer.parseInt(sent.get("gift_count").getAsString()), cost = gift.get("price").getAsInt() * count;
            if (from.candies < cost) throw new ApiException(120005, "糖果余额不足");
            for (Store.Ledger l : List.of(q.store.candies(from, -cost, "送给" + to.nickname + "的" + name, to.id),
                    q.store.candies(to, cost, "收到" + from.nickname + "的" + name, from.id))) {
                l.kind = "gift";
                l.giftName = name;
                l.number = count;
            }
            return null;
        });
        // the call service asks here when a call is placed: the whole minutes that the caller's balance pays at the callee's price
        r.on("/im/minutes", q -> {
            Store.Member caller = q.store.byHx(q.p("caller")), callee = q.store.byHx(q.p("callee"));
            if (caller == null || callee == null) throw new ApiException(4004, "用户不存在");
            return m("minutes", caller.candies / Integer.parseInt(rate(q.store, callee, q.p("media").equals("Audio") ? "100" : "200")));
        });
        // the call service reports each ended call: it is listed for both members, and an answered one costs the caller
        // the callee's price per started minute (as far as the balance goes), which the callee earns
        r.on("/im/call", q -> {
            Store.Member caller = q.store.byHx(q.p("caller")), callee = q.store.byHx(q.p("callee"));
            if (caller == null || callee == null) throw new ApiException(4004, "用户不存在");
            String type = q.p("media").equals("Audio") ? "100" : "200";
            int seconds = q.i("seconds", 0);
            q.store.calls.add(m("from", caller.id, "to", callee.id, "type", type, "seconds", seconds, "time", Store.now()));
            int cost = Math.min(caller.candies, (seconds + 59) / 60 * Integer.parseInt(rate(q.store, callee, type)));
            if (cost > 0) {
                String what = type.equals("100") ? "语音通话" : "视频通话";
                q.store.candies(caller, -cost, "与" + callee.nickname + what, callee.id).kind = "call";
                q.store.candies(callee, cost, "与" + caller.nickname + what, caller.id).kind = "call";
            }
            return null;
        });
        r.on("/api/web/chatUser", q -> {
            q.me();
            Store.Member peer = q.store.byHx(q.p("user_name"));
            if (peer == null || peer.deleted) throw new ApiException(5002, "该用户已注销");
            if (peer.banned) throw new ApiException(5003, "该用户已被封禁");
            return null;
        });
        r.on("/api/web/accostMessages", q -> {
            q.me();
            return q.store.seed.get("accostMessages");
        });
        r.on("/api/Setting/getAccostList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Store.Accost a : q.store.accostTemplates)
                if (a.memId == me.id)
                    out.add(m("id", s(a.id), "title", a.title, "msg", a.msg, "status", a.status, "voice", a.voice,
                            "voice_duration", a.voiceDuration, "image", a.image));
            return out;
        });
        r.on("/api/Setting/setAccost", q -> {
            Store.Member me = q.me();
            String title = q.need("title", "请输入标题");
            if (title.length() > 5) throw new ApiException(400, "标题最多5个字");
            if (q.p("msg").length() > 40) throw new ApiException(400, "搭讪内容最多40个字");
            if (!q.has("msg") && !q.has("voice") && !q.has("image")) throw new ApiException(400, "请添加搭讪内容");
            Store.Accost a = new Store.Accost();
            a.id = q.store.newId();
            a.memId = me.id;
            a.title = title;
            a.msg = q.p("msg");
            a.voice = q.p("voice");
            a.voiceDuration = q.i("voice_duration", 0);
            a.size = q.p("size");
            a.image = q.p("image");
            q.store.accostTemplates.add(a);
            return Reply.msg("添加成功");
        });
        r.on("/api/Setting/delAccost", q -> {
            Store.Member me = q.me();
            if (!q.store.accostTemplates.removeIf(a -> a.memId == me.id && s(a.id).equals(q.p("a_id"))))
                throw new ApiException(4004, "搭讪消息不存在");
            return Reply.msg("删除成功");
        });
        r.on("/api/Agora/perform", q -> {
            q.me();
            return q.store.seed.get("performs");
        });
        r.on("/api/Setting/getCallPrice", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("callPrices")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsString().equals(q.p("type").isEmpty() ? "100" : q.p("type"))) out.add(Views.pick(o, "id", "price", "level"));
            }
            return out;
        });
        r.on("/api/Setting/getRates", q -> {
            Store.Member me = q.me();
            return m("video", me.videoOn, "voice", me.voiceOn, "video_wallet", rate(q.store, me, "200"),
                    "voice_wallet", rate(q.store, me, "100"), "title", q.store.seedText("ratesTitle"));
        });
        r.on("/api/Setting/setRates", q -> {
            Store.Member me = q.me();
            int level = Views.Levels.level(me.charm);
            for (String key : new String[]{"voice_wallet", "video_wallet"}) {
                if (!q.has(key)) continue;
                boolean ok = false;
                for (JsonElement e : q.store.seedList("callPrices")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("type").getAsString().equals(key.equals("voice_wallet") ? "100" : "200")
                            && o.get("price").getAsString().equals(q.p(key)) && o.get("level").getAsInt() <= level) ok = true;
                }
                if (!ok) throw new ApiException(400, "魅力等级不足，无法设置该价格");
            }
            if (q.has("voice")) me.voiceOn = Boolean.parseBoolean(q.p("voice"));
            if (q.has("video")) me.videoOn = Boolean.parseBoolean(q.p("video"));
            if (q.has("voice_wallet")) me.voiceWallet = q.p("voice_wallet");
            if (q.has("video_wallet")) me.videoWallet = q.p("video_wallet");
            return Reply.msg("设置成功");
        });
        r.on("/api/Agora/voiceAdapter", q -> {
            Store.Member me = q.me();
            Store.Member best = null;
            for (Store.Member m : MemberApi.browsable(q.store, me)) {
                if (m.gender.equals(me.gender) || !m.voiceOn) continue;
                if (best == null || m.lastActive > best.lastActive) best = m;
            }
            if (best == null) throw new ApiException(4004, "暂无可匹配的用户");
            return m("user_name", best.hx);
        });
        r.on("/api/Web/getCallList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (int i = q.store.calls.size() - 1; i >= 0; i--) {
                Map<String, Object> c = q.store.calls.get(i);
                int from = (Integer) c.get("from"), to = (Integer) c.get("to");
                if (from != me.id && to != me.id) continue;
                Store.Member other = q.store.members.get(from == me.id ? to : from);
                int secs = (Integer) c.get("seconds");
                long t = (Long) c.get("time");
                out.add(m("mem_nickname", other.nickname, "mem_profile_photo", other.photo, "type", c.get("type"),
                        "time", String.format("%02d:%02d", secs / 60, secs % 60), "date", Store.time(t), "status", secs > 0 ? "1" : "0"));
            }
            return Views.page(out, q.page(), 15);
        });
        r.on("/api/Agora/get_close_friend", q -> {
            Store.Member me = q.me();
            List<String> out = new ArrayList<>();
            for (Store.Member m : q.store.members.values())
                if (m != me && !m.deleted && q.store.liked(me, m) && q.store.liked(m, me)) out.add("c2c_" + m.hx);
            return out;
        });
        r.on("/api/web/getNotice", q -> {
            q.me();
            return q.store.seedText("notice");
        });
        r.on("/api/GiftApi/getGiftList", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("gifts")) out.add(Views.pick(e.getAsJsonObject(), "id", "gift_name", "icon", "price"));
            return out;
        });
        r.on("/api/GiftApi/getIntimacyGift", q -> {
            q.me();
            return Views.pick(q.store.seed.getAsJsonObject("intimacyGift"), "gift_name", "icon", "price", "id");
        });
    }

    /** A call's price per minute to m for its type ("100" voice, "200" video): m's own price, else the type's first catalogue price. */
    static String rate(Store st, Store.Member m, String type) {
        String own = type.equals("100") ? m.voiceWallet : m.videoWallet;
        if (!own.isEmpty()) return own;
        for (JsonElement e : st.seedList("callPrices"))
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e.getAsJsonObject().get("price").getAsString();
        return "0";
    }
}
