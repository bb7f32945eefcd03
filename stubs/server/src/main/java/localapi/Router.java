// Stand-in backend: path table of the local API server (paths kept in the case the app spells them).
package localapi;

import java.util.HashMap;
import java.util.Map;

final class Router {
    interface Handler {
        Object handle(Req r);
    }

    private final Map<String, Handler> routes = new HashMap<>();

    void on(String path, Handler h) {
        if (routes.put(path, h) != null) throw new IllegalStateException("route twice: " + path);
    }

    Handler find(String path) {
        Handler h = routes.get(path);
        if (h == null && path.endsWith("/")) h = routes.get(path.substring(0, path.length() - 1));
        return h;
    }
}
