/*
 * Static holder of app-wide state and shared helpers. The token field is loaded from preferences
 * when the class is first used, and saveToken keeps the two in step. Every other flag lives in
 * memory only and starts at its default in each process. Preferences live in one private file,
 * app_config, reached through the application context, so every preference call except getString
 * needs MainApplication's context to exist.
 */
package com.app.shikeweilai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.shikeweilai.base.MainApplication;
import com.app.shikeweilai.bean.UserBean;
import com.jph.takephoto.app.TakePhoto;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * App-wide settings and state: the server address, the login token, the guest flag, values kept
 * in preferences, and small conversions the screens share.
 */
public class AppConfig {
    /** The server the app talks to; tests point it at their own server. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** The customer service chat page that every screen's service button opens. */
    public static String serviceUrl = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN";
    /** The live rooms' chat socket; the stand-in server runs it on its own port + 1. */
    public static String chatUrl = "ws://127.0.0.1:8081/";
    /** The app's WeChat open platform id. */
    public static String appId = "wx0000000000000000";

    public static boolean appStarted;
    /**
     * Runs during class initialisation; if the application context does not exist yet, getString
     * gives an empty string rather than failing.
     */
    public static String token = getString("token");
    /** Browsing without an account: the screens skip every request that needs a user. */
    public static boolean isGuest;
    public static boolean tokenExpired;
    public static boolean isReviewMode;
    public static boolean guideFinished;
    /** -1 no network, 0 mobile data, 1 Wi-Fi. */
    public static int networkType = 1;
    /** The signed-in user as the server last sent it, with the live chat session it is in. */
    public static UserBean.DataBean userInfo = new UserBean.DataBean();

    private static SharedPreferences preferences() {
        return MainApplication.getAppContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public static String getString(String key) {
        return MainApplication.getAppContext() == null ? "" : preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply changes the in-memory preferences at once and writes the file in the background.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean hasEntry(String key) {
        return preferences().contains(key);
    }

    public static void removeEntry(String key) {
        preferences().edit().remove(key).apply();
    }

    /**
     * Memory first, then preferences, so both hold the same value afterwards.
     */
    public static void saveToken(String value) {
        token = value;
        putString("token", value);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * MainApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** a / b rounded to two decimals. */
    public static double div(double a, double b) {
        // BigDecimal rounds the quotient half up at two places, e.g. div(2, 3) = 0.67; b = 0
        // throws ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A countdown as hours:minutes:seconds, e.g. 3725000 ms → "01:02:05". */
    public static String formatTime(long millis) {
        // Integer division drops leftover milliseconds, so 999 ms shows as 00:00:00; hours do not
        // wrap, so 100 hours print as 100.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A video length as minutes:seconds, with hours in front when there are any. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // From one hour up the hours field is needed, e.g. 65000 ms gives "01:05" but 3600000 ms
        // gives "01:00:00".
        if (seconds >= 3600) {
            return formatTime(millis);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneValid(String phone) {
        // matches must cover the whole string, so spaces or a country prefix make the number
        // invalid.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String RemoveSpace(String text) {
        return text.replaceAll("\\s", "");
    }

    /**
     * Whether current lies within [min, max]; all three are times written the same way,
     * "yyyy-MM-dd HH:mm" (as the live lists show min_time), so their text order is their time order.
     */
    public static boolean isInTimeRange(String current, String min, String max) {
        // Both ends count as inside, e.g. current equal to max returns true.
        return current.compareTo(min) >= 0 && current.compareTo(max) <= 0;
    }

    /** Lets the user pick one picture, or up to limit pictures, from the gallery. */
    public static void selectImage(Activity activity, TakePhoto takePhoto, int limit) {
        if (limit > 1) {
            takePhoto.onPickMultiple(limit);
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void createFile(String path) {
        File file = new File(path);
        try {
            // A bare file name has no parent, so there is no folder to create.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // An existing file is left as it is; only an IOException shows the toast.
            file.createNewFile();
        } catch (IOException e) {
            ToastUtil.show("无法创建文件");
        }
    }

    public static void writeText(String path, String text) {
        // FileWriter replaces any earlier content, and try-with-resources closes it even when
        // write fails.
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(text);
        } catch (IOException e) {
            ToastUtil.show("无法写入文件");
        }
    }
}
