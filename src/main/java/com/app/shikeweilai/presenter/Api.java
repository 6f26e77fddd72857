/*
 * Builds every request the presenters send and turns each answer into a bean or a failure. A
 * presenter calls get or post with a path and its screen, adds params, then executes with a
 * Callback subclass. That callback parses the body, checks the code and calls onData or onFailed.
 * AppConfig's baseUrl and token are read each time a request is built, and its tokenExpired flag
 * is shared by all callbacks.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;
import android.content.Intent;

import com.app.shikeweilai.base.MainApplication;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * The presenters' way to the server: requests to AppConfig.baseUrl carrying the user's token,
 * tagged with the calling screen's class name so that the screen's onDestroy cancels them, and a
 * callback that reads the server's {code, msg, data} envelope into a bean.
 */
public final class Api {
    /**
     * One shared Gson serves the callback and the presenters that map nested data themselves.
     */
    static final Gson GSON = new Gson();

    private Api() {
    }

    public static GetRequest<String> get(String path, Object screen) {
        // The tag is only the class's simple name, so every request from one screen class shares
        // it. The token is read now, so a request built after a new login carries the new token.
        return OkGo.<String>get(AppConfig.baseUrl + path).tag(screen.getClass().getSimpleName()).headers("token", AppConfig.token);
    }

    public static PostRequest<String> post(String path, Object screen) {
        return OkGo.<String>post(AppConfig.baseUrl + path).tag(screen.getClass().getSimpleName()).headers("token", AppConfig.token);
    }

    /**
     * Hands the parsed bean to onData when the server answers code 200. Any other answer shows the
     * server's message and goes to onFailed; 401 also marks the token as expired and opens the
     * login. A request that gets no answer shows a network message and goes to onFailed.
     */
    public abstract static class Callback<T> extends StringCallback {
        private final Class<T> type;

        protected Callback(Class<T> type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Response<String> response) {
            JsonObject envelope = GSON.fromJson(response.body(), JsonObject.class);
            int code = envelope.get("code").getAsInt();
            if (code == 200) {
                // The whole envelope, not just data, maps onto T. That is why beans keep a data
                // field, and why JsonObject callers read data themselves.
                onData(GSON.fromJson(envelope, type));
                return;
            }
            if (code == 401 && !AppConfig.tokenExpired) {
                // The first expired answer opens the login; after it the user is back where they were.
                AppConfig.tokenExpired = true;
                Context app = MainApplication.getAppContext();
                // The application context is not an activity, so starting one from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                app.startActivity(new Intent(app, LoginActivity.class).putExtra("tokenExpire", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            // A refusal without msg still gets a generic text for the toast and for onFailed.
            String msg = envelope.has("msg") ? envelope.get("msg").getAsString() : "请求失败";
            ToastUtil.show(msg);
            onFailed(msg);
        }

        @Override
        public void onError(Response<String> response) {
            ToastUtil.show("网络连接失败，请稍后再试");
            // msg is null only here, so onFailed can tell a lost connection from a server refusal.
            onFailed(null);
        }

        protected abstract void onData(T bean);

        protected void onFailed(String msg) {
        }
    }
}
