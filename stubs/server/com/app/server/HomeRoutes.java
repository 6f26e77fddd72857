// Part of the stand-in for the app's server: the home tab's routes (banners, trial classes,
// today's live classes, recommended courses).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Store layout (seed-home.json): "banners" {id, position, type, pic_url, target};
 * "trial_classes" and "recommended_courses" {id: a classroom of the course routes}, in the order
 * shown; "today_lives" {id: a live lesson of the live routes, start_in_minutes, minutes}, whose
 * times count from now. Lists answer {"list": [...]}; subject_id keeps that subject's classes.
 */
public final class HomeRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private HomeRoutes() {
    }

    public static void register(StubServer server) {
        server.store().load("/seed-home.json");
        server.route("GET", "api/home/advertise", req -> list(filtered(req, "banners", "position", "type")));
        server.route("GET", "api/home/trial", req -> classrooms(req, "trial_classes"));
        server.route("GET", "api/home/recommended", req -> classrooms(req, "recommended_courses"));
        server.route("GET", "api/home/today_live", HomeRoutes::todayLive);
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

    /** page, subject_id → a page of the classrooms the collection names, as the course list shows them. */
    static Object classrooms(Request req, String collection) {
        String subject = req.param("subject_id", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : req.store().all(collection)) {
            JsonObject c = req.store().find("classrooms", e.getAsJsonObject().get("id").getAsLong());
            if (c != null && (subject.isEmpty() || subject.equals(c.get("subject_id").getAsString()))) {
                rows.add(CourseRoutes.summary(req.store(), c));
            }
        }
        return list(Store.page(rows, req));
    }

    /** subject_id → the subject's live lessons of today not yet over, with current_time, min_time and max_time. */
    static Object todayLive(Request req) {
        Store store = req.store();
        LocalDateTime now = LocalDateTime.now();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.all("today_lives")) {
            JsonObject live = e.getAsJsonObject();
            JsonObject lesson = store.find("live_lessons", live.get("id").getAsLong());
            JsonObject room = store.find("live_classrooms", lesson.get("classroom_id").getAsLong());
            LocalDateTime start = now.withSecond(0).withNano(0).plusMinutes(live.get("start_in_minutes").getAsLong());
            LocalDateTime end = start.plusMinutes(live.get("minutes").getAsLong());
            if (end.isBefore(now) || !LiveRoutes.inSubject(store, room, req.param("subject_id"))) {
                continue;
            }
            JsonObject teacher = store.find("teachers", lesson.get("teacher_id").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("live_id", lesson.get("id").getAsString());
            row.addProperty("classroom_id", room.get("id").getAsString());
            row.add("live_name", lesson.get("live_name"));
            row.addProperty("teacher_name", teacher == null ? "" : teacher.get("name").getAsString());
            row.addProperty("is_free", room.get("is_free").getAsString());
            row.add("number", room.get("number"));
            row.addProperty("current_time", TIME.format(now));
            row.addProperty("min_time", TIME.format(start));
            row.addProperty("max_time", TIME.format(end));
            out.add(row);
        }
        return list(out);
    }
}
