// Stand-in for OkGo 3 (not served by Maven Central): keeps the download tasks' Progress records, in memory only.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Records exist only in this map and are lost when the process ends, whereas OkGo's
     * DownloadManager stores them in its SQLite database.
     */
    private final Map<String, Progress> records = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized Progress get(String tag) {
        return records.get(tag);
    }

    /** All records in the order they were first saved. */
    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records.values());
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : records.values()) if (p.status == Progress.FINISH) list.add(p);
        return list;
    }

    public synchronized List<Progress> getDownloading() {
        List<Progress> list = new ArrayList<>();
        for (Progress p : records.values()) if (p.status != Progress.FINISH) list.add(p);
        return list;
    }

    public synchronized boolean replace(Progress progress) {
        if (progress == null || progress.tag == null) return false;
        records.put(progress.tag, progress);
        return true;
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
    }
}
