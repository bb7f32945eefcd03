package com.galletor.makefriends.discovery;

import com.galletor.makefriends.Jobs;


/** Other members' doings before a test, done over the server's own API as their apps post them. */
final class Api {
    private Api() {
    }

    /** Logs the member in (one-key token) and answers the session token. */
    static String login(String phone) throws Exception {
        return post("web/getOauth", "opToken", "onekey:" + phone, "otoken", "onekey:" + phone)
                .replaceAll("(?s).*\"token\":\"([0-9a-f]+)\".*", "$1");
    }

    /** The member passes real-name verification. */
    static void certify(String phone) throws Exception {
        String token = login(phone);
        post("BankInfo/getAutonym", "token", token, "certName", "测试", "certNo", "110101199001011234");
        post("BankInfo/setcertification", "token", token);
    }

    /** The member taps the heart on the other's profile. */
    static void like(String phone, String otherPhone) throws Exception {
        post("web/like_me", "token", login(phone), "mem_id", String.valueOf(Jobs.server().store().memberIdByPhone(otherPhone)));
    }

    /** The member opens the other's profile. */
    static void view(String phone, String otherPhone) throws Exception {
        post("web/getMemberBasicInfon", "token", login(phone), "mem_id", String.valueOf(Jobs.server().store().memberIdByPhone(otherPhone)));
    }

    static String post(String path, String... kv) {
        return Jobs.post("api/" + path, kv);
    }
}
