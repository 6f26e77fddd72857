/*
 * Process-wide setup. onCreate stores the application as a static context, sets
 * AppConfig.appStarted and initialises the toast library. It then configures OkGo with an OkHttp
 * client limited to HTTP/1.1 whose logging interceptor prints nothing. Lifecycle callbacks count
 * started activities, and isAppInBackground reports true when that count is zero.
 */
package com.app.shikeweilai.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.shikeweilai.utils.AppConfig;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class MainApplication extends Application {
    /**
     * Set in onCreate; null before Application.onCreate has run.
     */
    private static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppConfig.appStarted = true;
        ToastUtils.init(this);

        initHttpClient();
        registerActivityLifecycleCallbacks(new ActivityCounter());
    }

    private void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Print level NONE keeps the interceptor installed but silent.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);

        builder.addInterceptor(loggingInterceptor);
        // Only HTTP/1.1 is offered, so the client never negotiates HTTP/2.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        OkGo okGo = OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
    }

    /**
     * Incremented on each activity start and decremented on each stop. It is zero before the first
     * start, and it is static so isAppInBackground can read it without an instance.
     */
    private static int startedActivityCount = 0;

    public static boolean isAppInBackground() {
        return startedActivityCount == 0;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    private static class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
