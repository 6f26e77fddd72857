/*
 * manager builds an UploadManager with a single fixed zone host: uploadHost, or one derived from
 * AppConfig.baseUrl. It uses HTTPS when baseUrl does. put sends one file through such a manager.
 */
package com.app.shikeweilai.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

/**
 * Picture uploads through the Qiniu SDK. The upload host is a setting: by default the app's own
 * server (AppConfig.baseUrl) at its upload path.
 */
public final class Uploads {
    /** host[:port]/path the SDK posts files to; null means AppConfig.baseUrl + "api/upload/file". */
    public static String uploadHost;

    private Uploads() {
    }

    public static UploadManager manager() {
        String host = uploadHost != null ? uploadHost : AppConfig.baseUrl.replaceFirst("^https?://", "") + "api/upload/file";
        Configuration config = new Configuration.Builder().zone(new FixedZone(new String[]{host}))
                .useHttps(AppConfig.baseUrl.startsWith("https")).build();
        return new UploadManager(config);
    }

    /** Uploads the file under prefix + its name with the token; the handler gets the key the server answers. */
    public static void put(UploadManager manager, String path, String prefix, String token, UpCompletionHandler handler) {
        // The key is prefix followed by the file name only, e.g. "avatar/" and a file a.jpg give
        // "avatar/a.jpg".
        manager.put(new File(path), prefix + new File(path).getName(), token, handler, null);
    }
}
