// Stand-in for OkGo 3 (not served by Maven Central): POST request; params go into a form body unless a JSON
// body is given with upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.body = RequestBody.create(JSON, json == null ? "" : json);
        return this;
    }

    @Override
    public okhttp3.Request generateRequest() {
        RequestBody requestBody = body;
        if (requestBody == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            requestBody = form.build();
        }
        return newBuilder().url(url).post(requestBody).build();
    }
}
