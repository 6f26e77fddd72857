// Part of the stand-in for the app's server: the HTTP server, its routes table and the envelope.
package com.app.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement for the app's server. Every path in the routes table maps to a
 * handler that returns the reply's {@code data}; the answer is always HTTP 200 with the envelope
 * {@code {"code":200,"msg":"success","data":...}}, or {@code {"code":<code>,"msg":"<message>"}}
 * when the handler throws an {@link ApiException}. Unknown paths answer code 404.
 * Handlers run one at a time (under the store's lock), so they may read and change records freely.
 * Each area of the app registers its routes from one class (see {@link AccountRoutes}).
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8080;
    /** The start of a seed picture's address, relative to the server (see MineRoutes.uploaded). */
    static final String PICTURES = "api/upload/get?key=";

    /** Computes the {@code data} of a reply, or throws ApiException for an error answer. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private StubServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        NewsRoutes.register(this);
        CourseRoutes.register(this);
        LiveRoutes.register(this);
        ExamRoutes.register(this);
        MineRoutes.register(this);
    }

    /** Starts a server on the port (0 = any free port) with a fresh store from seed.json. */
    public static StubServer start(int port) {
        return start(port, Store.fromSeed());
    }

    /** Starts a server on the port (0 = any free port) over the given store. */
    public static StubServer start(int port, Store store) {
        StubServer server = new StubServer(store);
        try {
            server.http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        String configured = System.getProperty("server.port");
        if (configured == null || configured.isBlank()) {
            configured = System.getenv("SERVER_PORT");
        }
        int port = configured == null || configured.isBlank() ? DEFAULT_PORT : Integer.parseInt(configured.trim());
        StubServer server = start(port);
        System.out.println("Stub server listening on " + server.baseUrl());
        System.out.println("Live chat socket on " + ChatServer.start(port + 1).url());
    }

    /**
     * Adds a route; the path is given without a leading slash, e.g. "api/user/info". The method is
     * informational: GET and POST are both accepted.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's AppConfig.baseUrl should take, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    // ---- test hooks (Java only, no endpoint reaches them) ----

    /** Makes the token expired: requests with it then answer code 401. */
    public boolean expireToken(String token) {
        return store.expireToken(token);
    }

    /** Marks the goods bought for the user (phone or id); purchase checks answer "not bought" otherwise. */
    public void markBought(String userPhoneOrId, String goodsId) {
        store.markBought(userPhoneOrId, goodsId);
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** Logs the user (phone or id) in without a request and returns the new token. */
    public String loginAs(String userPhoneOrId) {
        JsonObject user = store.userByPhoneOrId(userPhoneOrId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userPhoneOrId);
        }
        return store.issueToken(user);
    }

    // ---- serving ----

    private static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            Handler handler = routes.get(path);
            if (handler == null) {
                exchange.getRequestBody().readAllBytes();
                throw ApiException.notFound("接口不存在: " + path);
            }
            Request request = Request.from(exchange, store);
            JsonElement data;
            synchronized (store) {
                // One handler at a time; the copy keeps later changes out of this reply.
                Object result = handler.handle(request);
                if (result instanceof byte[] raw) {
                    // A file (e.g. a lesson video) goes out as it is, without the envelope.
                    exchange.sendResponseHeaders(200, raw.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(raw);
                    }
                    return;
                }
                data = result == null ? JsonNull.INSTANCE
                        : result instanceof JsonElement element ? element.deepCopy() : GSON.toJsonTree(result);
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "success");
            envelope.add("data", data);
        } catch (ApiException e) {
            envelope = error(e.code(), e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            envelope = error(500, "服务器错误");
        }
        // A seed picture's address is relative to the server ("api/upload/get?key=banner.png"): it
        // goes out at the address the app reached the server at.
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = GSON.toJson(envelope).replace("\"" + PICTURES, "\"" + (host == null ? baseUrl() : "http://" + host + "/") + PICTURES);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
