// Stand-in backend: JSON shapes of the app's Bean classes (field names as the beans declare them), built from the store.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {
    private Views() { }

    /** An ordered JSON object from key/value pairs; a null value becomes "" (the app calls equals on most strings). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return out;
    }

    static String s(Object o) { return String.valueOf(o); }

    static String yn(boolean b) { return b ? "2" : "1"; }   // the app's "2" = yes, "1" = no (vip, real person)

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A seed object as a plain map (so extra seed-only keys can be dropped). */
    static Map<String, Object> pick(JsonObject o, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e == null || e.isJsonNull()) out.put(k, "");
            else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) out.put(k, e.getAsNumber());
            else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) out.put(k, e.getAsBoolean());
            else if (e.isJsonPrimitive()) out.put(k, e.getAsString());
            else out.put(k, e);
        }
        return out;
    }

    static String lastSeen(Store.Member m) {
        long mins = (Store.now() - m.lastActive) / 60000;
        if (mins < 10) return "在线";
        if (mins < 60) return mins + "分钟前";
        if (mins < 1440) return (mins / 60) + "小时前";
        return (mins / 1440) + "天前";
    }

    static Map<String, Object> album(Store.Photo p) {
        return m("id", s(p.id), "mem_id", s(p.memId), "img_url", p.image, "image", p.image, "create_time", Store.time(p.created));
    }

    static List<Map<String, Object>> albumOf(Store st, Store.Member m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Photo p : st.album) if (p.memId == m.id) out.add(album(p));
        return out;
    }

    /** RecommendBean.recommend */
    static Map<String, Object> recommend(Store st, Store.Member m, Store.Member viewer) {
        return m("id", s(m.id), "list", new ArrayList<>(), "accost", st.accosted(viewer, m) ? "200" : "100",
                "line_time", lastSeen(m), "mem_ID", m.ID, "list_type", "200", "mem_birthday", m.age(),
                "mem_current_city", m.city, "mem_height", m.height, "mem_isimmortal", yn(m.immortal), "mem_isvip", yn(m.vip()),
                "mem_nickname", m.nickname, "mem_personalized_signature", m.signature, "mem_profession", m.profession,
                "mem_profile_photo", m.photo, "user_name", m.hx, "albumList", albumOf(st, m));
    }

    /** MemberDataBean.MemberData */
    static Map<String, Object> memberData(Store st, Store.Member m, Store.Member viewer) {
        return m("id", s(m.id), "user_name", m.hx, "mem_nickname", m.nickname, "mem_profile_photo", m.photo, "mem_gender", m.gender,
                "mem_birthday", m.age(), "mem_current_city", m.city, "mem_longitude", m.longitude, "mem_latitude", m.latitude,
                "mem_height", m.height, "mem_profession", m.profession, "mem_personalized_signature", m.signature,
                "mem_lastline_time", lastSeen(m), "reality_url", m.immortalPhoto, "is_select", false,
                "isunlock", viewer.vip() || st.unlocked.contains(viewer.id + ">" + m.id));
    }

    /** MemberUserBean.MemberUser */
    static Map<String, Object> memberUser(Store st, Store.Member m, Store.Member viewer) {
        boolean self = m == viewer;
        return m("gender", m.gender, "is_check", !self && m.contactStatus.equals("100"), "c_auth", viewer.contactEnd > Store.now() ? "1" : "0",
                "age", m.age(), "hx_username", m.hx, "weight", m.weight, "voice", m.voice, "constellation", m.constellation(),
                "accost", st.accosted(viewer, m) ? "200" : "100", "mem_id", s(m.id), "video", m.video, "profile_photo", m.photo,
                "ID", m.ID, "longitude", m.longitude, "latitude", m.latitude, "height", m.height, "address", m.address,
                "wealth_level", s(Levels.level(m.wealth)), "birthday", m.birthday, "nickname", m.nickname, "profession", m.profession,
                "userep_level", s(Levels.level(m.charm)), "current_city", m.city, "lastline_time", lastSeen(m),
                "annual_income", m.annualIncome, "like_me", st.liked(viewer, m) ? "200" : "100",
                "personalized_signature", m.signature, "hometown", m.hometown, "hobbies", m.hobbies, "tag", m.tags);
    }

    /** DynamicBean.Dynamic as seen by viewer. */
    static Map<String, Object> dynamic(Store st, Store.Dynamic d, Store.Member viewer) {
        Store.Member a = st.members.get(d.memId);
        boolean commented = false;
        int count = 0;
        for (Store.Comment c : st.comments) {
            if (c.did != d.id) continue;
            count++;
            if (c.memId == viewer.id) commented = true;
        }
        for (Store.Reply r : st.replies) {
            Store.Comment c = comment(st, r.commentId);
            if (c != null && c.did == d.id) {
                count++;
                if (r.from == viewer.id) commented = true;
            }
        }
        Map<String, Object> out = m("id", s(d.id), "mem_id", s(a.id), "dy_comments_number", s(count), "dy_give_like", d.likedBy.size(),
                "mem_isimmortal", yn(a.immortal), "type", d.video() ? "1" : "0", "dtext", d.text, "dimage", d.image,
                "mem_profile_photo", a.photo, "mem_nickname", a.nickname, "mem_gender", a.gender, "create_time", Store.time(d.created),
                "mem_birthday", a.age(), "city", d.city, "user_name", a.hx, "is_check", a != viewer && a.contactStatus.equals("100"),
                "c_auth", viewer.contactEnd > Store.now() ? "1" : "0", "accost", st.accosted(viewer, a) ? "200" : "100",
                "status", "1", "isComment", commented ? "1" : "2", "isGiveLike", d.likedBy.contains(viewer.id) ? "1" : "2");
        return out;
    }

    static Store.Comment comment(Store st, int id) {
        for (Store.Comment c : st.comments) if (c.id == id) return c;
        return null;
    }

    static Map<String, Object> reply(Store st, Store.Reply r, Store.Member viewer) {
        Store.Member from = st.members.get(r.from), to = st.members.get(r.to);
        return m("id", s(r.id), "comment_id", s(r.commentId), "reply_type", r.replyType, "reply_id", s(r.replyId),
                "mem_nickname_from", from.nickname, "mem_nickname_to", to == null ? "" : to.nickname,
                "mem_profile_photo_from", from.photo, "content", r.content, "give_like", r.likedBy.size(),
                "isGiveLike_reply", r.likedBy.contains(viewer.id) ? "1" : "2", "from_uid", s(r.from), "to_uid", s(r.to),
                "mem_longitude", from.longitude, "mem_latitude", from.latitude, "create_time", Store.time(r.created));
    }

    /** UserInfo.User (the caller's own account). */
    static Map<String, Object> userInfo(Store st, Store.Member m) {
        return m("vip_end_time", m.vip() ? Store.day(m.vipEnd) : "", "nickname", m.nickname, "isimmortal", yn(m.immortal),
                "type", m.type, "integral", s(m.integral), "sign_in", m.signDays.contains(Store.day(Store.now())),
                "immortal_photo", m.immortalPhoto, "profile_photo", m.photo, "isvip", yn(m.vip()),
                "c_end_time", m.contactEnd > Store.now() ? Store.day(m.contactEnd) : "", "c_start_time", "",
                "c_auth", m.contactEnd > Store.now() ? "1" : "0", "voice_call", m.voiceOn ? 1 : 0,
                "bind_status", m.superior == null, "video_call", m.videoOn ? 1 : 0);
    }

    /** TokenBean.token */
    static Map<String, Object> token(Store.Member m) {
        return m("token", m.token, "accessToken", "usersig:" + m.hx, "mem_id", s(m.id), "phone", m.phone, "mem_ID", m.ID,
                "hx_username", m.hx, "status", m.status, "mem_isimmortal", m.immortal, "gender", m.gender,
                "pwd", !m.password.isEmpty(), "mem_iscertification", m.certified);
    }

    /** Charm/wealth levels: thresholds from the seed. */
    static final class Levels {
        static int[] steps = {0, 100, 500, 2000, 5000, 10000, 30000, 60000, 100000, 200000};

        static int level(int value) {
            int l = 0;
            for (int i = 0; i < steps.length; i++) if (value >= steps[i]) l = i;
            return l;
        }
    }
}
