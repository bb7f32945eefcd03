// Stand-in backend, wallet: candies, packages and orders (created unpaid, never paid over HTTP), VIP plans, points exchange,
// discount pack, real-name/real-person checks, bank cards, Alipay, withdrawals, income and spending.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static localapi.Views.m;
import static localapi.Views.s;

final class WalletApi {
    private WalletApi() { }

    static void register(Router r) {
        r.on("/api/Candies/getCandiesList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("candyPackages")) {
                JsonObject o = e.getAsJsonObject();
                int give = q.store.give(me, o, null);
                var row = Views.pick(o, "id", "price", "candies", "status", "give");
                // a first-recharge package whose gift this member has had is listed as a plain one, with what it credits
                if (give != o.get("give").getAsInt()) row.putAll(m("status", "0", "give", give));
                row.put("Candies", o.get("candies").getAsInt() + give);
                out.add(row);
            }
            return out;
        });
        r.on("/api/Candies/getCandies", q -> q.p("type").equals("integral") ? q.me().integral : q.me().candies);
        r.on("/api/Pay/paymentList", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("payments")) out.add(Views.pick(e.getAsJsonObject(), "icon", "code", "pay_name"));
            return out;
        });
        r.on("/api/Pay/candiesOrder", q -> createOrder(q, "candies", "candies_id", "candyPackages"));
        r.on("/api/Pay/GoodsOrder", q -> createOrder(q, "goods", "goodsid", "goods"));
        r.on("/api/Pay/ContactOrder", q -> createOrder(q, "contact", "c_id", "contactPlans"));
        r.on("/api/pay/placeOrder", q -> createOrder(q, "placeOrder", "vip_id", "vipPlans"));
        r.on("/api/Pay/orderinquiry", q -> {
            Store.Member me = q.me();
            Store.Order o = q.store.order(q.p("orderno"));
            if (o.memId != me.id) throw new ApiException(4004, "订单不存在");
            return m("status", o.status);
        });
        r.on("/api/Candies/getCandieList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : q.store.orders.values()) {
                if (o.memId != me.id || !o.kind.equals("candies") || o.status != 1) continue;
                JsonObject p = q.store.seedItem("candyPackages", s(o.itemId));
                out.add(m("orderno", o.orderNo, "pay_time", Store.time(o.paid), "price", o.money, "candies", p.get("candies").getAsInt(),
                        "give", o.give, "id", o.itemId));
            }
            return out;
        });
        r.on("/api/Candies/IntegralCandies", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("integralCandies")) out.add(Views.pick(e.getAsJsonObject(), "id", "integral", "candies"));
            return out;
        });
        r.on("/api/Candies/Integralexchange", q -> {
            Store.Member me = q.me();
            JsonObject o = q.store.seedItem("integralCandies", q.need("ic_id", "请选择要兑换的糖果"));
            if (o == null) throw new ApiException(4004, "兑换项不存在");
            int cost = o.get("integral").getAsInt(), got = o.get("candies").getAsInt();
            q.store.points(me, -cost, "兑换" + got + "糖果");
            q.store.candies(me, got, "积分兑换", 0);
            TaskApi.done(q.store, me, "redeem");
            return Reply.msg("积分兑换成功");
        });
        r.on("/api/Candies/ExchangeList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Store.Ledger l : q.store.points)
                if (l.memId == me.id && l.amount < 0)
                    out.add(m("integral", s(-l.amount), "title", l.source, "orderno", "JF" + l.id, "ctime", Store.time(l.time)));
            return out;
        });
        r.on("/api/web/getintegralList", q -> {
            Store.Member me = q.me();
            List<Object> spent = new ArrayList<>(), earned = new ArrayList<>();
            for (Store.Ledger l : q.store.points) {
                if (l.memId != me.id) continue;
                var row = m("id", s(l.id), "mem_id", s(me.id), "integral", s(Math.abs(l.amount)), "type", l.amount < 0 ? "2" : "1",
                        "source", l.source, "create_time", Store.time(l.time));
                (l.amount < 0 ? spent : earned).add(row);
            }
            return m("state", me.signDays.contains(Store.day(Store.now())), "mem_integral", me.integral, "convertibility", spent, "signList", earned);
        });
        r.on("/api/Candies/isdiscount", q -> m("isdiscount", q.me().discountClaimed, "discount", q.store.seedInt("discount")));
        r.on("/api/Candies/getdiscount", q -> {
            Store.Member me = q.me();
            if (me.discountClaimed) throw new ApiException(4005, "礼包已领取");
            me.discountClaimed = true;
            q.store.candies(me, q.store.seedInt("discount"), "新人礼包", 0);
            return Reply.msg("你已成功领取礼包");
        });
        r.on("/api/web/getVipDate", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("vipPlans")) {
                var row = Views.pick(e.getAsJsonObject(), "id", "duration", "p_price", "price");
                row.put("create_time", "");
                row.put("select", out.isEmpty());
                out.add(row);
            }
            return out;
        });

        // ---- certification ----
        r.on("/api/BankInfo/getAutonym", q -> {
            Store.Member me = q.me();
            String name = q.need("certName", "请输入真实姓名"), no = q.need("certNo", "请输入身份证号");
            if (!no.matches("\\d{17}[\\dXx]")) throw new ApiException(400, "身份证号格式错误");
            me.pendingCertName = name;
            me.pendingCertNo = no;
            return "cert-" + q.store.randomToken().substring(0, 16);
        });
        r.on("/api/BankInfo/setcertification", q -> {
            Store.Member me = q.me();
            if (me.pendingCertNo.isEmpty()) throw new ApiException(400, "请先提交实名信息");
            me.realname = q.has("realname") ? q.p("realname") : me.pendingCertName;
            me.idNo = me.pendingCertNo;
            me.certified = true;
            return Reply.msg("实名认证成功");
        });
        r.on("/api/web/getCertifyId", q -> {
            q.me();
            if (!q.has("image")) throw new ApiException(400, "请设置选择上传照片");
            return "face-" + q.store.randomToken().substring(0, 16);
        });
        r.on("/api/web/immortal", q -> {
            Store.Member me = q.me();
            if (!q.p("status").equals("200")) throw new ApiException(4006, "真人认证未通过");
            me.immortal = true;
            me.immortalPhoto = q.p("image");
            TaskApi.done(q.store, me, "immortal");
            return Reply.msg("恭喜您完成真人认证");
        });
        r.on("/api/BankInfo/iscertification", q -> {
            Store.Member me = q.me();
            var out = m("iscertification", me.certified, "card_id", s(me.alipayId), "realname", me.realname);
            if (me.alipayAccount != null) out.put("alipay", me.alipayAccount);
            return out;
        });

        // ---- cards, Alipay, withdrawals ----
        r.on("/api/BankInfo/getBankList", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("banks")) out.add(Views.pick(e.getAsJsonObject(), "id", "bank_name", "icon"));
            return out;
        });
        r.on("/api/BankInfo/getUserCardList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (Store.Card c : q.store.cards) {
                if (c.memId != me.id) continue;
                JsonObject bank = q.store.seedItem("banks", s(c.bankId));
                out.add(m("bank_name", bank.get("bank_name").getAsString(), "icon", bank.get("icon").getAsString(),
                        "card_number", c.cardNo, "id", s(c.id)));
            }
            return out;
        });
        r.on("/api/BankInfo/verifyBank", q -> {
            Store.Member me = q.me();
            if (!me.certified) throw new ApiException(4008, "请先完成实名认证");
            String phone = q.need("phoneNo", "请输入手机号");
            AccountApi.checkSms(q.store, phone, q.need("code", "请输入验证码"));
            JsonObject bank = q.store.seedItem("banks", q.need("b_id", "请选择银行"));
            if (bank == null) throw new ApiException(400, "请选择银行");
            String cardNo = q.need("cardNo", "请输入银行卡号");
            if (!cardNo.matches("\\d{12,19}")) throw new ApiException(400, "银行卡号格式错误");
            String name = q.need("name", "请输入持卡人姓名");
            if (!name.equals(me.realname)) throw new ApiException(400, "持卡人须与实名认证姓名一致");
            Store.Card c = new Store.Card();
            c.id = q.store.newId();
            c.memId = me.id;
            c.bankId = bank.get("id").getAsInt();
            c.cardNo = cardNo;
            c.name = name;
            c.idNo = q.p("idNo");
            c.phone = phone;
            q.store.cards.add(c);
            return Reply.msg("添加成功");
        });
        r.on("/api/BankInfo/addAliapy", q -> {
            Store.Member me = q.me();
            if (!me.certified) throw new ApiException(4008, "请先完成实名认证");
            me.alipayAccount = q.need("cardNo", "请输入支付宝账号");
            me.alipayName = q.has("name") ? q.p("name") : me.realname;
            me.alipayId = q.store.newId();
            return Reply.msg("绑定成功");
        });
        r.on("/api/Candies/getWithdrawData", q -> {
            q.me();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : q.store.seedList("withdrawOptions")) out.add(Views.pick(e.getAsJsonObject(), "candies", "money", "id", "status"));
            return out;
        });
        r.on("/api/Candies/getRegulation", q -> {
            q.me();
            return q.store.seedText("regulation");
        });
        r.on("/api/Candies/withdrawOrder", WalletApi::withdraw);
        r.on("/api/Candies/getWithdrawList", q -> {
            Store.Member me = q.me();
            List<Object> out = new ArrayList<>();
            for (int i = q.store.withdrawals.size() - 1; i >= 0; i--) {
                Store.Withdrawal w = q.store.withdrawals.get(i);
                if (w.memId != me.id) continue;
                out.add(m("id", s(w.id), "create_time", Store.time(w.created), "pay_time", w.paid == 0 ? "" : Store.time(w.paid),
                        "money", s(w.money), "pay_type", w.type.equals("1") ? "支付宝" : "银行卡", "status", w.status, "note", w.note,
                        "card_number", w.account));
            }
            return Views.page(out, q.page(), 15);
        });
        r.on("/api/Candies/getIncome", q -> ledger(q, true));
        r.on("/api/Candies/getConsumer", q -> ledger(q, false));
        r.on("/api/Candies/getMemberIncome", q -> {
            Store.Member me = q.me();
            String today = Store.day(Store.now());
            int day = 0, total = 0;
            for (Store.Ledger l : q.store.ledger) {
                if (l.memId != me.id || l.amount <= 0 || l.title.equals("充值")) continue;
                total += l.amount;
                if (Store.day(l.time).equals(today)) day += l.amount;
            }
            return m("day_income", s(day), "total_income", s(total), "withdraw", s(me.candies));
        });
    }

    private static Object createOrder(Req q, String kind, String idKey, String catalogue) {
        Store.Member me = q.me();
        String itemId = q.need(idKey, "请选择商品");
        JsonObject item = q.store.seedItem(catalogue, itemId);
        if (item == null) throw new ApiException(4004, "商品不存在");
        String payType = q.need("payType", "请选择支付方式");
        Store.Order o = new Store.Order();
        o.id = q.store.newId();
        o.orderNo = q.store.newOrderNo();
        o.kind = kind;
        o.memId = me.id;
        o.itemId = item.get("id").getAsInt();
        o.payType = payType;
        switch (kind) {
            case "goods" -> {
                Store.Address a = MallApi.address(q.store, me, q.p("address_id"));
                if (a == null) throw new ApiException(400, "请选择收货地址");
                o.addressId = a.id;
                o.money = item.get("discount_price").getAsString();
                o.integral = item.get("integral").getAsInt();
                if (me.integral < o.integral) throw new ApiException(4007, "积分不足");
            }
            case "contact" -> o.money = item.get("money").getAsString();
            case "placeOrder" -> o.money = item.get("p_price").getAsString(); // the app shows and sends p_price as the price to pay
            default -> o.money = item.get("price").getAsString();
        }
        q.store.orders.put(o.orderNo, o);
        // The signature, serial number and nonce are slices of one random token and the merchant
        // and app ids are fixed text, so a real payment service could not verify these parameters
        // the way it verifies ones a live merchant server signs.
        String token = q.store.randomToken();
        return m("orderno", o.orderNo, "mchid", "local-mch", "appid", "local-app", "prepay_id", "prepay-" + o.orderNo,
                "url", q.store.base + "home/index/pay?orderno=" + o.orderNo, "paymentList", payType,
                "token", m("mchid", "local-mch", "serial_no", token.substring(0, 8), "nonce_str", token.substring(8, 24),
                        "signature", token.substring(16), "timestamp", s(Store.now() / 1000)));
    }

    private static Object withdraw(Req q) {
        Store.Member me = q.me();
        if (!me.certified) throw new ApiException(5000, "请重新进行实名认证");
        JsonObject opt = q.store.seedItem("withdrawOptions", q.need("dw_id", "请选择提现金额"));
        if (opt == null) throw new ApiException(400, "请选择提现金额");
        String type = q.p("type").equals("1") ? "1" : "0";
        String account;
        if (type.equals("1")) {
            if (me.alipayAccount == null || !q.p("card_id").equals(s(me.alipayId))) throw new ApiException(400, "请先绑定支付宝账号");
            account = me.alipayAccount;
        } else {
            Store.Card card = null;
            for (Store.Card c : q.store.cards) if (c.memId == me.id && s(c.id).equals(q.p("card_id"))) card = c;
            if (card == null) throw new ApiException(400, "请选择银行卡");
            account = card.cardNo;
        }
        int candies = opt.get("candies").getAsInt();
        q.store.candies(me, -candies, "提现", 0);
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = q.store.newId();
        w.memId = me.id;
        w.candies = candies;
        w.money = opt.get("money").getAsInt();
        w.type = type;
        w.account = account;
        q.store.withdrawals.add(w);
        return Reply.msg("提现申请已提交");
    }

    private static Object ledger(Req q, boolean income) {
        Store.Member me = q.me();
        List<Object> out = new ArrayList<>();
        for (int i = q.store.ledger.size() - 1; i >= 0; i--) {
            Store.Ledger l = q.store.ledger.get(i);
            if (l.memId != me.id || (income ? l.amount <= 0 || l.title.equals("充值") : l.amount >= 0)) continue;
            Store.Member other = q.store.members.get(l.other);
            out.add(m("create_time", Store.time(l.time), "gift_name", l.giftName, "nickname", other == null ? "" : other.nickname,
                    "title", l.title, "number", s(l.number), "candies", s(Math.abs(l.amount))));
        }
        return Views.page(out, q.page(), 15);
    }
}
