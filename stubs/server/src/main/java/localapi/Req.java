// Stand-in backend: one request (form/query/multipart parameters, body) and the caller resolved from "token".
package localapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    final Store store;
    final String method;
    final String path;
    final Map<String, String> params;
    final byte[] body;
    final String contentType;
    private Store.Member me;

    Req(Store store, String method, String path, Map<String, String> params, byte[] body, String contentType) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.contentType = contentType;
    }

    /** A parameter, trimmed; "" when absent. */
    String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) { return !p(key).isEmpty(); }

    /** A required parameter; 400 with the app-style message when missing. */
    String need(String key, String what) {
        String v = p(key);
        if (v.isEmpty()) throw new ApiException(400, what);
        return v;
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() { return Math.max(1, i("page", 1)); }

    /** A list sent as "a,b,c" or as List.toString() "[a, b, c]". */
    List<String> list(String key) {
        String v = p(key).replace("[", "").replace("]", "");
        List<String> out = new ArrayList<>();
        for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** The caller, from the "token" parameter: 501 when missing/unknown/expired, 405 when banned. */
    Store.Member me() {
        if (me == null) {
            Store.Member m = store.byToken(p("token"));
            if (m == null) throw new ApiException(501, "登录过期，请重新登录");
            if (m.banned) throw new ApiException(405, "账号被禁");
            m.lastActive = System.currentTimeMillis();
            me = m;
        }
        return me;
    }
}
