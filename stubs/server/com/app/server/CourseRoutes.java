// Part of the stand-in for the app's server: the course routes (course lists, course page, lessons,
// watch progress, teachers and follows, my courses, orders and the billing stand-in, lesson files).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Store layout (seed-courses.json): "classrooms" {id, name, type (1 single subject, 2 package),
 * subject_id, img, intro, desc, class_hour, valid_day, number, now_price, price, tags [names],
 * teacher_ids, course [{id, name, chapter [{id, name, list [{id, name, duration, is_audition, size}]}]}]};
 * "teachers" {id, name, social_title, desc, img, subject_id}; "follows" {user_id, teacher_id};
 * "watch_records" {user_id, classroom_id, course_id, chapter_id, item_id, time, seq};
 * "orders" {user_id, goods, total, status}.
 * A course is bought only when a test marked it (Store.markBought with the classroom id); a
 * course that costs 0 is free. Payment always answers "not paid".
 */
public final class CourseRoutes {
    private CourseRoutes() {
    }

    public static void register(StubServer s) {
        s.store().load("/seed-courses.json");
        s.route("GET", "api/classroom/list", CourseRoutes::classroomList);
        s.route("GET", "api/classroom/courses", CourseRoutes::courseList);
        s.route("GET", "api/classroom/detail", CourseRoutes::classroomDetail);
        s.route("GET", "api/classroom/state", CourseRoutes::purchaseState);
        s.route("GET", "api/classroom/teachers", CourseRoutes::classroomTeachers);
        s.route("GET", "api/video/records", CourseRoutes::videoRecords);
        s.route("GET", "api/video/last", CourseRoutes::lastWatch);
        s.route("GET", "api/video/info", req -> videoInfo(req, s));
        s.route("GET", "api/video/progress", CourseRoutes::progress);
        s.route("POST", "api/video/progress/save", CourseRoutes::saveProgress);
        s.route("GET", "api/video/file", CourseRoutes::videoFile);
        s.route("GET", "api/teacher/list", req -> teachers(req, false));
        s.route("GET", "api/teacher/followed", req -> teachers(req, true));
        s.route("GET", "api/teacher/detail", CourseRoutes::teacherDetail);
        s.route("POST", "api/teacher/follow", CourseRoutes::follow);
        s.route("GET", "api/teacher/auditions", CourseRoutes::auditions);
        s.route("GET", "api/user/classrooms", CourseRoutes::myClassrooms);
        s.route("POST", "api/order/create", CourseRoutes::createOrder);
    }

