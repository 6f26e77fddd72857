// Stand-in for OkGo 3 (not served by Maven Central): common part of a request (url, tag, params, headers) that
// runs through OkHttp and reports to a Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected OkHttpClient client;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** Replaces earlier values of the key unless isReplace is given as false, which appends. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(Map<String, String> map, boolean... isReplace) {
        if (map != null) for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue(), isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public OkHttpClient getOkHttpClient() {
        return client != null ? client : OkGo.getInstance().getOkHttpClient();
    }

    /** Builds the OkHttp request (method, url, body, headers and tag). */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        return builder;
    }

    /** Synchronous call on the calling thread; the caller closes the response. */
    public okhttp3.Response execute() throws IOException {
        return getOkHttpClient().newCall(generateRequest()).execute();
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
                callback.onError(Response.error(null, null, t));
                callback.onFinish();
            });
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                deliver(callback, Response.error(c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (!raw.isSuccessful()) {
                        result = Response.error(c, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        result = Response.success(callback.convertResponse(raw), c, raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(c, raw, t);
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
