// Stand-in for OkGo 3 (not served by Maven Central): OkHttp logging interceptor. The app only ever
// sets the level NONE, so requests pass through unlogged.
package com.lzy.okgo.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE}

    public HttpLoggingInterceptor(String tag) {
    }

    public void setPrintLevel(Level level) {
    }

    public void setColorLevel(java.util.logging.Level level) {
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
