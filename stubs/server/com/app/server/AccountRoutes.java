// Part of the stand-in for the app's server: the account and subject routes (SMS, login, user, subjects).
package com.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Routes for signing in and for the subject picker and main screen. Reply shapes follow the
 * app's beans: SubjectBean (groups → subjects → course subjects) and UserBean.DataBean.
 *
 * Store layout: "subject_groups" {id, name}; "subjects" {id, name, group_id, parent_id}, where
 * parent_id 0 marks a subject of a group and any other value makes a course subject of that
 * subject; "users" {id, phone, password, nickname, realname, avatar, subject_id, virtual_coin}.
 */
public final class AccountRoutes {
    private AccountRoutes() {
    }

    public static void register(StubServer server) {
        server.route("POST", "api/sms/send", AccountRoutes::sendSms);
        server.route("POST", "api/login/password", AccountRoutes::loginWithPassword);
        server.route("POST", "api/login/code", AccountRoutes::loginWithCode);
        server.route("GET", "api/subject/list", AccountRoutes::subjectList);
        server.route("GET", "api/user/info", AccountRoutes::userInfo);
        server.route("POST", "api/user/subject", AccountRoutes::updateSubject);
        server.route("POST", "api/register", AccountRoutes::register);
        server.route("POST", "api/password/reset", AccountRoutes::resetPassword);
        server.route("POST", "api/login/wechat", AccountRoutes::loginWithWeChat);
        server.route("POST", "api/bind/phone", AccountRoutes::bindPhone);
    }

    /** phone, code, password → {"token"}: a new user, logged in. */
    static Object register(Request req) {
        String phone = req.require("phone");
        String password = req.require("password");
        Store store = req.store();
        if (store.userByPhone(phone) != null) {
            throw ApiException.badRequest("该手机号已注册");
        }
        checkCode(req, phone);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickname", phone.substring(7));
        user.addProperty("virtual_coin", 0);
        return tokenReply(store.issueToken(store.add("users", user)));
    }

    /** phone, code, password → null: the user's new password. */
    static Object resetPassword(Request req) {
        String phone = req.require("phone");
        String password = req.require("password");
        JsonObject user = req.store().userByPhone(phone);
        if (user == null) {
            throw ApiException.badRequest("该手机号未注册");
        }
        checkCode(req, phone);
        JsonObject changes = new JsonObject();
        changes.addProperty("password", password);
        req.store().update("users", number(user, "id"), changes);
        return null;
    }

    /**
     * code (WeChat's authorisation code) → {"token"} for the user bound to that WeChat account, or
     * {"openid"} when none is bound yet. The open id stands in for WeChat's code exchange: "wx_" + code.
     */
    static Object loginWithWeChat(Request req) {
        String openId = "wx_" + req.require("code");
        JsonObject user = req.store().findBy("users", "openid", openId);
        if (user != null) {
            return tokenReply(req.store().issueToken(user));
        }
        JsonObject data = new JsonObject();
        data.addProperty("openid", openId);
        return data;
    }

    /** openid, phone, code → {"token"}: binds the WeChat account to the phone's user (a new one if none). */
    static Object bindPhone(Request req) {
        String openId = req.require("openid");
        String phone = req.require("phone");
        Store store = req.store();
        checkCode(req, phone);
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickname", phone.substring(7));
            user.addProperty("virtual_coin", 0);
            store.add("users", user);
        }
        user.addProperty("openid", openId);
        return tokenReply(store.issueToken(user));
    }

    /** The request's code must be the one sent to the phone; it is used up. */
    private static void checkCode(Request req, String phone) {
        if (!req.store().useSmsCode(phone, req.require("code"))) {
            throw ApiException.badRequest("验证码错误");
        }
    }

    /** phone, type → null; the code goes to the console in place of an SMS. */
    static Object sendSms(Request req) {
        String phone = req.require("phone");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.badRequest("手机号格式错误");
        }
        String code = req.store().newSmsCode(phone);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    /** phone, password → {"token"}. */
    static Object loginWithPassword(Request req) {
        String phone = req.require("phone");
        String password = req.require("password");
        JsonObject user = req.store().userByPhone(phone);
        if (user == null) {
            throw ApiException.badRequest("该手机号未注册");
        }
        if (!password.equals(string(user, "password"))) {
            throw ApiException.badRequest("密码错误");
        }
        return tokenReply(req.store().issueToken(user));
    }

    /** phone, code (from api/sms/send) → {"token"}. */
    static Object loginWithCode(Request req) {
        String phone = req.require("phone");
        String code = req.require("code");
        Store store = req.store();
        JsonObject user = store.userByPhone(phone);
        if (!code.equals(store.smsCode(phone))) {
            throw ApiException.badRequest("验证码错误");
        }
        if (user == null) {
            throw ApiException.badRequest("该手机号未注册");
        }
        store.useSmsCode(phone, code);
        return tokenReply(store.issueToken(user));
    }

    /** → [{name, list: [{id, name, select, list: [{id, name, parent_id}]}]}]; select marks the caller's subject. */
    static Object subjectList(Request req) {
        Store store = req.store();
        JsonObject user = req.userOrNull();
        long chosen = user == null ? 0 : number(user, "subject_id");
        JsonArray groups = new JsonArray();
        for (JsonElement g : store.all("subject_groups")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray subjects = new JsonArray();
            for (JsonElement s : store.filterBy("subjects", "group_id", string(group, "id"))) {
                JsonObject subject = s.getAsJsonObject();
                if (number(subject, "parent_id") != 0) {
                    continue;
                }
                long id = number(subject, "id");
                JsonArray courses = new JsonArray();
                for (JsonElement c : store.filterBy("subjects", "parent_id", String.valueOf(id))) {
                    JsonObject course = c.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", number(course, "id"));
                    item.addProperty("name", string(course, "name"));
                    item.addProperty("parent_id", id);
                    courses.add(item);
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", string(subject, "name"));
                item.addProperty("select", id == chosen);
                item.add("list", courses);
                subjects.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("name", string(group, "name"));
            out.add("list", subjects);
            groups.add(out);
        }
        return groups;
    }

    /** (token) → the user as UserBean.DataBean. */
    static Object userInfo(Request req) {
        return userView(req.store(), req.user());
    }

    /** (token) subject_id → the updated user as UserBean.DataBean. */
    static Object updateSubject(Request req) {
        JsonObject user = req.user();
        int subjectId = req.requireInt("subject_id");
        Store store = req.store();
        JsonObject subject = store.find("subjects", subjectId);
        if (subject == null || number(subject, "parent_id") != 0) {
            throw ApiException.badRequest("科目不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("subject_id", subjectId);
        store.update("users", number(user, "id"), changes);
        return userView(store, user);
    }

    /**
     * The user as the app reads it (UserBean.DataBean): the record without password and
     * subject_id, virtual_coin and user_id as strings, and subject {id (string), name} or null when none.
     */
    static JsonObject userView(Store store, JsonObject user) {
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("subject_id")) {
                view.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        view.addProperty("virtual_coin", user.has("virtual_coin") ? string(user, "virtual_coin") : "0");
        view.addProperty("user_id", string(user, "id"));
        JsonObject subject = store.find("subjects", number(user, "subject_id"));
        if (subject == null) {
            view.add("subject", JsonNull.INSTANCE);
        } else {
            JsonObject s = new JsonObject();
            s.addProperty("id", string(subject, "id"));
            s.addProperty("name", string(subject, "name"));
            view.add("subject", s);
        }
        return view;
    }

    private static JsonObject tokenReply(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private static String string(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static long number(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }
}
