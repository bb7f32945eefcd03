// Stand-in backend, daily sign-in and tasks: 7-day reward cycle, streaks, task progress counted from what members do, points.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static localapi.Views.m;
import static localapi.Views.s;

final class TaskApi {
    private TaskApi() { }

    static void register(Router r) {
        r.on("/api/SignIn/getSignIn", q -> signInState(q.store, q.me()));
        r.on("/api/web/signIn", q -> {
            Store.Member me = q.me();
            String today = LocalDate.now().toString();
            if (me.signDays.contains(today)) throw new ApiException(4005, "您今天已经签到");
            me.signDays.add(today);
            int streak = streak(me);
            int reward = q.store.seedList("signRewards").get((streak - 1) % 7).getAsInt();
            q.store.points(me, reward, "签到");
            return Reply.msg("签到成功，获得" + reward + "积分");
        });
        r.on("/api/Task/getTaskList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int target = t.get("task_num").getAsInt(), done = Math.min(target, progress(me, t.get("action").getAsString()));
                String state = claimed(me, t) ? "2" : done >= target ? "1" : "0";
                var row = Views.pick(t, "id", "task_name", "task_num", "task_icon", "show_num", "integral");
                row.put("task_num", s(target));
                row.put("finish", s(done));
                row.put("is_finish", state);
                out.add(row);
            }
            return out;
        });
        r.on("/api/Task/getTaskAward", q -> {
            Store.Member me = q.me();
            JsonObject t = q.store.seedItem("tasks", q.need("task_id", "任务不存在"));
            if (t == null) throw new ApiException(4004, "任务不存在");
            if (claimed(me, t)) throw new ApiException(4005, "奖励已领取");
            if (progress(me, t.get("action").getAsString()) < t.get("task_num").getAsInt()) throw new ApiException(4006, "任务未完成");
            me.claimedTasks.put(claimKey(t), 1);
            q.store.points(me, t.get("integral").getAsInt(), t.get("task_name").getAsString());
            return Reply.msg("积分领取成功");
        });
    }

    /** Counts one action of a member for today's tasks (post, like, comment, accost, report, immortal, invite, redeem). */
    static void done(Store st, Store.Member m, String action) {
        m.claimedTasks.merge("do:" + action + "@" + LocalDate.now(), 1, Integer::sum);
    }

    static int progress(Store.Member m, String action) {
        if (action.equals("immortal")) return m.immortal ? 1 : 0;
        return m.claimedTasks.getOrDefault("do:" + action + "@" + LocalDate.now(), 0);
    }

    private static String claimKey(JsonObject t) {
        boolean once = t.get("action").getAsString().equals("immortal");
        return "claim:" + t.get("id").getAsString() + (once ? "" : "@" + LocalDate.now());
    }

    private static boolean claimed(Store.Member m, JsonObject t) { return m.claimedTasks.containsKey(claimKey(t)); }

    /** Consecutive sign-in days ending today (or yesterday when today is not signed yet). */
    static int streak(Store.Member m) {
        LocalDate d = LocalDate.now();
        if (!m.signDays.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (m.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static Object signInState(Store st, Store.Member me) {
        List<String> days = new ArrayList<>();
        for (JsonElement e : st.seedList("signRewards")) days.add(e.getAsString());
        return m("dayList", days, "integral", s(me.integral), "number", streak(me), "is_signIn", me.signDays.contains(LocalDate.now().toString()));
    }
}
