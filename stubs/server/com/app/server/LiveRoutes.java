// Part of the stand-in for the app's server: the live class routes (list, detail, play address).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of the live classes. Reply shapes follow LiveListBean, LiveDetailBean and LiveUrlBean.
 *
 * Store layout (seed-live.json): "live_classrooms" {id, name, img, subject_id (a course subject),
 * is_free (1/0), now_price (paid ones), number, min_time, max_time, tag [{tag_name}], teacherLive [{id (teacher), frequency_no
 * (the chat channel)}]}; "live_lessons" {id, classroom_id, live_name, teacher_id, status (未开始,
 * 直播中, 已结束, 回放), play_url, back_url}. A paid classroom is bought only after a test's
 * markBought(user, classroom id).
 */
public final class LiveRoutes {
    private LiveRoutes() {
    }

    public static void register(StubServer server) {
        server.store().load("/seed-live.json");
        server.route("GET", "api/live/list", LiveRoutes::list);
        server.route("GET", "api/live/detail", LiveRoutes::detail);
        server.route("GET", "api/live/url", LiveRoutes::url);
        server.route("GET", "api/teacher/live", LiveRoutes::teacherLive);
    }

    /** page, limit, is_free (1 free, 0 paid, -1 or none all), subject_id (a subject or course subject) → {list}. */
    static Object list(Request req) {
        int isFree = req.intParam("is_free", -1);
        String subjectId = req.param("subject_id");
        Store store = req.store();
        JsonArray rooms = store.filter("live_classrooms", room ->
                (isFree == -1 || room.get("is_free").getAsInt() == isFree) && inSubject(store, room, subjectId));
        return listReply(Store.page(rooms, req));
    }

    /** teacher_id, page, limit → {list}: the classrooms the teacher teaches in. */
    static Object teacherLive(Request req) {
        String teacherId = req.require("teacher_id");
        JsonArray rooms = req.store().filter("live_classrooms", room -> {
            for (JsonElement t : room.getAsJsonArray("teacherLive")) {
                if (teacherId.equals(t.getAsJsonObject().get("id").getAsString())) {
                    return true;
                }
            }
            return false;
        });
        return listReply(Store.page(rooms, req));
    }

    /** classroom_id → {id, name, img, is_free, live [{live_id, live_name, teacher_id, liveStatus}], teacherLive}. */
    static Object detail(Request req) {
        Store store = req.store();
        JsonObject room = store.get("live_classrooms", req.requireInt("classroom_id"), "直播课不存在");
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "name", "img", "is_free", "teacherLive"}) {
            out.add(field, room.get(field).deepCopy());
        }
        JsonArray lessons = new JsonArray();
        for (JsonElement e : store.filterBy("live_lessons", "classroom_id", room.get("id").getAsString())) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("live_id", lesson.get("id").getAsString());
            item.addProperty("live_name", lesson.get("live_name").getAsString());
            item.addProperty("teacher_id", lesson.get("teacher_id").getAsString());
            item.addProperty("liveStatus", lesson.get("status").getAsString());
            lessons.add(item);
        }
        out.add("live", lessons);
        return out;
    }

    /**
     * (token) live_id, classroom_id → {live_status (1 while on), is_buy, play_flv_url, play_back_url,
     * frequency_no}. The addresses come only for a free or bought classroom.
     */
    static Object url(Request req) {
        JsonObject user = req.user();
        Store store = req.store();
        JsonObject room = store.get("live_classrooms", req.requireInt("classroom_id"), "直播课不存在");
        JsonObject lesson = store.get("live_lessons", req.requireInt("live_id"), "直播不存在");
        if (lesson.get("classroom_id").getAsLong() != room.get("id").getAsLong()) {
            throw ApiException.notFound("直播不存在");
        }
        boolean bought = store.isBought(user, room.get("id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("live_status", "直播中".equals(lesson.get("status").getAsString()) ? 1 : 0);
        out.addProperty("is_buy", bought ? 1 : 0);
        if (bought || room.get("is_free").getAsInt() == 1) {
            out.addProperty("play_flv_url", lesson.get("play_url").getAsString());
            out.addProperty("play_back_url", lesson.get("back_url").getAsString());
        }
        for (JsonElement t : room.getAsJsonArray("teacherLive")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(lesson.get("teacher_id").getAsString())) {
                out.addProperty("frequency_no", t.getAsJsonObject().get("frequency_no").getAsString());
            }
        }
        return out;
    }

    /** No subject, the room's course subject, or the subject that course subject belongs to. */
    static boolean inSubject(Store store, JsonObject room, String subjectId) {
        if (subjectId == null || subjectId.isBlank()) {
            return true;
        }
        String own = room.get("subject_id").getAsString();
        JsonObject course = store.find("subjects", room.get("subject_id").getAsLong());
        return own.equals(subjectId) || (course != null && course.get("parent_id").getAsString().equals(subjectId));
    }

    private static JsonObject listReply(JsonArray rooms) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rooms) {
            JsonObject room = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "img", "name", "min_time", "max_time", "number", "tag"}) {
                item.add(field, room.get(field).deepCopy());
            }
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }
}
