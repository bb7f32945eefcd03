// Stand-in backend, invitations and agency: inviter codes, team, promoters/anchors bound to an agency, their data, export, applications.
package localapi;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localapi.Views.m;
import static localapi.Views.s;

final class TeamApi {
    private TeamApi() { }

    static void register(Router r) {
        r.on("/api/web/invitation", q -> {
            Store.Member me = q.me();
            List<Object> list = new ArrayList<>();
            for (Store.Member m : invitees(q.store, me))
                list.add(m("mem_nickname", m.nickname, "mem_profile_photo", m.photo, "sum_score", s(q.store.seedInt("invitePoints")), "mem_id", s(m.id)));
            List<String> award = new ArrayList<>();
            q.store.seed.getAsJsonArray("inviteAward").forEach(e -> award.add(e.getAsString()));
            return m("mem_integral", s(me.integral), "url", q.store.base + "home/index/yonghu?promoCode=" + me.ID,
                    "rule", q.store.seedText("inviteRule"), "award", award, "memlist", list);
        });
        r.on("/api/web/getTeamList", q -> {
            Store.Member me = q.me();
            List<Object> direct = new ArrayList<>(), second = new ArrayList<>();
            for (Store.Member m : invitees(q.store, me)) {
                direct.add(teamRow(q.store, m));
                for (Store.Member m2 : invitees(q.store, m)) second.add(teamRow(q.store, m2));
            }
            return m("ymember", direct, "emember", second);
        });
        r.on("/api/Team/bindSuperiors", q -> {
            bindSuperior(q.store, q.me(), q.need("promoCode", "请输入邀请码"));
            return Reply.msg("邀请码填写成功");
        });
        r.on("/api/Team/getTeamData", q -> {
            Store.Member me = q.me();
            long[] range = range(q);
            int newInvites = 0, recharge = 0;
            for (Store.Member m : invitees(q.store, me)) {
                if (m.created >= range[0] && m.created < range[1]) newInvites++;
                recharge += recharge(q.store, m, range);
            }
            int promoters = 0, anchors = 0;
            for (Store.Association a : q.store.associations)
                if (a.owner == me.id) { if (a.kind.equals("anchor")) anchors++; else promoters++; }
            return List.of(m("title", "新增邀请", "value", s(newInvites)), m("title", "团队充值(元)", "value", s(recharge)),
                    m("title", "推广员", "value", s(promoters)), m("title", "主播", "value", s(anchors)));
        });
        r.on("/api/Team/bing_association", q -> bind(q, "association", q.p("mem_ID"), q.me(), q.p("profit_ratio"), q.p("pick_up")));
        r.on("/api/Team/bind_Anchor", q -> {
            Store.Member me = q.me();
            Store.Member owner = q.has("p_mem_ID") ? q.store.byDisplayId(q.p("p_mem_ID")) : me;
            if (owner == null) throw new ApiException(4004, "上级ID不存在");
            Store.Member anchor = q.store.byDisplayId(q.need("mem_ID", "请输入用户ID"));
            if (anchor != null && q.has("mem_phone") && !anchor.phone.equals(q.p("mem_phone"))) throw new ApiException(400, "手机号与用户不匹配");
            return bind(q, "anchor", q.p("mem_ID"), owner, "0", q.p("pick_up"));
        });
        r.on("/api/Team/getAssociationList", q -> associations(q, "association"));
        r.on("/api/Team/getAnchorList", q -> associations(q, "anchor"));
        r.on("/api/Team/getAssociationData", q -> {
            Store.Association a = association(q);
            Store.Member m = q.store.members.get(a.memId);
            long[] range = range(q);
            int girls = 0, newGirls = 0;
            for (Store.Association x : q.store.associations)
                if (x.owner == m.id && x.kind.equals("anchor")) { girls++; if (x.created >= range[0] && x.created < range[1]) newGirls++; }
            int earnings = income(q.store, m, range);
            return m("mem_ID", m.ID, "pick_up", a.pickUp, "call", s(income(q.store, m, range, "call")), "gift", s(income(q.store, m, range, "gift")),
                    "perform", "0", "chat", "0", "signed_time", Store.time(a.created), "addgirl", s(newGirls), "girl_total", s(girls), "earnings", s(earnings),
                    "revenue_sharing", s(earnings * parse(a.profitRatio) / 100), "liveness", m.online() ? "在线" : Views.lastSeen(m),
                    "profit_ratio", a.profitRatio);
        });
        r.on("/api/Team/getAnchorData", q -> {
            Store.Association a = association(q);
            Store.Member m = q.store.members.get(a.memId), owner = q.store.members.get(a.owner);
            long[] range = range(q);
            int total = income(q.store, m, range);
            return m("mem_ID", m.ID, "pick_up", a.pickUp, "call", s(income(q.store, m, range, "call")), "gift", s(income(q.store, m, range, "gift")),
                    "perform", "0", "chat", "0", "signed_time", Store.time(a.created), "p_mem_ID", owner.ID, "total_income", s(total),
                    "revenue_sharing", s(total * parse(a.profitRatio) / 100), "parent_nickname", owner.nickname);
        });
        r.on("/api/Team/edit_association", q -> {
            Store.Association a = association(q);
            if (q.has("profit_ratio")) a.profitRatio = ratio(q.p("profit_ratio"));
            if (q.has("pick_up")) a.pickUp = q.p("pick_up");
            return Reply.msg("修改成功");
        });
        r.on("/api/Team/edit_Anchor", q -> {
            Store.Association a = association(q);
            if (q.has("pick_up")) a.pickUp = q.p("pick_up");
            if (q.has("p_mem_ID")) {
                Store.Member owner = q.store.byDisplayId(q.p("p_mem_ID"));
                if (owner == null) throw new ApiException(4004, "上级ID不存在");
                a.owner = owner.id;
            }
            return Reply.msg("修改成功");
        });
        r.on("/api/Team/rescission", q -> {
            Store.Association a = association(q);
            q.store.associations.remove(a);
            Store.Member m = q.store.members.get(a.memId);
            if (a.kind.equals("association")) m.type = "100";
            return Reply.msg("已解约");
        });
        r.on("/api/Team/export", q -> {
            Store.Member me = q.me();
            Store.Member owner = q.has("mem_ID") ? q.store.byDisplayId(q.p("mem_ID")) : me;
            if (owner == null) owner = me;
            long[] range = range(q);
            StringBuilder csv = new StringBuilder("ID,昵称,类型,签约时间,收益\n");
            for (Store.Association a : q.store.associations) {
                if (a.owner != owner.id) continue;
                Store.Member m = q.store.members.get(a.memId);
                csv.append(m.ID).append(',').append(m.nickname).append(',').append(a.kind.equals("anchor") ? "主播" : "推广员").append(',')
                        .append(Store.time(a.created)).append(',').append(income(q.store, m, range)).append('\n');
            }
            String key = Store.BUCKET + "/export/" + owner.ID + "-" + System.currentTimeMillis() + ".csv";
            q.store.putObject(key, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
            return m("url", q.store.base + "oss/" + key);
        });
        r.on("/api/Team/bindApply", q -> {
            Store.Member me = q.me();
            if (q.list("images").isEmpty()) throw new ApiException(400, "请上传图片");
            Store.Member target = q.store.byDisplayId(q.need("mem_ID", "请输入ID"));
            if (target == null) throw new ApiException(4004, "ID不存在");
            q.store.applies.add(m("mem_id", me.id, "target", target.id, "images", q.p("images"), "status", "0", "note", "", "create_time", Store.time(Store.now())));
            return Reply.msg("申请已提交");
        });
        r.on("/api/Team/ApplyList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : q.store.applies) {
                if (!a.get("mem_id").equals(me.id)) continue;
                Store.Member t = q.store.members.get((Integer) a.get("target"));
                out.add(m("mem_ID", t.ID, "note", a.get("note"), "status", a.get("status"), "create_time", a.get("create_time"),
                        "mem_nickname", t.nickname, "mem_profile_photo", t.photo));
            }
            return out;
        });
    }

    static void bindSuperior(Store st, Store.Member me, String code) {
        if (me.superior != null) throw new ApiException(4005, "已填写过邀请码");
        Store.Member inviter = st.byDisplayId(code);
        if (inviter == null || inviter == me) throw new ApiException(4004, "邀请码无效");
        me.superior = inviter.id;
        st.points(inviter, st.seedInt("invitePoints"), "邀请好友");
        TaskApi.done(st, inviter, "invite");
    }

    static List<Store.Member> invitees(Store st, Store.Member m) {
        List<Store.Member> out = new ArrayList<>();
        for (Store.Member x : st.members.values()) if (x.superior != null && x.superior == m.id) out.add(x);
        return out;
    }

    private static Map<String, Object> teamRow(Store st, Store.Member m) {
        return m("mem_gender", m.gender, "rechage", s(recharge(st, m, null)), "create_time", Store.time(m.created), "mem_id", s(m.id),
                "total_income", s(income(st, m, null)), "mem_nickname", m.nickname, "mem_profile_photo", m.photo, "age", m.age());
    }

    static int recharge(Store st, Store.Member m, long[] range) {
        double sum = 0;
        for (Store.Order o : st.orders.values())
            if (o.memId == m.id && o.status == 1 && (range == null || (o.paid >= range[0] && o.paid < range[1]))) sum += Double.parseDouble(o.money);
        return (int) sum;
    }

    static int income(Store st, Store.Member m, long[] range) {
        return income(st, m, range, null);
    }

    /** What m earned in the range (all time when null): of one kind ("gift", "call"), or, kind null, all but recharges. */
    static int income(Store st, Store.Member m, long[] range, String kind) {
        int sum = 0;
        for (Store.Ledger l : st.ledger)
            if (l.memId == m.id && l.amount > 0 && !l.title.equals("充值") && (kind == null || kind.equals(l.kind))
                    && (range == null || (l.time >= range[0] && l.time < range[1]))) sum += l.amount;
        return sum;
    }

    private static long[] range(Req q) {
        ZoneId z = ZoneId.systemDefault();
        long from = 0, to = Long.MAX_VALUE;
        try {
            // the app sends picked dates unpadded, e.g. 2026-3-5
            DateTimeFormatter f = DateTimeFormatter.ofPattern("y-M-d");
            if (q.has("start_date")) from = LocalDate.parse(q.p("start_date"), f).atStartOfDay(z).toInstant().toEpochMilli();
            if (q.has("end_date")) to = LocalDate.parse(q.p("end_date"), f).plusDays(1).atStartOfDay(z).toInstant().toEpochMilli();
        } catch (Exception e) {
            throw new ApiException(400, "日期格式错误");
        }
        return new long[]{from, to};
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The app sends the share as a fraction ("0.3" for 30%); it is kept and shown in percent. */
    private static String ratio(String v) {
        int r;
        try {
            r = Math.round(Float.parseFloat(v.trim()) * 100);
        } catch (NumberFormatException e) {
            r = 0;
        }
        if (r < 0 || r > 100) throw new ApiException(400, "分成比例须在0-100之间");
        return s(r);
    }

    private static Object bind(Req q, String kind, String displayId, Store.Member owner, String ratio, String pickUp) {
        Store.Member me = q.me();
        if (!me.type.equals("300") && !me.type.equals("200")) throw new ApiException(403, "您还不是公会长或推广员");
        Store.Member m = q.store.byDisplayId(displayId);
        if (m == null || m == owner) throw new ApiException(4004, "用户ID不存在");
        for (Store.Association a : q.store.associations)
            if (a.memId == m.id && a.kind.equals(kind)) throw new ApiException(4005, "该用户已被绑定");
        Store.Association a = new Store.Association();
        a.id = q.store.newId();
        a.owner = owner.id;
        a.memId = m.id;
        a.kind = kind;
        a.profitRatio = ratio(ratio);
        a.pickUp = pickUp.isEmpty() ? "1" : pickUp;
        q.store.associations.add(a);
        if (kind.equals("association")) m.type = "200";
        return Reply.msg("绑定成功");
    }

    private static Object associations(Req q, String kind) {
        Store.Member me = q.me();
        Store.Member owner = q.has("mem_ID") ? q.store.byDisplayId(q.p("mem_ID")) : me;
        if (owner == null) throw new ApiException(4004, "用户ID不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Association a : q.store.associations) {
            if (a.owner != owner.id || !a.kind.equals(kind)) continue;
            Store.Member m = q.store.members.get(a.memId);
            int anchors = 0;
            for (Store.Association x : q.store.associations) if (x.owner == m.id && x.kind.equals("anchor")) anchors++;
            out.add(m("id", s(a.id), "anchor", s(anchors), "total_income", s(income(q.store, m, null)),
                    "mem_profile_photo", m.photo, "mem_nickname", m.nickname));
        }
        return Views.page(out, q.page(), 15);
    }

    private static Store.Association association(Req q) {
        Store.Member me = q.me();
        for (Store.Association a : q.store.associations)
            if (s(a.id).equals(q.p("id")) && (a.owner == me.id || isAbove(q.store, me, a.owner))) return a;
        throw new ApiException(4004, "记录不存在");
    }

    private static boolean isAbove(Store st, Store.Member me, int owner) {
        for (Store.Association a : st.associations) if (a.owner == me.id && a.memId == owner) return true;
        return false;
    }
}
