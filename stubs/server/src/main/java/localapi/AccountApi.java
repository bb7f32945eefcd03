// Stand-in backend, accounts: SMS codes, register/login (password, SMS, one-key), profile completion, password, deletion, STS.
package localapi;

import java.util.List;

import static localapi.Views.m;

final class AccountApi {
    private AccountApi() { }

    static void register(Router r) {
        r.on("/api/web/sendSms", AccountApi::sendSms);
        r.on("/api/web/register", AccountApi::registerBySms);
        r.on("/api/web/accountLogin", AccountApi::accountLogin);
        r.on("/api/web/getOauth", AccountApi::oneKey);
        r.on("/api/web/uploadMemberInfo", AccountApi::uploadMemberInfo);
        r.on("/api/web/verifyNickname", q -> {
            q.me();
            nicknameFree(q.store, q.need("nickname", "昵称不为空"), null);
            return null;
        });
        r.on("/api/web/getNickname", AccountApi::randomNickname);
        r.on("/api/web/setPwd", q -> {
            String pwd = q.need("password", "请输入密码");
            if (!pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) throw new ApiException(400, "密码须为8-20位字母和数字组合");
            q.me().password = pwd;
            return Reply.msg("密码设置成功");
        });
        r.on("/api/web/logout", q -> {
            Store.Member me = q.me();
            me.deleted = true;
            me.logoutNote = q.p("logout_note");
            q.store.logout(me);
            return Reply.msg("账号已注销");
        });
        r.on("/api/web/updateLastTime", q -> {
            Store.Member me = q.me();
            if (q.has("longitude")) me.longitude = q.p("longitude");
            if (q.has("latitude")) me.latitude = q.p("latitude");
            if (q.has("current_city")) me.city = q.p("current_city");
            return null;
        });
        r.on("/api/web/getSts", q -> LocalApiServer.Raw.json(m("StatusCode", 200, "AccessKeyId", "local-" + q.store.randomToken().substring(0, 12),
                "AccessKeySecret", q.store.randomToken(), "SecurityToken", q.store.randomToken(), "Expiration", "2099-01-01T00:00:00Z")));
        r.on("/api/web/version", AccountApi::version);
        r.on("/api/Web/getOnLine", q -> {
            Store.Member m = q.store.byHx(q.p("user_name"));
            if (m == null) return LocalApiServer.Raw.json(m("code", "4004", "msg", "用户不存在"));
            return LocalApiServer.Raw.json(m("code", "200", "msg", "ok", "data", m("state", m.online(), "isvip", m.vip())));
        });
    }

    private static Object sendSms(Req q) {
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiException(400, "请输入正确的手机号");
        String code = String.valueOf(1000 + q.store.random.nextInt(9000));
        q.store.smsCodes.put(phone, new String[]{code, String.valueOf(Store.now() + 5 * 60_000L)});
        // Nothing is sent to the phone in this stub. The code is only printed to standard output
        // and kept in smsCodes for five minutes.
        System.out.println("[localapi] SMS code for " + phone + ": " + code);
        return Reply.msg("验证码已发送");
    }

    /** Checks and uses up the SMS code sent to phone. */
    static void checkSms(Store st, String phone, String code) {
        String[] c = st.smsCodes.get(phone);
        if (c == null || Long.parseLong(c[1]) < Store.now()) throw new ApiException(4002, "验证码已过期，请重新获取");
        if (!c[0].equals(code)) throw new ApiException(4001, "验证码错误");
        st.smsCodes.remove(phone);
    }

    private static Object registerBySms(Req q) {
        String phone = q.need("phone", "请输入手机号");
        checkSms(q.store, phone, q.need("code", "请输入验证码"));
        return loginOrCreate(q.store, phone);
    }

    private static Object loginOrCreate(Store st, String phone) {
        Store.Member m = st.byPhone(phone);
        if (m == null) m = st.newMember(phone);
        if (m.banned) throw new ApiException(405, "账号被禁");
        st.login(m);
        return Views.token(m);
    }

    private static Object accountLogin(Req q) {
        String phone = q.need("phone", "请输入手机号");
        String pwd = q.need("password", "请输入密码");
        Store.Member m = q.store.byPhone(phone);
        if (m == null || m.password.isEmpty() || !m.password.equals(pwd)) throw new ApiException(4001, "账号或密码错误");
        if (m.banned) throw new ApiException(405, "账号被禁");
        q.store.login(m);
        return Views.token(m);
    }

    /** One-key login: the carrier stand-in hands the app the token "onekey:<phone>". */
    private static Object oneKey(Req q) {
        String t = q.has("opToken") ? q.p("opToken") : q.p("otoken");
        if (!t.startsWith("onekey:") && q.p("otoken").startsWith("onekey:")) t = q.p("otoken");
        if (!t.startsWith("onekey:") || !t.substring(7).matches("1\\d{10}")) throw new ApiException(402, "一键登录失败，请使用其他方式登录");
        return loginOrCreate(q.store, t.substring(7));
    }

    static void nicknameFree(Store st, String nickname, Store.Member self) {
        for (Store.Member m : st.members.values())
            if (m != self && !m.deleted && m.nickname.equals(nickname)) throw new ApiException(5009, "名字已存在");
    }

    private static Object uploadMemberInfo(Req q) {
        Store.Member me = q.me();
        String nickname = q.need("nickname", "昵称不为空");
        String birthday = q.need("birthday", "生日日期不为空");
        nicknameFree(q.store, nickname, me);
        if (q.has("promoCode") && me.superior == null) {
            Store.Member inviter = q.store.byDisplayId(q.p("promoCode"));
            if (inviter == null || inviter == me) throw new ApiException(4004, "邀请码无效");
        }
        String gender = q.p("gender");
        if (!gender.equals("1") && !gender.equals("2")) throw new ApiException(400, "请选择性别");
        me.nickname = nickname;
        me.birthday = birthday;
        me.gender = gender;
        me.photo = q.p("profile_photo");
        me.profession = q.p("profession");
        me.height = q.p("height").replaceAll("\\D", "");   // the app sends "165cm", "50kg"
        me.weight = q.p("weight").replaceAll("\\D", "");
        me.address = q.p("address");
        me.hometown = q.p("hometown");
        if (me.city.isEmpty() && !me.address.isEmpty()) me.city = me.address.split(",")[0];
        if (q.has("promoCode") && me.superior == null) TeamApi.bindSuperior(q.store, me, q.p("promoCode"));
        me.status = "100";
        return Reply.msg("资料已保存");
    }

    private static Object randomNickname(Req q) {
        q.me();
        String gender = q.p("mem_gender").equals("2") ? "2" : "1";
        List<?> names = q.store.seed.getAsJsonObject("nicknames").getAsJsonArray(gender).asList();
        for (int tries = 0; tries < 50; tries++) {
            String n = names.get(q.store.random.nextInt(names.size())).toString().replace("\"", "") + (tries == 0 ? "" : String.valueOf(q.store.random.nextInt(100)));
            try {
                nicknameFree(q.store, n, q.me());
                return n;
            } catch (ApiException taken) {
                // try another one
            }
        }
        return "用户" + q.me().ID;
    }

    private static Object version(Req q) {
        var v = q.store.seed.getAsJsonObject("version");
        int level = q.i("level", 0);
        if (v.get("level").getAsInt() <= level) throw new ApiException(4007, "当前已是最新版本");
        return Views.pick(v, "version", "apk_file", "note", "status");
    }
}
