// Stand-in backend, support: banners, report reasons and reports, feedback, and the agreement pages (plain short HTML).
package localapi;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static localapi.Views.m;

final class MiscApi {
    private MiscApi() { }

    static void register(Router r) {
        r.on("/api/web/getBanner", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("banners")) out.add(Views.pick(e.getAsJsonObject(), "title", "image", "url"));
            return out;
        });
        r.on("/api/web/getReportList", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("reportReasons")) {
                var row = Views.pick(e.getAsJsonObject(), "msg", "id");
                row.put("isTrue", false);
                out.add(row);
            }
            return out;
        });
        r.on("/api/web/uploadReport", q -> {
            Store.Member me = q.me();
            if (!q.has("type")) throw new ApiException(400, "请选择举报类型");
            if (q.p("content").length() < 10) throw new ApiException(400, "举报内容不少于10个字");
            q.store.reports.add(m("mem_id", me.id, "type", q.p("type"), "content", q.p("content"), "image", q.p("image"),
                    "hx_username", q.p("hx_username"), "msg_id", q.p("msg_id"), "create_time", Store.time(Store.now())));
            TaskApi.done(q.store, me, "report");
            return Reply.msg("举报成功");
        });
        r.on("/api/web/complaint_advice", q -> {
            Store.Member me = q.me();
            if (!q.has("text")) throw new ApiException(400, "请输入投诉建议内容");
            q.store.feedback.add(m("mem_id", me.id, "text", q.p("text"), "image", q.p("image"), "create_time", Store.time(Store.now())));
            return Reply.msg("提交成功");
        });
    }

    private static final String[][] PAGES = {
            {"yinsi", "隐私政策", "本应用仅在本地演示环境中运行。我们只保存你在应用内填写的资料，数据保存在本地服务器内存中，服务器停止即清除。"},
            {"yonghu", "用户协议", "使用本应用即表示你同意文明交友，不发布违法、骚扰或虚假信息。违反协议的账号可能被封禁。"},
            {"sdkjishu", "第三方SDK说明", "本地运行时，即时通信、音视频、定位、支付、一键登录等第三方服务均由本地替身代替，不向外部发送数据。"},
            {"chongzhixieyi", "充值协议", "糖果为应用内虚拟币，充值后不可退款。本地环境不处理真实支付，订单保持未支付状态。"},
            {"yunzhanghu", "云账户协议", "提现由合作的云账户服务结算。本地环境只记录提现申请，不发生真实转账。"},
            {"pay", "支付", "本地服务器不处理支付，订单保持未支付状态。"},
    };

    static LocalApiServer.Raw page(String name) {
        for (String[] p : PAGES) {
            if (p[0].equals(name)) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + p[1] + "</title></head><body><h3>" + p[1] + "</h3><p>" + p[2] + "</p></body></html>";
                return new LocalApiServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return LocalApiServer.Raw.text(404, "no such page");
    }
}
