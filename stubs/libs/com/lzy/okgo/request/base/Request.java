// Stand-in for OkGo 3 (not served by Maven Central): common part of a request (url, tag, params, headers) that
// runs through OkHttp and reports to a Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Sends each request once through the shared OkHttpClient and posts the callbacks to the main
 * thread. OkGo retries failed calls, three times by default, and offers cache modes; this stub
 * does neither.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** Replaces an earlier value of the key. */
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    public OkHttpClient getOkHttpClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    /** Builds the OkHttp request (method, url, body, headers and tag). */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        return builder;
    }

    /** Asynchronous call; onStart, onSuccess/onError and onFinish run on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart(this));
        final Call call;
        try {
            call = getOkHttpClient().newCall(generateRequest());
        } catch (Throwable t) {
            main.post(() -> {
                callback.onError(Response.error(t));
                callback.onFinish();
            });
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                deliver(callback, Response.error(e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Any status outside 2xx becomes an error here. OkGo reports only 404 and
                    // codes of 500 and up as errors, and converts the body of other responses.
                    if (!raw.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        result = Response.success(callback.convertResponse(raw));
                    }
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    raw.close();
                }
                if (c.isCanceled()) return;
                deliver(callback, result);
            }
        });
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