    /** page, limit, type, subject_id or teacher_id → {list: [CurriculumBean.ListBean]}. */
    static Object classroomList(Request req) {
        String type = req.param("type", null);
        String subject = req.param("subject_id", null);
        String teacher = req.param("teacher_id", null);
        JsonArray rows = req.store().filter("classrooms", c ->
                (type == null || type.equals("0") || type.equals(str(c, "type")))
                        && (subject == null || subject.equals(str(c, "subject_id")))
                        && (teacher == null || c.getAsJsonArray("teacher_ids").contains(new com.google.gson.JsonPrimitive(Long.parseLong(teacher)))));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, req)) {
            list.add(summary(req.store(), e.getAsJsonObject()));
        }
        return listReply(list);
    }

    /** page, limit, keyword (part of the name), category_id (a subject, "" = all), type (0 = all) → {list: [CourseListBean.ListBean]}. */
    static Object courseList(Request req) {
        String keyword = req.param("keyword", "");
        String category = req.param("category_id", "");
        String type = req.param("type", "0");
        JsonArray rows = req.store().filter("classrooms", c -> str(c, "name").contains(keyword)
                && (category.isEmpty() || category.equals(str(c, "subject_id")))
                && (type.equals("0") || type.equals(str(c, "type"))));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, req)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"img", "name", "number", "now_price"}) {
                o.add(f, e.getAsJsonObject().get(f));
            }
            list.add(o);
        }
        return listReply(list);
    }

    static JsonObject summary(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("img", str(c, "img"));
        o.addProperty("number", num(c, "number"));
        o.addProperty("now_price", str(c, "now_price"));
        JsonObject subject = new JsonObject();
        JsonObject sub = store.find("subjects", num(c, "subject_id"));
        subject.addProperty("name", sub == null ? "" : str(sub, "name"));
        o.add("subject", subject);
        o.add("tag", tags(c));
        JsonArray teachers = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("teacher_ids")) {
            JsonObject t = store.find("teachers", id.getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("name", str(t, "name"));
            item.addProperty("img", str(t, "img"));
            teachers.add(item);
        }
        o.add("teacher", teachers);
        return o;
    }

    /** classroom_id → CourseDetailsBean.DataBean, each lesson carrying its classroom_id. */
    static Object classroomDetail(Request req) {
        JsonObject c = classroom(req);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "img", "intro", "desc", "now_price", "price"}) {
            o.addProperty(f, str(c, f));
        }
        for (String f : new String[]{"class_hour", "valid_day", "number"}) {
            o.addProperty(f, num(c, f));
        }
        o.add("tag", tags(c));
        JsonArray course = c.getAsJsonArray("course").deepCopy();
        for (JsonElement co : course) {
            for (JsonElement ch : co.getAsJsonObject().getAsJsonArray("chapter")) {
                for (JsonElement item : ch.getAsJsonObject().getAsJsonArray("list")) {
                    item.getAsJsonObject().addProperty("classroom_id", str(c, "id"));
                    item.getAsJsonObject().remove("size");
                }
            }
        }
        o.add("course", course);
        return o;
    }

    /** (token) classroom_id → {state}: 1 bought, 2 free, 0 neither. */
    static Object purchaseState(Request req) {
        JsonObject c = classroom(req);
        JsonObject o = new JsonObject();
        o.addProperty("state", stateOf(req.store(), req.user(), c));
        return o;
    }

    static int stateOf(Store store, JsonObject user, JsonObject c) {
        if (store.isBought(user, str(c, "id"))) {
            return 1;
        }
        return Double.parseDouble(str(c, "now_price")) == 0 ? 2 : 0;
    }

    /** classroom_id → [CourseTeacherBean.DataBean], subscibe for the caller's follows. */
    static Object classroomTeachers(Request req) {
        JsonObject c = classroom(req);
        JsonObject user = req.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("teacher_ids")) {
            out.add(teacherView(req.store(), req.store().find("teachers", id.getAsLong()), user));
        }
        return out;
    }

    static JsonObject teacherView(Store store, JsonObject t, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "social_title", "desc", "img"}) {
            o.addProperty(f, str(t, f));
        }
        o.addProperty("subscibe", user != null && followOf(store, user, str(t, "id")) != null);
        return o;
    }

    static JsonObject followOf(Store store, JsonObject user, String teacherId) {
        for (JsonElement e : store.filterBy("follows", "user_id", str(user, "id"))) {
            if (teacherId.equals(str(e.getAsJsonObject(), "teacher_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** (token) classroom_id → [{item_id, chapter_time}] of the caller's watched lessons. */
    static Object videoRecords(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records(req)) {
            JsonObject o = new JsonObject();
            o.addProperty("item_id", str(e.getAsJsonObject(), "item_id"));
            o.addProperty("chapter_time", str(e.getAsJsonObject(), "time"));
            out.add(o);
        }
        return out;
    }

    /** (token) classroom_id → {course_id, chapter_id, item_id}: the last lesson watched, else the first one. */
    static Object lastWatch(Request req) {
        JsonObject last = null;
        for (JsonElement e : records(req)) {
            if (last == null || num(e.getAsJsonObject(), "seq") > num(last, "seq")) {
                last = e.getAsJsonObject();
            }
        }
        JsonObject o = new JsonObject();
        if (last == null) {
            JsonObject course = classroom(req).getAsJsonArray("course").get(0).getAsJsonObject();
            JsonObject chapter = course.getAsJsonArray("chapter").get(0).getAsJsonObject();
            o.addProperty("course_id", str(course, "id"));
            o.addProperty("chapter_id", str(chapter, "id"));
            o.addProperty("item_id", str(chapter.getAsJsonArray("list").get(0).getAsJsonObject(), "id"));
        } else {
            for (String f : new String[]{"course_id", "chapter_id", "item_id"}) {
                o.addProperty(f, str(last, f));
            }
        }
        return o;
    }

    /** (token) classroom_id, item_id → {name, video}; a lesson that is neither a trial nor free nor bought is refused. */
    static Object videoInfo(Request req, StubServer server) {
        JsonObject c = classroom(req);
        JsonObject item = lesson(c, req.require("item_id"));
        if (num(item, "is_audition") != 1 && stateOf(req.store(), req.user(), c) == 0) {
            throw new ApiException(403, "请先购买课程");
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", str(item, "name"));
        o.addProperty("video", server.baseUrl() + "api/video/file?item_id=" + str(item, "id"));
        return o;
    }

    /** (token) classroom_id, item_id → {time}: the saved second of the lesson, "0" when none. */
    static Object progress(Request req) {
        JsonObject record = record(req, req.require("item_id"));
        JsonObject o = new JsonObject();
        o.addProperty("time", record == null ? "0" : str(record, "time"));
        return o;
    }

    /** (token) classroom_id, course_id, chapter_id, item_id, time (seconds) → null; it becomes the last watched lesson. */
    static Object saveProgress(Request req) {
        JsonObject user = req.user();
        String itemId = req.require("item_id");
        lesson(classroom(req), itemId);
        JsonObject record = record(req, itemId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("user_id", num(user, "id"));
            record.addProperty("classroom_id", req.require("classroom_id"));
            record.addProperty("item_id", itemId);
            req.store().add("watch_records", record);
        }
        record.addProperty("course_id", req.require("course_id"));
        record.addProperty("chapter_id", req.require("chapter_id"));
        record.addProperty("time", req.require("time"));
        long seq = 0;
        for (JsonElement e : req.store().all("watch_records")) {
            seq = Math.max(seq, num(e.getAsJsonObject(), "seq"));
        }
        record.addProperty("seq", seq + 1);
        return null;
    }

    /** item_id → the lesson's video file: size bytes computed from the lesson. */
    static Object videoFile(Request req) {
        String itemId = req.require("item_id");
        for (JsonElement c : req.store().all("classrooms")) {
            JsonObject item = findLesson(c.getAsJsonObject(), itemId);
            if (item != null) {
                byte[] name = (str(item, "id") + ":" + str(item, "name") + "\n").getBytes(StandardCharsets.UTF_8);
                byte[] data = new byte[(int) num(item, "size")];
                for (int i = 0; i < data.length; i++) {
                    data[i] = name[i % name.length];
                }
                return data;
            }
        }
        throw ApiException.notFound("视频不存在");
    }

    /** page, subject_id → {list: [{id, name, img}]}; followed: only the caller's followed teachers. */
    static Object teachers(Request req, boolean followed) {
        JsonObject user = followed ? req.user() : null;
        String subject = req.param("subject_id", "0");
        JsonArray rows = req.store().filter("teachers", t ->
                (subject.equals("0") || subject.equals(str(t, "subject_id")))
                        && (!followed || followOf(req.store(), user, str(t, "id")) != null));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, req)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "img"}) {
                o.addProperty(f, str(e.getAsJsonObject(), f));
            }
            list.add(o);
        }
        return listReply(list);
    }

    /** teacher_id → CourseTeacherBean.DataBean. */
    static Object teacherDetail(Request req) {
        return teacherView(req.store(), teacher(req), req.userOrNull());
    }

    /** (token) teacher_id, type (1 follow, 0 unfollow) → {subscibe}. */
    static Object follow(Request req) {
        JsonObject user = req.user();
        String teacherId = str(teacher(req), "id");
        JsonObject existing = followOf(req.store(), user, teacherId);
        if (req.requireInt("type") == 1) {
            if (existing == null) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", num(user, "id"));
                f.addProperty("teacher_id", Long.parseLong(teacherId));
                req.store().add("follows", f);
            }
        } else if (existing != null) {
            req.store().remove("follows", num(existing, "id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("subscibe", followOf(req.store(), user, teacherId) != null);
        return o;
    }

    /** page, teacher_id → {list: [AuditionCourseBean.ListBeanX]}: the teacher's courses with their trial lessons only. */
    static Object auditions(Request req) {
        JsonObject t = teacher(req);
        JsonArray rows = req.store().filter("classrooms", c ->
                c.getAsJsonArray("teacher_ids").contains(t.get("id")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, req)) {
            JsonObject c = e.getAsJsonObject();
            JsonArray chapters = new JsonArray();
            for (JsonElement co : c.getAsJsonArray("course")) {
                for (JsonElement ch : co.getAsJsonObject().getAsJsonArray("chapter")) {
                    JsonArray lessons = new JsonArray();
                    for (JsonElement item : ch.getAsJsonObject().getAsJsonArray("list")) {
                        if (num(item.getAsJsonObject(), "is_audition") == 1) {
                            JsonObject l = new JsonObject();
                            l.addProperty("id", str(item.getAsJsonObject(), "id"));
                            l.addProperty("name", str(item.getAsJsonObject(), "name"));
                            lessons.add(l);
                        }
                    }
                    if (!lessons.isEmpty()) {
                        JsonObject chapter = new JsonObject();
                        chapter.addProperty("id", str(ch.getAsJsonObject(), "id"));
                        chapter.addProperty("course_id", str(co.getAsJsonObject(), "id"));
                        chapter.addProperty("name", str(ch.getAsJsonObject(), "name"));
                        chapter.add("list", lessons);
                        chapters.add(chapter);
                    }
                }
            }
            JsonObject course = new JsonObject();
            course.add("chapter", chapters);
            JsonArray courses = new JsonArray();
            courses.add(course);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.add("course", courses);
            list.add(o);
        }
        return listReply(list);
    }

    /** (token) page, type → {list: [MyCurriculumBean.ListBean]}: the caller's bought courses; remaining_days 0 = expired. */
    static Object myClassrooms(Request req) {
        JsonObject user = req.user();
        JsonArray rows = req.store().filter("classrooms", c -> req.store().isBought(user, str(c, "id")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, req)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("classroom_id", str(c, "id"));
            o.addProperty("classroom_name", str(c, "name"));
            o.addProperty("img", str(c, "img"));
            o.addProperty("class_hour", num(c, "class_hour"));
            o.addProperty("number", num(c, "number"));
            o.addProperty("remaining_days", num(c, "valid_day"));
            list.add(o);
        }
        return listReply(list);
    }

    /** (token) goods_list: JSON {goods_list: [{classroom_id (a course or a live classroom)}]} → {id, goods [{classroom_id, name, now_price}], total, status "unpaid"}. */
    static Object createOrder(Request req) {
        JsonObject user = req.user();
        JsonArray wanted = com.google.gson.JsonParser.parseString(req.require("goods_list")).getAsJsonObject().getAsJsonArray("goods_list");
        if (wanted == null || wanted.isEmpty()) {
            throw ApiException.badRequest("请选择商品");
        }
        JsonArray goods = new JsonArray();
        double total = 0;
        for (JsonElement g : wanted) {
            JsonObject c = goods(req.store(), g.getAsJsonObject().get("classroom_id").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("classroom_id", str(c, "id"));
            item.addProperty("name", str(c, "name"));
            item.addProperty("now_price", str(c, "now_price"));
            goods.add(item);
            total += Double.parseDouble(str(c, "now_price"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", num(user, "id"));
        order.add("goods", goods);
        order.addProperty("total", String.format("%.2f", total));
        order.addProperty("status", "unpaid");
        // The fields My Orders (MineRoutes) lists an order by, so a placed order shows there.
        long now = System.currentTimeMillis();
        order.addProperty("out_trade_no", String.valueOf(now));
        order.addProperty("paid_status", "waitpay");
        order.addProperty("total_fee", String.format("%.2f", total));
        order.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        order.addProperty("deadline", now + 30 * 60 * 1000);
        JsonArray goodList = new JsonArray();
        for (JsonElement g : goods) {
            JsonObject c = goods(req.store(), g.getAsJsonObject().get("classroom_id").getAsLong());
            JsonObject item = new JsonObject();
            item.addProperty("name", str(c, "name"));
            item.addProperty("price", str(c, "now_price"));
            item.addProperty("img", c.has("img") ? str(c, "img") : "");
            goodList.add(item);
        }
        order.add("goodList", goodList);
        return req.store().add("orders", order);
    }

    // ---- helpers ----

    /** The course classroom, or else the live classroom, that an order's goods entry names. */
    private static JsonObject goods(Store store, long id) {
        JsonObject c = store.find("classrooms", id);
        return c != null ? c : store.get("live_classrooms", id, "商品不存在");
    }

    private static JsonObject classroom(Request req) {
        return req.store().get("classrooms", req.requireInt("classroom_id"), "课程不存在");
    }

    private static JsonObject teacher(Request req) {
        return req.store().get("teachers", req.requireInt("teacher_id"), "老师不存在");
    }

    private static JsonObject lesson(JsonObject classroom, String itemId) {
        JsonObject item = findLesson(classroom, itemId);
        if (item == null) {
            throw ApiException.notFound("视频不存在");
        }
        return item;
    }

    private static JsonObject findLesson(JsonObject classroom, String itemId) {
        for (JsonElement co : classroom.getAsJsonArray("course")) {
            for (JsonElement ch : co.getAsJsonObject().getAsJsonArray("chapter")) {
                for (JsonElement item : ch.getAsJsonObject().getAsJsonArray("list")) {
                    if (itemId.equals(str(item.getAsJsonObject(), "id"))) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonArray records(Request req) {
        JsonObject user = req.user();
        String classroomId = str(classroom(req), "id");
        return req.store().filter("watch_records", r ->
                str(r, "user_id").equals(str(user, "id")) && classroomId.equals(str(r, "classroom_id")));
    }

    private static JsonObject record(Request req, String itemId) {
        for (JsonElement e : records(req)) {
            if (itemId.equals(str(e.getAsJsonObject(), "item_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray tags(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("tags")) {
            JsonObject o = new JsonObject();
            o.addProperty("tag_name", t.getAsString());
            out.add(o);
        }
        return out;
    }

    private static JsonObject listReply(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static long num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }
}
