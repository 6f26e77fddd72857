// Part of the stand-in for the app's server: the question bank and exam routes.
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Routes of the question bank: categories, papers, sections, banks (packages), attempts with their
 * answers, scores and reports, collected questions and banks, and error reports (their pictures go
 * through MineRoutes' upload). Reply shapes follow the app's beans.
 *
 * Store layout (seed-exam.json): "exam_types" {id, name, img, vip}; "exam_years" {id, name};
 * "exam_sections" {id, subject_id, name}; "question_banks" {id, subject_id, name, price, now_price,
 * tags}; "papers" {id, subject_id, type_id, year, bank_id, section_id, name, time (minutes), daily};
 * "questions" {id, paper_id, title_type (1 single, 2 multiple, 3 fill-in, 4 judge, 5 material,
 * 6 short answer), score, title, options, answer, analysis, title_desc and subs for material};
 * "feedback_types" {id, name}. Made by the routes: "exam_logs" (attempts) {id, user_id, exam_id,
 * status 0 open / 1 handed in, used_time (s), answers [{question_id, sub_question_id,
 * user_answer}], end_time, score}; "collects" {user_id, type ("1" question, "4" bank), item_id,
 * exam_id, created_at}; "question_feedback".
 */
public final class ExamRoutes {
    /** The app's item type for each title_type (index): 0 single, 1 multiple, 2 judge, 3 fill-in, 4 short, 5 material. */
    private static final int[] ITEM_TYPE = {-1, 0, 1, 3, 2, 5, 4};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ExamRoutes() {
    }

    public static void register(StubServer s) {
        s.store().load("/seed-exam.json");
        s.route("GET", "api/exam/types", ExamRoutes::types);
        s.route("GET", "api/exam/years", r -> names(r.store().all("exam_years")));
        s.route("GET", "api/exam/sections", ExamRoutes::sections);
        s.route("GET", "api/exam/section/papers", r -> list(papers(r, p -> num(p, "section_id") == r.requireInt("section_id"))));
        s.route("GET", "api/exam/papers", ExamRoutes::papers);
        s.route("GET", "api/exam/daily", r -> page(papers(r, p -> p.has("daily") && inSubject(r, p, r.param("subject_id"))), r));
        s.route("GET", "api/exam/packages", ExamRoutes::packages);
        s.route("GET", "api/exam/banks", ExamRoutes::banks);
        s.route("GET", "api/exam/bank/detail", ExamRoutes::bankDetail);
        s.route("GET", "api/exam/bank/pay_state", ExamRoutes::payState);
        s.route("GET", "api/exam/bank/types", ExamRoutes::bankTypes);
        s.route("GET", "api/exam/bank/papers", ExamRoutes::bankPapers);
        s.route("GET", "api/exam/collect/state", ExamRoutes::collectState);
        s.route("POST", "api/exam/collect", ExamRoutes::collect);
        s.route("GET", "api/exam/collect/list", ExamRoutes::collectList);
        s.route("GET", "api/exam/collect/papers", ExamRoutes::collectPapers);
        s.route("POST", "api/exam/start", ExamRoutes::start);
        s.route("GET", "api/exam/paper", r -> paper(r, q -> true));
        s.route("GET", "api/exam/review", ExamRoutes::review);
        s.route("GET", "api/exam/wrong", ExamRoutes::wrong);
        s.route("GET", "api/exam/history", ExamRoutes::history);
        s.route("GET", "api/exam/time", ExamRoutes::usedTime);
        s.route("POST", "api/exam/time/save", ExamRoutes::saveTime);
        s.route("POST", "api/exam/answer", ExamRoutes::answer);
        s.route("POST", "api/exam/submit", ExamRoutes::submit);
        s.route("GET", "api/exam/report", r -> report(r.store(), log(r)));
        s.route("GET", "api/exam/records", ExamRoutes::records);
        s.route("GET", "api/exam/feedback/types", r -> r.store().all("feedback_types"));
        s.route("POST", "api/exam/feedback", ExamRoutes::feedback);
    }

    // ---- browsing ----

    /** type 1 (the bank tab) → every category; otherwise the VIP entries are left out. */
    static Object types(Request r) {
        boolean all = r.intParam("type", 0) == 1;
        return r.store().filter("exam_types", t -> all || !t.has("vip"));
    }

    static Object sections(Request r) {
        String subject = r.require("subject_id");
        return page(r.store().filter("exam_sections", s -> inSubject(r, s, subject)), r);
    }

    /** subject_id, topic_id, year (0 = all), page → the papers of that category. */
    static Object papers(Request r) {
        String subject = r.require("subject_id");
        int type = r.requireInt("topic_id");
        int year = r.intParam("year", 0);
        return page(papers(r, p -> inSubject(r, p, subject) && num(p, "type_id") == type
                && (year == 0 || num(p, "year") == year)), r);
    }

    /** subject_id, page → the banks (packages) of the subject as InformationBean rows. */
    static Object packages(Request r) {
        String subject = r.require("subject_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().filter("question_banks", b -> inSubject(r, b, subject))) {
            JsonObject bank = e.getAsJsonObject();
            JsonObject row = bankRow(r.store(), bank);
            row.addProperty("id", str(bank, "id"));
            row.addProperty("name", str(bank, "name"));
            row.addProperty("subject_id", str(bank, "subject_id"));
            row.addProperty("price", str(bank, "price"));
            row.addProperty("now_price", str(bank, "now_price"));
            JsonArray tags = new JsonArray();
            for (JsonElement t : bank.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tag_name", t.getAsString());
                tags.add(tag);
            }
            row.add("tag", tags);
            out.add(row);
        }
        return page(out, r);
    }

    /**
     * type "1" the banks the user collected, "2" the banks bought; any other type every bank of
     * category_id (a subject, "" for all) → MyQuestionBankBean rows.
     */
    static Object banks(Request r) {
        JsonObject user = r.user();
        String type = r.param("type", "");
        String category = r.param("category_id", "");
        Store store = r.store();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.all("question_banks")) {
            JsonObject bank = e.getAsJsonObject();
            boolean keep = switch (type) {
                case "1" -> collected(store, user, "4", str(bank, "id"));
                case "2" -> store.isBought(user, "bank:" + str(bank, "id"));
                default -> category.isEmpty() || inSubject(r, bank, category);
            };
            if (keep) {
                JsonObject row = bankRow(store, bank);
                row.addProperty("classroom_id", str(bank, "id"));
                row.addProperty("subject_id", str(bank, "subject_id"));
                row.addProperty("classroom_name", str(bank, "name"));
                out.add(row);
            }
        }
        return page(out, r);
    }

    static Object bankDetail(Request r) {
        JsonObject bank = bank(r);
        JsonObject out = bankRow(r.store(), bank);
        out.addProperty("name", str(bank, "name"));
        out.addProperty("price", str(bank, "price"));
        out.addProperty("now_price", str(bank, "now_price"));
        return out;
    }

    /** Billing stand-in: state 1 only when a test marked "bank:<id>" bought, else 0. */
    static Object payState(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("state", r.store().isBought(r.user(), "bank:" + str(bank(r), "id")) ? 1 : 0);
        return out;
    }

    /** The categories the bank's papers fall in, as its tabs. */
    static Object bankTypes(Request r) {
        long bank = num(bank(r), "id");
        return r.store().filter("exam_types", t -> !r.store().filter("papers",
                p -> num(p, "bank_id") == bank && num(p, "type_id") == num(t, "id")).isEmpty());
    }

    /** classroom_id, type_id (none = all), keyword (part of the name, or a subject id), page. */
    static Object bankPapers(Request r) {
        long bank = num(bank(r), "id");
        String type = r.param("type_id", "");
        String keyword = r.param("keyword", "");
        return page(papers(r, p -> num(p, "bank_id") == bank && (type.isEmpty() || type.equals(str(p, "type_id")))
                && (str(p, "name").contains(keyword) || keyword.equals(str(p, "subject_id")))), r);
    }

    // ---- collecting (type "1" a question, "4" a bank) ----

    static Object collectState(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("collected", collected(r.store(), r.user(), r.require("type"), r.require("item_id")));
        return out;
    }

    /** item_id, type, collect (1 add, 0 remove) → {handle: 1 collected / 0 not}. */
    static Object collect(Request r) {
        JsonObject user = r.user();
        String type = r.require("type");
        String item = r.require("item_id");
        Store store = r.store();
        JsonObject found = collectRecord(store, user, type, item);
        String examId = "0";
        if (type.equals("1")) {
            examId = str(store.get("questions", Long.parseLong(item), "题目不存在"), "paper_id");
        } else {
            store.get("question_banks", Long.parseLong(item), "题库不存在");
        }
        boolean add = r.requireInt("collect") == 1;
        if (add && found == null) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", num(user, "id"));
            c.addProperty("type", type);
            c.addProperty("item_id", item);
            c.addProperty("exam_id", examId);
            c.addProperty("created_at", LocalDateTime.now().format(TIME));
            store.add("collects", c);
        } else if (!add && found != null) {
            store.remove("collects", num(found, "id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("handle", add ? 1 : 0);
        return out;
    }

    /** ids ("12,15,"), type → [{item_id}] of those the user collected. */
    static Object collectList(Request r) {
        JsonObject user = r.user();
        String type = r.require("type");
        JsonArray out = new JsonArray();
        for (String id : r.param("ids", "").split(",")) {
            if (!id.isBlank() && collected(r.store(), user, type, id.trim())) {
                JsonObject o = new JsonObject();
                o.addProperty("item_id", id.trim());
                out.add(o);
            }
        }
        return out;
    }

    /** The papers holding the user's collected questions, with their counts (CollectingBean rows). */
    static Object collectPapers(Request r) {
        JsonObject user = r.user();
        Store store = r.store();
        Map<Long, JsonObject> rows = new TreeMap<>();
        for (JsonElement e : store.filter("collects", c -> num(c, "user_id") == num(user, "id") && "1".equals(str(c, "type")))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = rows.get(num(c, "exam_id"));
            if (row == null) {
                JsonObject paper = store.get("papers", num(c, "exam_id"), "试卷不存在");
                row = new JsonObject();
                row.addProperty("exam_id", str(paper, "id"));
                row.addProperty("exam_name", str(paper, "name"));
                row.addProperty("type_name", str(store.find("exam_types", num(paper, "type_id")), "name"));
                row.addProperty("favorite_total", 0);
                rows.put(num(c, "exam_id"), row);
            }
            row.addProperty("favorite_total", num(row, "favorite_total") + 1);
            row.addProperty("created_at", str(c, "created_at"));
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return page(out, r);
    }

    // ---- taking a paper ----

    /** exam_id → {log_exam_id, exam_id}: the user's open attempt of the paper, or a new one. */
    static Object start(Request r) {
        JsonObject user = r.user();
        JsonObject paper = paperOf(r);
        JsonArray open = r.store().filter("exam_logs", l -> num(l, "user_id") == num(user, "id")
                && num(l, "exam_id") == num(paper, "id") && num(l, "status") == 0);
        JsonObject log;
        if (open.isEmpty()) {
            log = new JsonObject();
            log.addProperty("user_id", num(user, "id"));
            log.addProperty("exam_id", num(paper, "id"));
            log.addProperty("status", 0);
            log.addProperty("used_time", 0);
            log.add("answers", new JsonArray());
            r.store().add("exam_logs", log);
        } else {
            log = open.get(0).getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        out.addProperty("log_exam_id", str(log, "id"));
        out.addProperty("exam_id", str(paper, "id"));
        return out;
    }

    /** exam_id → the paper's questions the user collected. */
    static Object review(Request r) {
        JsonObject user = r.user();
        return paper(r, q -> collected(r.store(), user, "1", str(q, "id")));
    }

    /** exam_id, log_exam_id → the questions of the attempt answered wrong (a material with any wrong part). */
    static Object wrong(Request r) {
        JsonObject log = log(r);
        return paper(r, q -> {
            for (JsonObject leaf : leaves(q)) {
                String answer = answerOf(log, q, leaf);
                if (!answer.isEmpty() && !right(leaf, answer)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** log_exam_id → the stored answers as HistoryAnswerBean rows. */
    static Object history(Request r) {
        JsonObject log = log(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : log.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = r.store().get("questions", num(a, "question_id"), "题目不存在");
            boolean material = num(a, "sub_question_id") != 0;
            JsonObject row = new JsonObject();
            row.addProperty("question_id", str(a, "question_id"));
            row.addProperty("sub_question_id", str(a, "sub_question_id"));
            row.addProperty("title_type", str(q, "title_type"));
            row.addProperty("sub_title_type", material ? str(sub(q, num(a, "sub_question_id")), "title_type") : "0");
            row.addProperty("user_answer", str(a, "user_answer"));
            out.add(row);
        }
        return out;
    }

    /** log_exam_id → {time: the limit in minutes, used_time: seconds used so far}. */
    static Object usedTime(Request r) {
        JsonObject log = log(r);
        JsonObject out = new JsonObject();
        out.addProperty("time", str(r.store().get("papers", num(log, "exam_id"), "试卷不存在"), "time"));
        out.addProperty("used_time", str(log, "used_time"));
        return out;
    }

    /** log_exam_id, used_time (s): kept while the attempt is open; a handed-in attempt keeps its time. */
    static Object saveTime(Request r) {
        JsonObject log = log(r);
        if (num(log, "status") == 0) {
            log.addProperty("used_time", r.requireInt("used_time"));
        }
        return null;
    }

    /** log_exam_id, question_id, sub_question_id (0 for a plain question), answer: replaces the earlier answer. */
    static Object answer(Request r) {
        JsonObject log = log(r);
        if (num(log, "status") != 0) {
            throw ApiException.badRequest("考试已交卷");
        }
        JsonObject q = r.store().get("questions", r.requireInt("question_id"), "题目不存在");
        int subId = r.intParam("sub_question_id", 0);
        if (num(q, "paper_id") != num(log, "exam_id") || (subId != 0 && sub(q, subId) == null)) {
            throw ApiException.badRequest("题目不属于该试卷");
        }
        JsonArray answers = log.getAsJsonArray("answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            JsonObject a = answers.get(i).getAsJsonObject();
            if (num(a, "question_id") == num(q, "id") && num(a, "sub_question_id") == subId) {
                answers.remove(i);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("question_id", num(q, "id"));
        a.addProperty("sub_question_id", subId);
        a.addProperty("user_answer", r.param("answer", ""));
        answers.add(a);
        return null;
    }

    /** log_exam_id, used_time (s) → the attempt is handed in and scored from its stored answers. */
    static Object submit(Request r) {
        JsonObject log = log(r);
        if (num(log, "status") == 0) {
            log.addProperty("status", 1);
            log.addProperty("used_time", r.requireInt("used_time"));
            log.addProperty("end_time", LocalDateTime.now().format(TIME));
        }
        return report(r.store(), log);
    }

    /**
     * The attempt's report (PracticeReportBean.DataBean): score, time and, per title_type, the
     * questions, answered, right and wrong (a material's parts count under "5").
     */
    static JsonObject report(Store store, JsonObject log) {
        JsonObject paper = store.get("papers", num(log, "exam_id"), "试卷不存在");
        Map<String, int[]> groups = new TreeMap<>();
        double score = 0;
        for (JsonElement e : store.filterBy("questions", "paper_id", str(paper, "id"))) {
            JsonObject q = e.getAsJsonObject();
            int[] g = groups.computeIfAbsent(str(q, "title_type"), k -> new int[4]);
            for (JsonObject leaf : leaves(q)) {
                String answer = answerOf(log, q, leaf);
                g[0]++;
                if (!answer.isEmpty()) {
                    g[1]++;
                    if (right(leaf, answer)) {
                        g[2]++;
                        score += leaf.get("score").getAsDouble();
                    } else {
                        g[3]++;
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        groups.forEach((type, g) -> {
            JsonObject row = new JsonObject();
            row.addProperty("title_type", type);
            row.addProperty("question_count", g[0]);
            row.addProperty("answer_count", g[1]);
            row.addProperty("right_answer_count", g[2]);
            row.addProperty("wrong_answer_count", g[3]);
            list.add(row);
        });
        JsonObject out = recordRow(paper, log);
        out.addProperty("final_score", score == Math.floor(score) ? String.valueOf((long) score) : String.valueOf(score));
        out.add("list", list);
        return out;
    }

    /** type "1" handed-in attempts (newest first), "0" open ones → PracticeReportBean.DataBean rows. */
    static Object records(Request r) {
        JsonObject user = r.user();
        int status = r.intParam("type", 1);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().filter("exam_logs", l -> num(l, "user_id") == num(user, "id") && num(l, "status") == status)) {
            JsonObject log = e.getAsJsonObject();
            JsonObject row = status == 1 ? report(r.store(), log) : recordRow(r.store().get("papers", num(log, "exam_id"), "试卷不存在"), log);
            row.remove("list");
            out.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newestFirst.add(out.get(i));
        }
        return page(newestFirst, r);
    }

    // ---- error reports ----

    /** JSON {feedback_type [names], feedback_content, exam_id, question_id, feedback_img_url [{img}]} → stored. */
    static Object feedback(Request r) {
        JsonObject user = r.user();
        long question = r.requireInt("question_id");
        if (r.store().find("questions", question) == null && r.store().filter("questions",
                q -> sub(q, question) != null).isEmpty()) {
            throw ApiException.notFound("题目不存在");
        }
        JsonArray types = JsonParser.parseString(r.param("feedback_type", "[]")).getAsJsonArray();
        if (types.isEmpty()) {
            throw ApiException.badRequest("请选择反馈原因");
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", num(user, "id"));
        f.addProperty("exam_id", r.param("exam_id", ""));
        f.addProperty("question_id", question);
        f.add("feedback_type", types);
        f.addProperty("feedback_content", r.param("feedback_content", ""));
        f.add("feedback_img_url", JsonParser.parseString(r.param("feedback_img_url", "[]")));
        return r.store().add("question_feedback", f);
    }

    // ---- helpers ----

    /** The paper's questions that pass the test, as AllPaperTitleBean {name, time, topicBean}. */
    private static Object paper(Request r, Predicate<JsonObject> test) {
        JsonObject paper = paperOf(r);
        JsonArray topics = new JsonArray();
        for (JsonElement e : r.store().filterBy("questions", "paper_id", str(paper, "id"))) {
            if (test.test(e.getAsJsonObject())) {
                topics.add(topic(e.getAsJsonObject()));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", str(paper, "name"));
        out.addProperty("time", num(paper, "time"));
        out.add("topicBean", topics);
        return out;
    }

    /** A question as the app's Topic (a material carries its parts as materialTopicBean). */
    private static JsonObject topic(JsonObject q) {
        JsonObject t = new JsonObject();
        t.addProperty("id", num(q, "id"));
        t.addProperty("itemType", ITEM_TYPE[(int) num(q, "title_type")]);
        t.addProperty("title", str(q, "title"));
        t.addProperty("answer", str(q, "answer"));
        t.addProperty("analysis", str(q, "analysis"));
        if (q.has("options")) {
            t.add("map", q.get("options"));
        }
        if (q.has("subs")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", num(q, "id"));
            m.addProperty("title", str(q, "title"));
            m.addProperty("title_desc", str(q, "title_desc"));
            JsonArray subs = new JsonArray();
            for (JsonElement s : q.getAsJsonArray("subs")) {
                subs.add(topic(s.getAsJsonObject()));
            }
            m.add("materialTopicBean", subs);
            t.add("material", m);
        }
        return t;
    }

    /** The questions that take an answer: the material's parts, or the question itself. */
    private static Iterable<JsonObject> leaves(JsonObject q) {
        JsonArray subs = q.has("subs") ? q.getAsJsonArray("subs") : null;
        if (subs == null) {
            return java.util.List.of(q);
        }
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        subs.forEach(s -> out.add(s.getAsJsonObject()));
        return out;
    }

    private static JsonObject sub(JsonObject q, long subId) {
        if (q.has("subs")) {
            for (JsonElement s : q.getAsJsonArray("subs")) {
                if (num(s.getAsJsonObject(), "id") == subId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The stored answer to the leaf (trimmed), or "" when there is none. */
    private static String answerOf(JsonObject log, JsonObject q, JsonObject leaf) {
        long subId = leaf == q ? 0 : num(leaf, "id");
        for (JsonElement e : log.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "question_id") == num(q, "id") && num(a, "sub_question_id") == subId) {
                return str(a, "user_answer").trim();
            }
        }
        return "";
    }

    /** Choices compare as sets of letters in any case, fill-in ignores case, the rest must match. */
    static boolean right(JsonObject leaf, String answer) {
        String key = str(leaf, "answer").trim();
        return switch ((int) num(leaf, "title_type")) {
            case 1, 2 -> letters(answer).equals(letters(key));
            case 3 -> answer.equalsIgnoreCase(key);
            default -> answer.equals(key);
        };
    }

    private static String letters(String s) {
        char[] c = s.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static JsonObject recordRow(JsonObject paper, JsonObject log) {
        JsonObject out = new JsonObject();
        out.addProperty("exam_id", num(paper, "id"));
        out.addProperty("log_exam_id", str(log, "id"));
        out.addProperty("exam_name", str(paper, "name"));
        out.addProperty("cost_time", num(log, "used_time"));
        out.addProperty("end_time", log.has("end_time") ? str(log, "end_time") : "");
        return out;
    }

    private static JsonObject bankRow(Store store, JsonObject bank) {
        JsonArray papers = store.filterBy("papers", "bank_id", str(bank, "id"));
        int questions = 0;
        for (JsonElement p : papers) {
            questions += store.filterBy("questions", "paper_id", str(p.getAsJsonObject(), "id")).size();
        }
        JsonObject row = new JsonObject();
        row.addProperty("exam_num", papers.size());
        row.addProperty("question_num", questions);
        return row;
    }

    /** The papers that pass the test, as ExaminationPaperBean rows. */
    private static JsonArray papers(Request r, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store().filter("papers", test)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", str(p, "id"));
            row.addProperty("name", str(p, "name"));
            row.addProperty("time", str(p, "time"));
            row.addProperty("count_questions", r.store().filterBy("questions", "paper_id", str(p, "id")).size());
            out.add(row);
        }
        return out;
    }

    /** Whether the record's subject_id is the subject, a course subject under it, or its parent. */
    private static boolean inSubject(Request r, JsonObject record, String subject) {
        String own = str(record, "subject_id");
        if (subject == null || own == null) {
            return false;
        }
        JsonObject ownSubject = r.store().find("subjects", Long.parseLong(own));
        JsonObject asked = subject.matches("\\d{1,12}") ? r.store().find("subjects", Long.parseLong(subject)) : null;
        return own.equals(subject) || (ownSubject != null && subject.equals(str(ownSubject, "parent_id")))
                || (asked != null && own.equals(str(asked, "parent_id")));
    }

    private static boolean collected(Store store, JsonObject user, String type, String item) {
        return collectRecord(store, user, type, item) != null;
    }

    private static JsonObject collectRecord(Store store, JsonObject user, String type, String item) {
        JsonArray found = store.filter("collects", c -> num(c, "user_id") == num(user, "id")
                && type.equals(str(c, "type")) && item.equals(str(c, "item_id")));
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject paperOf(Request r) {
        return r.store().get("papers", r.requireInt("exam_id"), "试卷不存在");
    }

    private static JsonObject bank(Request r) {
        return r.store().get("question_banks", r.requireInt("classroom_id"), "题库不存在");
    }

    /** The caller's attempt named by log_exam_id. */
    private static JsonObject log(Request r) {
        JsonObject log = r.store().get("exam_logs", r.requireInt("log_exam_id"), "考试记录不存在");
        if (num(log, "user_id") != num(r.user(), "id")) {
            throw ApiException.notFound("考试记录不存在");
        }
        return log;
    }

    private static JsonArray names(JsonArray records) {
        JsonArray out = new JsonArray();
        records.forEach(e -> out.add(str(e.getAsJsonObject(), "name")));
        return out;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }

    private static JsonObject page(JsonArray items, Request r) {
        return list(Store.page(items, r));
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
