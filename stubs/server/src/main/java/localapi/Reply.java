// Stand-in backend: a success reply with its own msg and extra top-level fields (e.g. TakeUserBean.get_time).
package localapi;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final Object data;
    String msg = "ok";
    final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(Object data) { this.data = data; }

    static Reply of(Object data) { return new Reply(data); }

    static Reply msg(String msg) {
        Reply r = new Reply(null);
        r.msg = msg;
        return r;
    }

    Reply with(String key, Object value) {
        extra.put(key, value);
        return this;
    }
}
