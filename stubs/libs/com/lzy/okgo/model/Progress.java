// Stand-in for OkGo 3 (not served by Maven Central): state record of one download task.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Downloaded share, 0 to 1. */
    public float fraction;
    /** Total bytes, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Request<?, ?> request;
    public Serializable extra1;
    public Throwable exception;
}
