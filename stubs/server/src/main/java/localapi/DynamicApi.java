// Stand-in backend, feed: dynamics (post, list by kind, delete), likes, comments, replies and their likes.
package localapi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static localapi.Views.s;

final class DynamicApi {
    private DynamicApi() { }

    static void register(Router r) {
        r.on("/api/web/uploadDynamic", q -> {
            Store.Member me = q.me();
            String img = q.p("dimage");
            if (img.isEmpty() && q.p("dtext").isEmpty()) throw new ApiException(400, "请输入内容或选择图片");
            Store.Dynamic d = new Store.Dynamic();
            d.id = q.store.newId();
            d.memId = me.id;
            d.text = q.p("dtext");
            d.image = img;
            d.city = q.p("city");
            d.type = q.p("type").equals("1") ? "1" : "0";
            d.latitude = me.latitude;
            d.longitude = me.longitude;
            q.store.dynamics.add(d);
            TaskApi.done(q.store, me, "post");
            return Reply.msg("发布成功");
        });
        r.on("/api/web/getdynamic", DynamicApi::list);
        r.on("/api/web/deleteDynamic", q -> {
            Store.Member me = q.me();
            Store.Dynamic d = q.store.dynamic(q.p("id"));
            if (d.memId != me.id) throw new ApiException(403, "只能删除自己的动态");
            q.store.dynamics.remove(d);
            q.store.comments.removeIf(c -> c.did == d.id);
            return Reply.msg("动态删除成功");
        });
        r.on("/api/web/giveLike", q -> {
            Store.Member me = q.me();
            Store.Dynamic d = q.store.dynamic(q.p("did"));
            if (q.p("type").equals("200")) d.likedBy.remove(me.id);
            else if (d.likedBy.add(me.id)) TaskApi.done(q.store, me, "like");
            return Reply.msg("ok");
        });
        r.on("/api/web/getComentList", q -> {
            Store.Member me = q.me();
            Store.Dynamic d = q.store.dynamic(q.p("did"));
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : q.store.comments) {
                if (c.did != d.id) continue;
                Store.Member a = q.store.members.get(c.memId);
                List<Object> replies = new ArrayList<>();
                for (Store.Reply rp : q.store.replies) if (rp.commentId == c.id) replies.add(Views.reply(q.store, rp, me));
                out.add(Views.m("id", s(c.id), "d_id", s(c.did), "mem_id", s(c.memId), "comment", c.text, "mem_profile_photo", a.photo,
                        "mem_nickname", a.nickname, "mem_gender", a.gender, "mem_birthday", a.age(), "create_time", Store.time(c.created),
                        "mem_longitude", a.longitude, "mem_latitude", a.latitude, "give_like", c.likedBy.size(),
                        "isGiveLike_comment", c.likedBy.contains(me.id) ? "1" : "2", "replyList", replies));
            }
            return out;
        });
        r.on("/api/web/uploadComment", q -> {
            Store.Member me = q.me();
            Store.Dynamic d = q.store.dynamic(q.p("did"));
            Store.Comment c = new Store.Comment();
            c.id = q.store.newId();
            c.did = d.id;
            c.memId = me.id;
            c.toMemId = d.memId;
            c.text = q.need("comment", "请输入评论");
            q.store.comments.add(c);
            TaskApi.done(q.store, me, "comment");
            return Reply.msg("评论成功");
        });
        r.on("/api/web/uploadReply", q -> {
            Store.Member me = q.me();
            Store.Comment c = Views.comment(q.store, q.i("comment_id", -1));
            if (c == null) throw new ApiException(4004, "评论不存在");
            Store.Reply rp = new Store.Reply();
            rp.id = q.store.newId();
            rp.commentId = c.id;
            rp.replyType = q.p("reply_type").equals("200") ? "200" : "100";
            rp.replyId = q.i("reply_id", c.id);
            rp.from = me.id;
            Store.Member to = q.store.member(q.p("to_uid"));
            rp.to = to != null ? to.id : c.memId;
            rp.content = q.need("content", "请输入回复内容");
            q.store.replies.add(rp);
            return Views.reply(q.store, rp, me);
        });
        r.on("/api/web/give_like_comment", q -> {
            Store.Member me = q.me();
            int id = q.i("id", -1);
            java.util.Set<Integer> likedBy = null;
            if (q.p("give_like_type").equals("200")) {
                for (Store.Reply rp : q.store.replies) if (rp.id == id) likedBy = rp.likedBy;
            } else {
                Store.Comment c = Views.comment(q.store, id);
                if (c != null) likedBy = c.likedBy;
            }
            if (likedBy == null) throw new ApiException(4004, "评论不存在");
            if (q.p("type").equals("200")) likedBy.remove(me.id);
            else likedBy.add(me.id);
            return Reply.msg("ok");
        });
    }

    static boolean visible(Store st, Store.Dynamic d, Store.Member viewer) {
        Store.Member a = st.members.get(d.memId);
        return a != null && !a.deleted && !a.banned;
    }

    private static Object list(Req q) {
        Store.Member me = q.me();
        Store st = q.store;
        String type = q.p("type");
        List<Store.Dynamic> list = new ArrayList<>();
        for (Store.Dynamic d : st.dynamics) {
            if (!visible(st, d, me)) continue;
            switch (type) {
                case "self" -> { if (d.memId == me.id) list.add(d); }
                case "other" -> { if (s(d.memId).equals(q.p("mem_id"))) list.add(d); }
                case "interact" -> { if (interacted(st, d, me)) list.add(d); }
                default -> list.add(d);   // "total", "nearby"
            }
        }
        list.sort(Comparator.comparingLong((Store.Dynamic d) -> d.created).reversed());
        if (type.equals("nearby") && q.has("latitude")) {
            String lat = q.p("latitude"), lng = q.p("longitude");
            list.sort(Comparator.comparingDouble(d -> {
                try {
                    double dx = Double.parseDouble(d.latitude) - Double.parseDouble(lat), dy = Double.parseDouble(d.longitude) - Double.parseDouble(lng);
                    return dx * dx + dy * dy;
                } catch (NumberFormatException e) {
                    return Double.MAX_VALUE;
                }
            }));
        }
        List<Object> out = new ArrayList<>();
        for (Store.Dynamic d : Views.page(list, q.page(), 10)) out.add(Views.dynamic(st, d, me));
        return out;
    }

    /** My posts others liked or commented on, and others' posts I liked or commented on. */
    static boolean interacted(Store st, Store.Dynamic d, Store.Member me) {
        if (d.memId == me.id) {
            for (int id : d.likedBy) if (id != me.id) return true;
            for (Store.Comment c : st.comments) if (c.did == d.id && c.memId != me.id) return true;
            return false;
        }
        if (d.likedBy.contains(me.id)) return true;
        for (Store.Comment c : st.comments) if (c.did == d.id && c.memId == me.id) return true;
        return false;
    }
}
