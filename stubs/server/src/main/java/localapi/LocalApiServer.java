// Stand-in for the app's backend: a small local HTTP API server (JDK HttpServer + Gson), state in memory.
package localapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts the server: {@code LocalApiServer.start(0)} in-process, or {@code main} with a port (default 8080). */
public class LocalApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();

    private LocalApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(router);
        MemberApi.register(router);
        DynamicApi.register(router);
        ChatApi.register(router);
        WalletApi.register(router);
        TaskApi.register(router);
        MallApi.register(router);
        TeamApi.register(router);
        RoomApi.register(router);
        MiscApi.register(router);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static LocalApiServer start(int port) {
        try {
            LocalApiServer s = new LocalApiServer(port);
            s.http.start();
            System.out.println("[localapi] listening on " + s.store.base);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start local API server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The address the app reads from the system property makefriends.server (ends with '/'). */
    public String baseUrl() { return store.base; }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        start(port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (!path.startsWith("/oss/")) {
                if (ctype != null && ctype.toLowerCase().startsWith("multipart/form-data")) {
                    parseMultipart(ctype, body, params);
                } else if (body.length > 0) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), params);
                }
            }
            System.out.println("[localapi] " + method + " " + path + " " + (path.startsWith("/oss/") ? "(" + body.length + " bytes)" : shorten(params)));
            Req req = new Req(store, method, URLDecoder.decode(path, StandardCharsets.UTF_8), params, body, ctype);
            Object out;
            synchronized (store) {
                out = dispatch(req);
            }
            if (out instanceof Raw raw) {
                send(ex, raw.status, raw.contentType, raw.bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            Map<String, Object> env = envelope(500, "server error: " + t, null);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Req req) {
        String path = req.path;
        if (path.startsWith("/oss/")) return Oss.handle(req);
        if (path.startsWith("/home/index/")) return MiscApi.page(path.substring("/home/index/".length()));
        Router.Handler h = router.find(path);
        if (h == null) return Raw.text(404, "no such endpoint: " + path);
        try {
            Object r = h.handle(req);
            if (r instanceof Raw) return r;
            if (r instanceof Reply rep) {
                Map<String, Object> env = envelope(200, rep.msg, rep.data);
                env.putAll(rep.extra);
                return env;
            }
            return envelope(200, "ok", r);
        } catch (ApiException e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg == null ? "" : msg);
        env.put("error", code == 200 ? 0 : code);
        env.put("serverTime", System.currentTimeMillis() / 1000);
        if (data != null) env.put("data", data);
        return env;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes.length > 0) os.write(bytes);
        }
    }

    private static String shorten(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : params.entrySet()) {
            String v = e.getValue();
            if (v.length() > 80) v = v.substring(0, 80) + "...(" + v.length() + " chars)";
            if (sb.length() > 1) sb.append(", ");
            sb.append(e.getKey()).append('=').append(v);
        }
        return sb.append('}').toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text fields of a multipart/form-data body (file parts are kept as text too; the app sends none). */
    static void parseMultipart(String ctype, byte[] body, Map<String, String> into) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ctype.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A reply that is not the JSON envelope (STS, pages, stored objects). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Raw text(int status, String s) {
            return new Raw(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
