// Part of the stand-in for the app's server: the Mine tab's routes (sign-in, profile, uploads, points,
// reading records, collections, orders, settings, messages, help and feedback, study steward).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.function.Predicate;

/**
 * Store layout (seed-mine.json): "sign_in_rules" {id = day of a sign-in streak, points} (the last
 * rule holds for longer streaks); "sign_ins" {user_id, date}; "points_log" {user_id, remark, num,
 * created_at}; "reading_records" {user_id, type_id, type_name, article_id, name, img, created_at};
 * "live_favorites" {user_id, classroom_id}; "orders" {user_id, out_trade_no, status,
 * paid_status, is_renew, total_fee, created_at, pay_within (seconds from server start) or deadline
 * (epoch ms), goodList}; "messages", "invitations", "help_types", "help_questions", "feedbacks",
 * "settings", "uploads", "upload_tokens", "learning_records", "learning_times", all with user_id
 * where they belong to a user.
 */
public final class MineRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private MineRoutes() {
    }

    public static void register(StubServer s) {
        Store store = s.store();
        store.load("/seed-mine.json");
        long now = System.currentTimeMillis();
        for (JsonElement e : store.all("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("deadline") && o.has("pay_within")) {
                o.addProperty("deadline", now + o.get("pay_within").getAsLong() * 1000);
            }
        }
        s.route("GET", "api/mine/sign_state", r -> signState(r.store(), r.user()));
        s.route("POST", "api/mine/sign_in", MineRoutes::signIn);
        s.route("POST", "api/user/update", r -> updateUser(r, s.baseUrl()));
        s.route("POST", "api/user/logout", r -> {
            r.store().dropToken(r.token());
            return null;
        });
        s.route("GET", "api/upload/token", MineRoutes::uploadToken);
        s.route("POST", "api/upload/file", MineRoutes::upload);
        s.route("GET", "api/upload/get", MineRoutes::uploaded);
        s.route("GET", "api/mine/integral", r -> mine(r, "points_log", o -> true));
        s.route("GET", "api/reading/types", MineRoutes::readingTypes);
        s.route("GET", "api/reading/list", r -> mine(r, "reading_records", o -> r.param("type_id", "").equals(str(o, "type_id"))));
        s.route("POST", "api/reading/add", MineRoutes::addReading);
        s.route("POST", "api/reading/delete", r -> delete(r, "reading_records"));
        s.route("GET", "api/collect/live", MineRoutes::collectedLive);
        s.route("GET", "api/order/list", MineRoutes::orders);
        s.route("POST", "api/order/delete", r -> delete(r, "orders"));
        s.route("POST", "api/order/pay", MineRoutes::pay);
        s.route("POST", "api/setting/update", MineRoutes::updateSetting);
        s.route("GET", "api/mine/messages", r -> mine(r, "messages", o -> true));
        s.route("GET", "api/mine/invitations", r -> mine(r, "invitations", o -> true));
        s.route("GET", "api/help/types", r -> r.store().all("help_types"));
        s.route("GET", "api/help/questions", r -> list(Store.page(r.store().filter("help_questions",
                o -> r.param("type_id", "").isEmpty() || r.param("type_id").equals(str(o, "type_id"))), r)));
        s.route("POST", "api/help/feedback", MineRoutes::feedback);
        s.route("GET", "api/steward/records", r -> mine(r, "learning_records", o -> true));
        s.route("GET", "api/steward/times", r -> mine(r, "learning_times", o -> true));
    }

    /** (token) → {no}: 1 when the user signed in today, else 0. */
    static JsonObject signState(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("no", signedOn(store, user, LocalDate.now()) ? 1 : 0);
        return out;
    }

    private static boolean signedOn(Store store, JsonObject user, LocalDate day) {
        return store.filter("sign_ins", o -> str(o, "user_id").equals(str(user, "id"))
                && day.toString().equals(str(o, "date"))).size() > 0;
    }

    /** (token) → {jf, days}: the points of the day of the streak, added to the user's coins and log. */
    static Object signIn(Request r) {
        Store store = r.store();
        JsonObject user = r.user();
        LocalDate today = LocalDate.now();
        if (signedOn(store, user, today)) {
            throw ApiException.badRequest("今天已经签到过了");
        }
        int days = 1;
        while (signedOn(store, user, today.minusDays(days))) {
            days++;
        }
        JsonArray rules = store.all("sign_in_rules");
        JsonObject rule = store.find("sign_in_rules", Math.min(days, rules.size()));
        int points = rule == null ? 0 : (int) number(rule, "points");
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", number(user, "id"));
        sign.addProperty("date", today.toString());
        store.add("sign_ins", sign);
        user.addProperty("virtual_coin", number(user, "virtual_coin") + points);
        JsonObject log = new JsonObject();
        log.addProperty("user_id", number(user, "id"));
        log.addProperty("remark", "每日签到（连续" + days + "天）");
        log.addProperty("num", String.valueOf(points));
        log.addProperty("created_at", LocalDateTime.now().format(TIME));
        all(store, "points_log").asList().add(0, withId(store, "points_log", log));
        JsonObject out = new JsonObject();
        out.addProperty("jf", points);
        out.addProperty("days", days);
        return out;
    }

    /** (token) gender, avatar, realname, nickname (each optional) → the user as UserBean.DataBean. */
    static Object updateUser(Request r, String baseUrl) {
        JsonObject user = r.user();
        for (String field : new String[]{"gender", "avatar", "realname", "nickname"}) {
            String value = r.param(field);
            if (value != null && !value.isBlank()) {
                user.addProperty(field, "avatar".equals(field) ? fileUrl(r, baseUrl, value) : value.trim());
            }
        }
        return AccountRoutes.userView(r.store(), user);
    }

    /** An uploaded key becomes the address the server serves it at; an address stays. */
    private static String fileUrl(Request r, String baseUrl, String keyOrUrl) {
        if (r.store().findBy("uploads", "key", keyOrUrl) == null) {
            return keyOrUrl;
        }
        return baseUrl + "api/upload/get?key=" + keyOrUrl;
    }

    /**
     * key → the uploaded file's bytes, sent as they are (an avatar's address points here); a key
     * that no upload has names one of the seed's pictures (stubs/server/pictures/*.png).
     */
    static Object uploaded(Request r) throws java.io.IOException {
        String key = r.require("key");
        JsonObject upload = r.store().findBy("uploads", "key", key);
        if (upload != null) {
            return Base64.getDecoder().decode(str(upload, "content"));
        }
        try (java.io.InputStream picture = key.matches("[\\w-]+\\.png") ? MineRoutes.class.getResourceAsStream("/pictures/" + key) : null) {
            if (picture == null) {
                throw ApiException.notFound("文件不存在");
            }
            return picture.readAllBytes();
        }
    }

    /** (token) → {token, prefix}: a one-time upload token in the upload SDK's form. */
    static Object uploadToken(Request r) {
        JsonObject user = r.user();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "app");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String token = "stub:" + Long.toHexString(r.store().nextId("upload_tokens") * 7919 + System.nanoTime())
                + ":" + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes());
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("user_id", number(user, "id"));
        r.store().add("upload_tokens", record);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("prefix", "u" + str(user, "id") + "/");
        return out;
    }

    /** multipart token, key, file → {key, hash}; the file is kept in "uploads". */
    static Object upload(Request r) {
        JsonObject grant = r.store().findBy("upload_tokens", "token", r.param("token"));
        byte[] file = r.file("file");
        if (grant == null) {
            throw ApiException.badRequest("上传凭证无效");
        }
        if (file == null || file.length == 0) {
            throw ApiException.badRequest("缺少文件");
        }
        String key = r.param("key", "f" + r.store().nextId("uploads"));
        JsonObject record = new JsonObject();
        record.addProperty("key", key);
        record.addProperty("user_id", number(grant, "user_id"));
        record.addProperty("size", file.length);
        record.addProperty("content", Base64.getEncoder().encodeToString(file));
        r.store().add("uploads", record);
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        return out;
    }

    /** (token) → [{id, name}]: the article types among the user's reading records. */
    static Object readingTypes(Request r) {
        JsonObject user = r.user();
        JsonArray types = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : r.store().filterBy("reading_records", "user_id", str(user, "id"))) {
            JsonObject o = e.getAsJsonObject();
            if (seen.add(str(o, "type_id"))) {
                JsonObject t = new JsonObject();
                t.addProperty("id", str(o, "type_id"));
                t.addProperty("name", str(o, "type_name"));
                types.add(t);
            }
        }
        return types;
    }

    /** (token) article_id → the record of that news article (name, img, its category as type); a re-read moves it to the top. */
    static Object addReading(Request r) {
        JsonObject user = r.user();
        String articleId = r.require("article_id");
        JsonObject article = r.store().get("articles", r.requireInt("article_id"), "资讯不存在");
        JsonObject type = r.store().find("news_categories", number(article, "category_id"));
        JsonArray records = all(r.store(), "reading_records");
        for (JsonElement e : r.store().filterBy("reading_records", "user_id", str(user, "id"))) {
            if (articleId.equals(str(e.getAsJsonObject(), "article_id"))) {
                records.remove(e);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", number(user, "id"));
        o.addProperty("article_id", articleId);
        o.addProperty("name", str(article, "name"));
        o.addProperty("type_id", str(article, "category_id"));
        o.addProperty("type_name", type == null ? "" : str(type, "name"));
        o.addProperty("img", str(article, "img"));
        o.addProperty("created_at", LocalDateTime.now().format(TIME));
        records.asList().add(0, withId(r.store(), "reading_records", o));
        return o;
    }

    /** (token) → {list}: the user's collected live classes, each with its classroom's name, min_time and number. */
    static Object collectedLive(Request r) {
        JsonObject out = mine(r, "live_favorites", o -> true);
        for (JsonElement e : out.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject room = r.store().get("live_classrooms", number(o, "classroom_id"), "直播课不存在");
            for (String field : new String[]{"name", "min_time", "number", "img"}) {
                o.add(field, room.get(field));
            }
            JsonArray teachers = new JsonArray();
            for (JsonElement t : room.getAsJsonArray("teacherLive")) {
                JsonObject teacher = new JsonObject();
                teacher.add("name", r.store().get("teachers", number(t.getAsJsonObject(), "id"), "老师不存在").get("name"));
                teachers.add(teacher);
            }
            o.add("teacher", teachers);
        }
        return out;
    }

    /** (token) status ("waitpay", "paid": open orders of that state; none: all) → {list}, each with remaining_time in seconds. */
    static Object orders(Request r) {
        String status = r.param("status", "");
        long now = System.currentTimeMillis();
        JsonObject out = mine(r, "orders", o -> status.isEmpty()
                || status.equals(str(o, "paid_status")) && !"1".equals(str(o, "status")));
        for (JsonElement e : out.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            long left = "waitpay".equals(str(o, "paid_status")) && o.has("deadline") ? (number(o, "deadline") - now) / 1000 : 0;
            o.addProperty("remaining_time", Math.max(0, left));
        }
        return out;
    }

    /** Billing stand-in: no payment completes, whatever is sent. */
    static Object pay(Request r) {
        JsonObject order = owned(r, "orders");
        if (!"waitpay".equals(str(order, "paid_status"))) {
            throw ApiException.badRequest("订单无需支付");
        }
        throw ApiException.badRequest("支付未完成");
    }

    /** (token) name, value → {name, value}, kept per user. */
    static Object updateSetting(Request r) {
        JsonObject user = r.user();
        String name = r.require("name");
        String value = r.require("value");
        JsonObject setting = null;
        for (JsonElement e : r.store().filterBy("settings", "user_id", str(user, "id"))) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) {
                setting = e.getAsJsonObject();
            }
        }
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("user_id", number(user, "id"));
            setting.addProperty("name", name);
            r.store().add("settings", setting);
        }
        setting.addProperty("value", value);
        return setting;
    }

    /** (token) content, images (comma separated upload keys) → the stored feedback. */
    static Object feedback(Request r) {
        JsonObject user = r.user();
        String content = r.require("content");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", number(user, "id"));
        o.addProperty("content", content);
        JsonArray images = new JsonArray();
        for (String key : r.param("images", "").split(",")) {
            if (!key.isBlank()) {
                if (r.store().findBy("uploads", "key", key.trim()) == null) {
                    throw ApiException.badRequest("图片不存在");
                }
                images.add(key.trim());
            }
        }
        o.add("images", images);
        o.addProperty("created_at", LocalDateTime.now().format(TIME));
        return r.store().add("feedbacks", o);
    }

    /** One page of the caller's records that pass the test, as {list}. */
    static JsonObject mine(Request r, String collection, Predicate<JsonObject> test) {
        String id = str(r.user(), "id");
        return list(Store.page(r.store().filter(collection, o -> id.equals(str(o, "user_id")) && test.test(o)), r));
    }

    private static Object delete(Request r, String collection) {
        r.store().remove(collection, number(owned(r, collection), "id"));
        return null;
    }

    /** The caller's record with the id param, or 404. */
    private static JsonObject owned(Request r, String collection) {
        JsonObject o = r.store().find(collection, r.requireInt("id"));
        if (o == null || !str(o, "user_id").equals(str(r.user(), "id"))) {
            throw ApiException.notFound("记录不存在");
        }
        return o;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }

    private static JsonArray all(Store store, String collection) {
        return store.all(collection);
    }

    private static JsonObject withId(Store store, String collection, JsonObject o) {
        o.addProperty("id", store.nextId(collection));
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static long number(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }
}
