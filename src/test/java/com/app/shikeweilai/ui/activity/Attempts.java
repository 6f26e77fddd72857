/*
 * Builds exam-log records for paper 101 and user 1 with one fixed answer set, sets each record's
 * status and seconds used, and stores it directly in the server's store. Screen tests can then
 * open that existing attempt by the id returned.
 */
package com.app.shikeweilai.ui.activity;

import com.app.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Test data: attempts of paper 101 by the seed user, put straight into the server's store. */
final class Attempts {
    private Attempts() {
    }

    /**
     * Single A (right, 2 points), multiple AC (wrong), judge 1 (right, 1), fill-in " 121 " (right,
     * 2), material part 1 B (wrong), part 2 1 (right, 2); the short answer is left out.
     */
    static String add(StubServer server, int status, int usedSeconds) {
        // JsonParser.parseString is lenient, so the unquoted keys and single-quoted strings parse;
        // 'CA' is the multiple-choice answer AC given out of order.
        JsonObject log = JsonParser.parseString("{user_id:1, exam_id:101, end_time:'2024-05-01 10:00', answers:["
                + "{question_id:1001,sub_question_id:0,user_answer:'A'},{question_id:1002,sub_question_id:0,user_answer:'CA'},"
                + "{question_id:1003,sub_question_id:0,user_answer:'1'},{question_id:1004,sub_question_id:0,user_answer:' 121 '},"
                + "{question_id:1006,sub_question_id:10061,user_answer:'B'},{question_id:1006,sub_question_id:10062,user_answer:'1'}]}")
                .getAsJsonObject();
        log.addProperty("status", status);
        log.addProperty("used_time", usedSeconds);
        // The store assigns the id, which is returned as a string ready to pass to a screen.
        return server.store().add("exam_logs", log).get("id").getAsString();
    }
}
