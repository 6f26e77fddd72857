// Part of the stand-in for the app's server: the home tab's routes (banners, trial classes,
// today's live classes, recommended courses, a live class's play address).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Store layout (seed-home.json): "banners" {id, position, type, pic_url, target};
 * "trial_classes" {id, subject_id, type, name, img, teacher: [{name, img}]};
 * "recommended_courses" {id, subject_id, type, name, number, now_price, subject {name}, tag, teacher};
 * "today_lives" {id, classroom_id, subject_id, live_name, teacher_name, is_free, number,
 * start_in_minutes, minutes, play_flv_url, play_back_url, frequency_no}, whose times count from now.
 * Lists answer {"list": [...]}; a param given as position, type or subject_id filters on that field.
 */
public final class HomeRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private HomeRoutes() {
    }

    public static void register(StubServer server) {
        server.store().load("/seed-home.json");
        server.route("GET", "api/home/advertise", req -> list(filtered(req, "banners", "position", "type")));
        server.route("GET", "api/home/trial", req -> list(Store.page(filtered(req, "trial_classes", "subject_id", "type"), req)));
        server.route("GET", "api/home/recommended", req -> list(Store.page(filtered(req, "recommended_courses", "subject_id", "type"), req)));
        server.route("GET", "api/home/today_live", HomeRoutes::todayLive);
        server.route("GET", "api/home/live_url", HomeRoutes::liveUrl);
    }

    /** The collection's records whose fields equal the request's params of the same names (when given). */
    static JsonArray filtered(Request req, String collection, String... fields) {
        return req.store().filter(collection, o -> {
            for (String field : fields) {
                String wanted = req.param(field);
                if (wanted != null && !wanted.isEmpty() && (!o.has(field) || !wanted.equals(o.get(field).getAsString()))) {
                    return false;
                }
            }
            return true;
        });
    }

    static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** subject_id → the subject's live classes not yet over, with current_time, min_time and max_time. */
    static Object todayLive(Request req) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray out = new JsonArray();
        for (JsonElement e : filtered(req, "today_lives", "subject_id")) {
            JsonObject live = e.getAsJsonObject();
            LocalDateTime start = start(live, now);
            LocalDateTime end = start.plusMinutes(live.get("minutes").getAsLong());
            if (end.isBefore(now)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("live_id", live.get("id").getAsString());
            for (String field : new String[]{"classroom_id", "live_name", "teacher_name", "is_free", "number"}) {
                row.add(field, live.get(field));
            }
            row.addProperty("current_time", TIME.format(now));
            row.addProperty("min_time", TIME.format(start));
            row.addProperty("max_time", TIME.format(end));
            out.add(row);
        }
        return list(out);
    }

    /**
     * (token) live_id → {live_status (1 while on), is_buy, play_flv_url, play_back_url, frequency_no}.
     * A paid live class answers its addresses only to a user who bought its classroom.
     */
    static Object liveUrl(Request req) {
        JsonObject user = req.user();
        JsonObject live = req.store().get("today_lives", req.requireInt("live_id"), "直播不存在");
        boolean bought = req.store().isBought(user, live.get("classroom_id").getAsString());
        if ("0".equals(live.get("is_free").getAsString()) && !bought) {
            throw ApiException.badRequest("请先购买该课程");
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = start(live, now);
        boolean on = !now.isBefore(start) && !now.isAfter(start.plusMinutes(live.get("minutes").getAsLong()));
        JsonObject data = new JsonObject();
        data.addProperty("live_status", on ? 1 : 0);
        data.addProperty("is_buy", bought ? 1 : 0);
        for (String field : new String[]{"play_flv_url", "play_back_url", "frequency_no"}) {
            data.add(field, live.get(field));
        }
        return data;
    }

    private static LocalDateTime start(JsonObject live, LocalDateTime now) {
        return now.withSecond(0).withNano(0).plusMinutes(live.get("start_in_minutes").getAsLong());
    }
}
