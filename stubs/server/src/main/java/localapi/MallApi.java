// Stand-in backend, mall: categories, banners, goods, search, addresses, goods orders (remind, confirm), logistics, refunds.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localapi.Views.m;
import static localapi.Views.s;

final class MallApi {
    private MallApi() { }

    static void register(Router r) {
        r.on("/api/Goods/getGoodsCate", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("goodsCates")) out.add(Views.pick(e.getAsJsonObject(), "id", "title"));
            return out;
        });
        r.on("/api/Goods/getGoodsBanner", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("goodsBanners")) out.add(Views.pick(e.getAsJsonObject(), "goodid", "image"));
            return out;
        });
        r.on("/api/Goods/getGoodsList", q -> goods(q, q.p("cate_id"), null));
        r.on("/api/Goods/searchGoods", q -> goods(q, null, q.need("goods_name", "请输入商品名称")));
        r.on("/api/Goods/getGoodsDetail", q -> {
            q.me();
            JsonObject g = q.store.seedItem("goods", q.p("goodsid"));
            if (g == null) throw new ApiException(4004, "商品不存在");
            return Views.pick(g, "id", "title", "logo", "images", "integral", "market_price", "discount_price", "describe", "virtual_sales");
        });

        // ---- addresses ----
        r.on("/api/Goods/getAddress", q -> {
            Store.Member me = q.me();
            Store.Address def = null;
            for (Store.Address a : q.store.addresses) if (a.memId == me.id && (def == null || a.status.equals("1"))) def = a;
            if (def == null) throw new ApiException(4004, "请添加收货地址");
            return address(def);
        });
        r.on("/api/Goods/getAddressList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Store.Address a : q.store.addresses) if (a.memId == me.id) out.add(address(a));
            return out;
        });
        r.on("/api/Goods/insertAddress", q -> {
            Store.Member me = q.me();
            Store.Address a = new Store.Address();
            a.id = q.store.newId();
            a.memId = me.id;
            fill(q, a);
            boolean first = true;
            for (Store.Address x : q.store.addresses) if (x.memId == me.id) first = false;
            if (first) a.status = "1";
            q.store.addresses.add(a);
            return a.id;
        });
        r.on("/api/Goods/editAddress", q -> {
            Store.Member me = q.me();
            Store.Address a = address(q.store, me, q.p("address_id"));
            if (a == null) throw new ApiException(4004, "地址不存在");
            fill(q, a);
            return Reply.msg("修改成功");
        });
        r.on("/api/Goods/deleteAddress", q -> {
            Store.Member me = q.me();
            Store.Address a = address(q.store, me, q.p("address_id"));
            if (a == null) throw new ApiException(4004, "地址不存在");
            q.store.addresses.remove(a);
            if (a.status.equals("1"))
                for (Store.Address x : q.store.addresses) if (x.memId == me.id) { x.status = "1"; break; }
            return Reply.msg("删除成功");
        });
        r.on("/api/Goods/setAddressStatus", q -> {
            Store.Member me = q.me();
            Store.Address a = address(q.store, me, q.p("address_id"));
            if (a == null) throw new ApiException(4004, "地址不存在");
            for (Store.Address x : q.store.addresses) if (x.memId == me.id) x.status = x == a ? "1" : "0";
            return Reply.msg("设置成功");
        });

        // ---- orders ----
        r.on("/api/Goods/getGoodsOrderList", q -> {
            Store.Member me = q.me();
            String type = q.p("type");
            List<Object> out = new ArrayList<>();
            List<Store.Order> all = new ArrayList<>(q.store.orders.values());
            java.util.Collections.reverse(all);
            for (Store.Order o : all) {
                if (o.memId != me.id || !o.kind.equals("goods") || o.status != 1) continue;
                boolean inRefund = refundOpen(q.store, o);
                boolean keep = switch (type) {
                    case "send" -> o.goodsStatus == 1;
                    case "receiving" -> o.goodsStatus == 2;
                    case "finish" -> o.goodsStatus == 3;
                    case "aftersale" -> inRefund || o.goodsStatus == 4;
                    default -> true;
                };
                if (!keep) continue;
                JsonObject g = q.store.seedItem("goods", s(o.itemId));
                out.add(m("id", o.id, "goods_id", o.itemId, "orderno", o.orderNo, "title", g.get("title").getAsString(),
                        "logo", g.get("logo").getAsString(), "status", o.goodsStatus, "money", o.money, "integral", o.integral,
                        "is_refund", inRefund ? "200" : "100", "reminder", o.reminder));
            }
            return Views.page(out, q.page(), 10);
        });
        r.on("/api/Goods/getGoodsOrderDetail", q -> {
            Store.Member me = q.me();
            Store.Order o = null;
            for (Store.Order x : q.store.orders.values()) if (s(x.id).equals(q.p("order_id")) && x.memId == me.id) o = x;
            if (o == null) throw new ApiException(4004, "订单不存在");
            JsonObject g = q.store.seedItem("goods", s(o.itemId));
            Store.Address a = address(q.store, me, s(o.addressId));
            return m("title", g.get("title").getAsString(), "orderno", o.orderNo, "create_time", Store.time(o.created),
                    "logo", g.get("logo").getAsString(), "status", o.goodsStatus, "money", o.money, "integral", o.integral,
                    "logistics_account", o.logistics, "is_refund", refundOpen(q.store, o) ? "200" : "100",
                    "consignee", a == null ? "" : a.consignee, "phone", a == null ? "" : a.phone,
                    "address", a == null ? "" : a.address + a.detailed, "allow_refund", o.goodsStatus <= 3 && !refundOpen(q.store, o));
        });
        r.on("/api/Goods/Checklogistics", q -> {
            Store.Order o = mine(q);
            if (o.logistics.isEmpty()) throw new ApiException(4004, "暂无物流信息");
            long shipped = o.paid;
            List<Object> trace = new ArrayList<>();
            trace.add(m("logisticsStatus", "ACCEPT", "desc", "商家已发货", "areaCode", "", "areaName", "", "time", shipped));
            if (o.goodsStatus >= 3) trace.add(0, m("logisticsStatus", "SIGN", "desc", "已签收", "areaCode", "", "areaName", "", "time", Store.now()));
            return m("data", m("logisticsTraceDetails", trace, "expressCompanyName", "本地快递", "number", o.logistics, "expressCode", "LOCAL",
                    "theLastTime", Store.time(o.goodsStatus >= 3 ? Store.now() : shipped), "takeTime", "",
                    "logisticsStatusDesc", o.goodsStatus >= 3 ? "已签收" : "运输中", "theLastMessage", o.goodsStatus >= 3 ? "已签收" : "商家已发货"));
        });
        r.on("/api/Goods/reminder", q -> {
            Store.Order o = mine(q);
            if (o.goodsStatus != 1) throw new ApiException(400, "订单不是待发货状态");
            if (!o.reminder) throw new ApiException(4005, "您已提醒过商家发货，请一段时间以后再来");
            o.reminder = false;
            return Reply.msg("已提醒商家发货");
        });
        r.on("/api/Goods/confirm", q -> {
            Store.Order o = mine(q);
            if (o.goodsStatus != 2) throw new ApiException(400, "订单不是待收货状态");
            Store.Refund open = openRefund(q.store, o);
            if (open != null) step(open, "700", "确认收货，退款关闭");
            o.goodsStatus = 3;
            return Reply.msg("订单收货成功");
        });
        r.on("/api/Goods/refund", q -> {
            Store.Order o = mine(q);
            if (o.goodsStatus < 1 || o.goodsStatus > 3) throw new ApiException(400, "该订单不能申请退款");
            if (refundOpen(q.store, o)) throw new ApiException(4005, "退款申请处理中");
            Store.Refund rf = new Store.Refund();
            rf.rid = s(q.store.newId());
            rf.orderNo = o.orderNo;
            rf.type = q.p("type").equals("1") ? "1" : q.p("type").isEmpty() ? "0" : q.p("type");
            rf.msg = q.need("refund_msg", "请选择退款原因");
            rf.images = q.p("replenish_image");
            rf.remark = q.p("replenish_msg");
            step(rf, "100", "提交退款申请：" + rf.msg);
            if (rf.type.equals("1")) step(rf, "200", "商家已同意退货，请寄回商品并填写物流单号");
            q.store.refunds.put(rf.rid, rf);
            o.rid = rf.rid;
            return Reply.msg("申请已提交");
        });
        r.on("/api/Goods/refundDetail", q -> {
            Store.Order o = mine(q);
            Store.Refund rf = q.store.refunds.get(o.rid);
            if (rf == null) throw new ApiException(4004, "暂无退款记录");
            JsonObject g = q.store.seedItem("goods", s(o.itemId));
            Store.Address a = address(q.store, q.me(), s(o.addressId));
            JsonObject ret = q.store.seed.getAsJsonObject("returnAddress");
            List<Object> steps = new ArrayList<>();
            for (int i = rf.steps.size() - 1; i >= 0; i--) {
                String[] st = rf.steps.get(i);
                steps.add(m("note", st[1], "create_time", st[2], "title", st[0]));
            }
            return m("orderRow", m("status", o.goodsStatus, "orderno", o.orderNo, "rid", rf.rid, "address", a == null ? "" : a.address + a.detailed,
                    "create_time", Store.time(rf.created), "money", o.money, "refund_msg", rf.msg, "integral", o.integral,
                    "logo", g.get("logo").getAsString(), "title", g.get("title").getAsString(), "type", rf.type,
                    "refund_address", ret.get("address").getAsString(), "refund_consignee", ret.get("consignee").getAsString(),
                    "refund_phone", ret.get("phone").getAsString(), "consignee", a == null ? "" : a.consignee),
                    "status", rf.status, "refundRow", steps);
        });
        r.on("/api/Goods/cancelRefund", q -> {
            Store.Refund rf = myRefund(q);
            if (rf.status.equals("700") || rf.status.equals("500") || rf.status.equals("600")) throw new ApiException(400, "退款已结束");
            step(rf, "700", "已撤销退款申请");
            return Reply.msg("已撤销");
        });
        r.on("/api/Goods/setLogistics", q -> {
            Store.Refund rf = myRefund(q);
            if (!rf.status.equals("200")) throw new ApiException(400, "当前无需填写物流单号");
            rf.logistics = q.need("logistics_account", "请输入物流单号");
            step(rf, "300", "已寄回商品，物流单号：" + rf.logistics);
            return Reply.msg("提交成功");
        });
    }

    static void step(Store.Refund rf, String status, String note) {
        rf.status = status;
        String title = switch (status) {
            case "100" -> "退款申请";
            case "200" -> "商家同意";
            case "300" -> "买家已寄回";
            case "400" -> "商家拒绝";
            case "700" -> "退款关闭";
            default -> "退款完成";
        };
        rf.steps.add(new String[]{title, note, Store.time(Store.now())});
    }

    static Store.Refund openRefund(Store st, Store.Order o) {
        Store.Refund rf = st.refunds.get(o.rid);
        return rf != null && List.of("100", "200", "300").contains(rf.status) ? rf : null;
    }

    static boolean refundOpen(Store st, Store.Order o) { return openRefund(st, o) != null; }

    private static Store.Order mine(Req q) {
        Store.Member me = q.me();
        Store.Order o = q.store.order(q.p("orderno"));
        if (o.memId != me.id || !o.kind.equals("goods") || o.status != 1) throw new ApiException(4004, "订单不存在");
        return o;
    }

    private static Store.Refund myRefund(Req q) {
        Store.Member me = q.me();
        Store.Refund rf = q.store.refunds.get(q.p("rid"));
        if (rf == null || q.store.order(rf.orderNo).memId != me.id) throw new ApiException(4004, "退款记录不存在");
        return rf;
    }

    private static Object goods(Req q, String cate, String name) {
        q.me();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : q.store.seedList("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (cate != null && !cate.isEmpty() && !cate.equals("0") && !g.get("cate_id").getAsString().equals(cate)) continue;
            if (name != null && !g.get("title").getAsString().contains(name)) continue;
            Map<String, Object> row = Views.pick(g, "id", "title", "logo", "integral", "market_price", "discount_price", "virtual_sales");
            int sold = g.get("virtual_sales").getAsInt();
            for (Store.Order o : q.store.orders.values()) if (o.kind.equals("goods") && o.status == 1 && o.itemId == g.get("id").getAsInt()) sold++;
            row.put("virtual_sales", s(sold));
            out.add(row);
        }
        return Views.page(out, q.page(), 10);
    }

    static Map<String, Object> address(Store.Address a) {
        return m("id", a.id, "consignee", a.consignee, "phone", a.phone, "address", a.address, "detailed_address", a.detailed, "status", a.status);
    }

    static Store.Address address(Store st, Store.Member me, String id) {
        for (Store.Address a : st.addresses) if (a.memId == me.id && s(a.id).equals(id)) return a;
        return null;
    }

    private static void fill(Req q, Store.Address a) {
        a.consignee = q.need("consignee", "请输入收货人");
        a.phone = q.need("phone", "请输入手机号");
        if (!a.phone.matches("1\\d{10}")) throw new ApiException(400, "请输入正确的手机号");
        a.address = q.need("address", "请选择所在地区");
        a.detailed = q.need("detailed_address", "请输入详细地址");
    }
}
