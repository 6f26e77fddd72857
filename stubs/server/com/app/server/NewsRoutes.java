// Part of the stand-in for the app's server: the news, article, search, exam calendar and study plan routes.
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * Routes of the news tab and the screens it opens. Reply shapes follow the app's beans
 * (NewTypeBean, NewsListBean, NewsDetailsBean, CalendarDetailsBean, the Search*Beans and GoodsBean,
 * MyCurriculumBean, MyQuestionBankBean).
 *
 * Store layout (seed-news.json): "news_categories" {id, name, subject_id}; "articles" {id, name,
 * short_name, category_id, subject_id, img, created_at, view_count, featured, content};
 * "exam_calendars" {id, subject_id, exam_date (yyyy-MM-dd), start_time, end_time, url, notice};
 * "goods" {id, name, img, number, now_price, tag [{tag_name}]}. Search also reads "classrooms",
 * "teachers" and "question_banks", which other areas seed: a result's tags are its "tags", and a
 * classroom's teachers are those the course routes give. A course or package is the user's when
 * the billing stand-in says the goods "courses:ID" / "packages:ID" is bought.
 */
public final class NewsRoutes {
    private NewsRoutes() {
    }

    public static void register(StubServer server) {
        server.store().load("/seed-news.json");
        server.route("GET", "api/news/category", NewsRoutes::categories);
        server.route("GET", "api/news/list", NewsRoutes::newsList);
        server.route("GET", "api/news/detail", NewsRoutes::detail);
        server.route("GET", "api/search", NewsRoutes::search);
        server.route("GET", "api/exam/calendar", NewsRoutes::calendar);
        server.route("GET", "api/plan/courses", req -> plan(req, "classrooms", ""));
        server.route("GET", "api/plan/packages", req -> plan(req, "question_banks", "bank:"));
    }

    /** subject_id → [{id, name}], the subject's categories. */
    static Object categories(Request req) {
        return req.store().filterBy("news_categories", "subject_id", req.require("subject_id"));
    }

    /**
     * subject_id, category_id (0 = every category), type (0 = featured only), page, limit →
     * {list}, newest first.
     */
    static Object newsList(Request req) {
        String subjectId = req.require("subject_id");
        int category = req.intParam("category_id", 0);
        boolean featured = req.intParam("type", 1) == 0;
        JsonArray found = req.store().filter("articles", a -> subjectId.equals(text(a, "subject_id"))
                && (category == 0 || category == a.get("category_id").getAsInt())
                && (!featured || a.has("featured") && a.get("featured").getAsBoolean()));
        JsonArray sorted = new JsonArray();
        found.asList().stream().sorted((x, y) -> text(y.getAsJsonObject(), "created_at")
                .compareTo(text(x.getAsJsonObject(), "created_at"))).forEach(sorted::add);
        JsonObject out = new JsonObject();
        out.add("list", Store.page(sorted, req));
        return out;
    }

    /** article_id → the article with its HTML content; each read counts one more view. */
    static Object detail(Request req) {
        JsonObject article = req.store().get("articles", req.requireInt("article_id"), "资讯不存在");
        article.addProperty("view_count", article.get("view_count").getAsInt() + 1);
        return article;
    }

    /**
     * subject_id (optional), keyword → {course_list: {list}, teacher_list: {list}, exam_list: {list},
     * article_list: {list}, list (goods)}: the records whose name holds the keyword.
     */
    static Object search(Request req) {
        String keyword = req.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            throw ApiException.badRequest("请输入搜索内容");
        }
        String subjectId = req.param("subject_id");
        Store store = req.store();
        JsonObject out = new JsonObject();
        out.add("course_list", wrap(found(store, "classrooms", keyword, subjectId)));
        out.add("teacher_list", wrap(found(store, "teachers", keyword, null)));
        out.add("exam_list", wrap(found(store, "question_banks", keyword, subjectId)));
        out.add("article_list", wrap(found(store, "articles", keyword, subjectId)));
        out.add("list", found(store, "goods", keyword, null));
        return out;
    }

    private static JsonArray found(Store store, String collection, String keyword, String subjectId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.filter(collection, o -> text(o, "name").toLowerCase(Locale.ROOT).contains(keyword)
                && (subjectId == null || subjectId.isEmpty() || !o.has("subject_id") || subjectId.equals(text(o, "subject_id"))))) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("content");
            if (!item.has("tag")) {
                item.add("tag", item.has("tags") ? item.get("tags") : new JsonArray());
            }
            if (!item.has("teacher")) {
                item.add("teacher", item.has("teacher_ids") ? CourseRoutes.summary(store, item).get("teacher") : new JsonArray());
            }
            if (!item.has("subject") && item.has("subject_id")) {
                JsonObject subject = new JsonObject();
                JsonObject record = store.find("subjects", item.get("subject_id").getAsLong());
                subject.addProperty("name", record == null ? "" : text(record, "name"));
                item.add("subject", subject);
            }
            out.add(item);
        }
        return out;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** subject_id → {remaining_days (to the exam date, from today), start_time, end_time, subject_name, url, notice}. */
    static Object calendar(Request req) {
        String subjectId = req.require("subject_id");
        Store store = req.store();
        JsonObject subject = store.get("subjects", Long.parseLong(subjectId), "科目不存在");
        JsonObject entry = store.findBy("exam_calendars", "subject_id", subjectId);
        JsonObject out = entry == null ? new JsonObject() : entry.deepCopy();
        long days = entry == null ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(text(entry, "exam_date")));
        out.addProperty("remaining_days", Math.max(days, 0));
        out.addProperty("subject_name", text(subject, "name"));
        return out;
    }

    /**
     * (token) page, type ("effective": only those with days left) → {list}: the user's bought
     * records of the collection (bought as prefix + id), with classroom_id / classroom_name from
     * id / name, remaining_days (the course's valid days unless the record has its own), and a
     * bank's exam_num / question_num counted from its papers.
     */
    static Object plan(Request req, String collection, String boughtPrefix) {
        JsonObject user = req.user();
        Store store = req.store();
        boolean effective = "effective".equals(req.param("type"));
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.filter(collection, o -> store.isBought(user, boughtPrefix + text(o, "id")))) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (!item.has("remaining_days") && item.has("valid_day")) {
                item.add("remaining_days", item.get("valid_day"));
            }
            if (effective && item.has("remaining_days") && item.get("remaining_days").getAsInt() <= 0) {
                continue;
            }
            item.addProperty("classroom_id", text(item, "id"));
            item.addProperty("classroom_name", text(item, "name"));
            if (!item.has("exam_num") && collection.equals("question_banks")) {
                JsonArray papers = store.filterBy("papers", "bank_id", text(item, "id"));
                item.addProperty("exam_num", papers.size());
                item.addProperty("question_num", store.filter("questions", q -> papers.asList().stream()
                        .anyMatch(p -> text(p.getAsJsonObject(), "id").equals(text(q, "paper_id")))).size());
            }
            mine.add(item);
        }
        return wrap(Store.page(mine, req));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
