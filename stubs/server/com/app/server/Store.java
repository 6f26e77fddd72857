// Part of the stand-in for the app's server: the in-memory data, seeded from /seed.json.
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Collections of JSON records by name (each seed.json top-level array is one collection), plus
 * the server's state that is not records: login tokens, SMS codes and purchases. Records are
 * Gson JsonObjects; every record has a numeric "id". All methods are synchronized, so handlers
 * may run on several threads.
 */
public class Store {
    public static final String SEED_RESOURCE = "/seed.json";
    public static final int DEFAULT_LIMIT = 10;
    /** How long a login stays valid: -Dserver.tokenSeconds (7 days by default) or set by a test. */
    public static Duration tokenLifetime = Duration.ofSeconds(Long.getLong("server.tokenSeconds", Duration.ofDays(7).toSeconds()));

    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> purchases = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    private record Session(long userId, long expiresAt) {
    }

    private Store() {
    }

    /** A store loaded from seed.json on the class path. */
    public static Store fromSeed() {
        Store store = new Store();
        store.load(SEED_RESOURCE);
        return store;
    }

    /**
     * Adds the collections of a seed file on the class path (each top-level array is one
     * collection); each area's routes load their own seed file this way.
     */
    public synchronized void load(String resource) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    all(e.getKey()).addAll(e.getValue().getAsJsonArray().deepCopy());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    // ---- records ----

    /** The live collection (created empty when missing). Callers outside the store should prefer the helpers. */
    public synchronized JsonArray all(String collection) {
        return collections.computeIfAbsent(collection, k -> new JsonArray());
    }

    /** The record with this id, or null. */
    public synchronized JsonObject find(String collection, long id) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** The record with this id, or code 404 with the message. */
    public synchronized JsonObject get(String collection, long id, String notFoundMsg) {
        JsonObject o = find(collection, id);
        if (o == null) {
            throw ApiException.notFound(notFoundMsg);
        }
        return o;
    }

    /** The first record whose field, read as a string, equals the value, or null. */
    public synchronized JsonObject findBy(String collection, String field, String value) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull()
                    && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The records that match, in store order (the array is new, the records are live). */
    public synchronized JsonArray filter(String collection, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all(collection)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Records whose field, read as a string, equals the value. */
    public synchronized JsonArray filterBy(String collection, String field, String value) {
        return filter(collection, o -> o.has(field) && !o.get(field).isJsonNull()
                && String.valueOf(value).equals(o.get(field).getAsString()));
    }

    /** One page (1-based) of the items; page below 1 counts as 1, limit below 1 as the default. */
    public static JsonArray page(JsonArray items, int page, int limit) {
        int size = limit < 1 ? DEFAULT_LIMIT : limit;
        int from = (Math.max(page, 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** One page of the items, from the request's page and limit params (1 and 10 by default). */
    public static JsonArray page(JsonArray items, Request request) {
        return page(items, request.intParam("page", 1), request.intParam("limit", DEFAULT_LIMIT));
    }

    /** Adds the record, giving it the next free id when it has none; returns it. */
    public synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId(collection));
        }
        all(collection).add(record);
        return record;
    }

    /** Copies the fields of changes onto the record with this id; returns it, or null when there is none. */
    public synchronized JsonObject update(String collection, long id, JsonObject changes) {
        JsonObject o = find(collection, id);
        if (o != null) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (!e.getKey().equals("id")) {
                    o.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return o;
    }

    /** Removes the record with this id; true when there was one. */
    public synchronized boolean remove(String collection, long id) {
        JsonObject o = find(collection, id);
        return o != null && all(collection).remove(o);
    }

    public synchronized long nextId(String collection) {
        long max = 0;
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    // ---- users and tokens ----

    /** The user with this phone, or null. */
    public synchronized JsonObject userByPhone(String phone) {
        return findBy("users", "phone", phone);
    }

    /** The user whose phone or id this is, or null. */
    public synchronized JsonObject userByPhoneOrId(String phoneOrId) {
        JsonObject user = userByPhone(phoneOrId);
        if (user == null && phoneOrId != null && phoneOrId.matches("\\d{1,12}")) {
            user = find("users", Long.parseLong(phoneOrId));
        }
        return user;
    }

    /** A new random token for the user, valid for tokenLifetime. */
    public synchronized String issueToken(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        long expiresAt = System.currentTimeMillis() + tokenLifetime.toMillis();
        sessions.put(token.toString(), new Session(user.get("id").getAsLong(), expiresAt));
        return token.toString();
    }

    /** The token's user, or code 401 when the token is missing, unknown or expired. */
    public synchronized JsonObject userForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt() <= System.currentTimeMillis()) {
            throw ApiException.tokenExpired();
        }
        JsonObject user = find("users", s.userId());
        if (user == null) {
            throw ApiException.tokenExpired();
        }
        return user;
    }

    /** Makes the token expired (it then answers 401); true when the token was known. */
    public synchronized boolean expireToken(String token) {
        Session s = sessions.get(token);
        if (s == null) {
            return false;
        }
        sessions.put(token, new Session(s.userId(), 0));
        return true;
    }

    /** Forgets the token (logout). */
    public synchronized void dropToken(String token) {
        sessions.remove(token);
    }

    // ---- SMS codes ----

    /** A new random 6-digit code for the phone, replacing any earlier one. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one sent to the phone; a matching code is used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---- purchases (billing stand-in) ----

    /** Marks the goods bought for the user (by phone or id). Only tests call this. */
    public synchronized void markBought(String userPhoneOrId, String goodsId) {
        JsonObject user = userByPhoneOrId(userPhoneOrId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userPhoneOrId);
        }
        purchases.add(user.get("id").getAsString() + "|" + goodsId);
    }

    /** Whether the user bought the goods: false unless a test called markBought. */
    public synchronized boolean isBought(JsonObject user, String goodsId) {
        return user != null && purchases.contains(user.get("id").getAsString() + "|" + goodsId);
    }
}
