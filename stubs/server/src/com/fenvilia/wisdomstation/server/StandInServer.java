// Stand-in server for every outside HTTP service the app calls (its backend, 12306, WeChat's API), on loopback.
// A URL https://HOST/PATH is served at <base>/HOST/PATH (see request.RestfulService.toServer).
package com.fenvilia.wisdomstation.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A text answer (HTML or plain) instead of JSON. */
    public static class Text {
        final String body, type;
        final Map<String, String> headers;

        public Text(String body, String type, Map<String, String> headers) {
            this.body = body;
            this.type = type;
            this.headers = headers;
        }
    }

    private static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();
    private static StandInServer current;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final Store store;
    private HttpServer http;

    private StandInServer(Store store) {
        this.store = store;
        new UserCenter(this);
        new Galaxy(this);
        new GalaxyStation(this);
        new VegaServer(this);
        new VegaStation(this);
        new TrainLink(this);
        new Hermes(this);
        new GalaxyJunior(this);
        new DataCenter(this);
        new Kyfw12306(this);
        new WeChat(this);
        new OldApi(this);
    }

    /** Registers a path "host/path" (no scheme, no leading slash). */
    public void on(String hostPath, Route route) {
        routes.put(hostPath.toLowerCase(), route);
    }

    /** Starts the server on loopback (port 0: a free port) and returns its base URL, e.g. "http://127.0.0.1:8765/". */
    public static synchronized String start(int port) throws IOException {
        if (current != null) stop();
        StandInServer s = new StandInServer(new Store(dataDir()));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        current = s;
        return "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
    }

    /** The running server, for tests to read its state. */
    public static StandInServer get() {
        return current;
    }

    /** The SMS code last issued for a phone and not yet used. */
    public String lastSmsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    private static File dataDir() {
        String p = System.getProperty("wisdomstation.server.data");
        if (p != null) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/data");
            if (f.isDirectory()) return f;
        }
        try {
            File d = new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/server/data");
                if (f.isDirectory()) return f;
            }
        } catch (Exception ignored) {
        }
        return new File("stubs/server/data");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/{2,}", "/");
        Route route = routes.get(path.toLowerCase());
        Object out;
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                System.err.println("stand-in server: no route for " + ex.getRequestMethod() + " " + path);
                out = J.fail(404, "no such path: " + path);
            } else {
                Req req = new Req(ex, path);
                out = route.handle(req);
                req.outHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = J.fail(500, String.valueOf(e));
        }
        String type = "application/json;charset=UTF-8";
        String body;
        if (out instanceof Text) {
            Text t = (Text) out;
            body = t.body;
            type = t.type;
            if (t.headers != null) t.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        } else body = OUT.toJson(out);
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        System.out.println("stand-in server at " + start(port));
        Thread.currentThread().join();
    }
}
