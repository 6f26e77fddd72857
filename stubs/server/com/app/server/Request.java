// Part of the stand-in for the app's server: one incoming request, its params and its token.
package com.app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of a request, merged from the query string and the body (form or JSON; body values
 * win), the token from the header {@code token}, and the store, so a handler can look up the
 * calling user.
 */
public class Request {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String token;
    private final Store store;
    /** The file parts of a multipart body (an upload), by field name. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private Request(String token, Store store) {
        this.token = token;
        this.store = store;
    }

    static Request from(HttpExchange exchange, Store store) throws IOException {
        Request request = new Request(tokenOf(exchange), store);
        Map<String, String> params = request.params;
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, request.files);
        }
        type = type == null ? "" : type.toLowerCase();
        if (!body.isEmpty()) {
            if (type.contains("json") || body.startsWith("{")) {
                parseJson(body, params);
            } else if (!type.startsWith("multipart/")) {
                parseForm(body, params);
            }
        }
        return request;
    }

    /** Text parts go to the params, parts with a filename to the files. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String tokenOf(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        return token == null || token.isBlank() ? null : token.trim();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseJson(String text, Map<String, String> into) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiException.badRequest("请求格式错误");
        }
        if (!parsed.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) {
                continue;
            }
            into.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    public Store store() {
        return store;
    }

    /** The token sent with the request, or null. */
    public String token() {
        return token;
    }

    /** The bytes of an uploaded file part, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The param, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** The param, or code 400 "缺少参数 name" when absent or blank. */
    public String require(String name) {
        String v = params.get(name);
        if (v == null || v.isBlank()) {
            throw ApiException.badRequest("缺少参数 " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int fallback) {
        String v = params.get(name);
        if (v == null || v.isBlank()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("参数格式错误 " + name);
        }
    }

    /** A required integer param. */
    public int requireInt(String name) {
        require(name);
        return intParam(name, 0);
    }

    /** The user the token belongs to, or code 401 when the token is missing, unknown or expired. */
    public JsonObject user() {
        return store.userForToken(token);
    }

    /** The user when a valid token came with the request, else null (for guest-friendly routes). */
    public JsonObject userOrNull() {
        try {
            return token == null ? null : store.userForToken(token);
        } catch (ApiException e) {
            return null;
        }
    }
}
