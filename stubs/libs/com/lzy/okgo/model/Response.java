// Stand-in for OkGo 3 (not served by Maven Central): result handed to callbacks (the body, or the failure).
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable throwable;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        return response;
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
