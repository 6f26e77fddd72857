// Stand-in for OkServer 2 (not served by Maven Central): one download, fetched with OkHttp into its folder
// (resuming with a Range header), keeping its Progress up to date and reporting to listeners on the main thread.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final long REFRESH_MS = 300;

    public Progress progress;
    public final Map<Object, DownloadListener> listeners = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Bumped by every start, pause, restart and remove; a download thread of an older generation just stops. */
    private int generation;
    private Future<?> future;
    private Call call;

    public DownloadTask(String tag, Request<?, ?> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.folder = OkDownload.getInstance().getFolder();
        progress.url = request.getUrl();
        progress.request = request;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        if (folder != null && !folder.trim().isEmpty()) progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        if (fileName != null && !fileName.trim().isEmpty()) progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Stores the Progress record in DownloadManager. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Adds a listener, replacing any earlier one with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    /** Queues the download unless it is already waiting or loading; a finished task with its file present only reports onFinish. */
    public synchronized void start() {
        // A task that was not yet saved or registered is put into both stores here, whereas
        // OkServer's start throws IllegalStateException unless save was called first.
        if (OkDownload.getInstance().getTask(progress.tag) == null) OkDownload.getInstance().getTaskMap().put(progress.tag, this);
        if (DownloadManager.getInstance().get(progress.tag) == null) save();
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING) return;
        if (status == Progress.FINISH) {
            File file = progress.filePath == null ? null : new File(progress.filePath);
            if (file != null && file.exists() && (progress.totalSize < 0 || file.length() == progress.totalSize)) {
                post(l -> l.onFinish(file, progress));
                return;
            }
            // A finished task whose file is gone or has another size is downloaded again from byte
            // 0, whereas OkServer's start reports onError and leaves a new download to restart.
            resetProgress();
        }
        final int gen = ++generation;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(l -> l.onProgress(progress));
        future = OkDownload.getInstance().getThreadPool().submit(() -> download(gen));
    }

    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        stop();
        progress.status = Progress.PAUSE;
        post(l -> l.onProgress(progress));
    }

    /** Stops the download, forgets the task and its record, optionally deletes the file, then reports onRemove. */
    public DownloadTask remove(boolean isDeleteFile) {
        synchronized (this) {
            stop();
            if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
        OkGo.getInstance().getDelivery().post(listeners::clear);
        return this;
    }

    private void stop() {
        generation++;
        if (future != null) future.cancel(false);
        if (call != null) call.cancel();
        future = null;
        call = null;
    }

    private void resetProgress() {
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.exception = null;
    }

    private void download(int gen) {
        synchronized (this) {
            if (gen != generation) return;
            progress.status = Progress.LOADING;
        }
        post(l -> l.onStart(progress));
        okhttp3.Response response = null;
        try {
            Request<?, ?> request = progress.request;
            okhttp3.Request base = request != null ? request.generateRequest() : new okhttp3.Request.Builder().url(progress.url).build();
            OkHttpClient client = request != null ? request.getOkHttpClient() : OkGo.getInstance().getOkHttpClient();

            File dir = new File(progress.folder == null ? OkDownload.getInstance().getFolder() : progress.folder);
            if (!dir.exists() && !dir.mkdirs() && !dir.exists()) throw new IOException("cannot create folder " + dir);
            File file = progress.filePath == null ? null : new File(progress.filePath);
            long start = progress.currentSize;
            if (file == null || !file.exists() || file.length() != start) start = 0;

            okhttp3.Request.Builder builder = base.newBuilder();
            if (start > 0) builder.header("Range", "bytes=" + start + "-");
            Call c = client.newCall(builder.build());
            synchronized (this) {
                if (gen != generation) return;
                call = c;
            }
            response = c.execute();
            int code = response.code();
            if (code != 200 && code != 206) throw new IOException("HTTP " + code + " " + response.message());
            boolean append = code == 206 && start > 0;
            if (!append) start = 0;
            ResponseBody body = response.body();
            if (body == null) throw new IOException("empty body");
            long length = body.contentLength();

            if (file == null) {
                if (progress.fileName == null) progress.fileName = fileNameOf(response);
                file = new File(dir, progress.fileName);
            }
            synchronized (this) {
                if (gen != generation) return;
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                updateFraction();
            }

            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long windowStart = System.currentTimeMillis();
                int n;
                while ((n = in.read(buffer)) != -1) {
                    synchronized (this) {
                        if (gen != generation) return;
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                    }
                    long now = System.currentTimeMillis();
                    if (now - windowStart >= REFRESH_MS) {
                        synchronized (this) {
                            if (gen != generation) return;
                            updateFraction();
                        }
                        windowStart = now;
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            final File done = file;
            synchronized (this) {
                if (gen != generation) return;
                call = null;
                future = null;
                if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
                        progress.status = Progress.FINISH;
            }
            post(l -> {
                l.onProgress(progress);
                l.onFinish(done, progress);
            });
        } catch (Throwable t) {
            synchronized (this) {
                if (gen != generation) return;
                call = null;
                future = null;
                        progress.exception = t;
                progress.status = Progress.ERROR;
            }
            post(l -> {
                l.onProgress(progress);
                l.onError(progress);
            });
        } finally {
            if (response != null) response.close();
        }
    }

    private void updateFraction() {
        progress.fraction = progress.totalSize > 0 ? Math.min(1f, progress.currentSize / (float) progress.totalSize) : 0f;
    }

    private String fileNameOf(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").replace(";", "").trim();
                if (!name.isEmpty()) return name;
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        try {
            last = URLDecoder.decode(last, "UTF-8");
        } catch (Exception ignored) {
        }
        return last.isEmpty() ? String.valueOf(progress.tag) : last;
    }

    /** Runs the action for every listener registered at delivery time, on the main thread. */
    private void post(Consumer<DownloadListener> action) {
        OkGo.getInstance().getDelivery().post(() -> {
            List<DownloadListener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : snapshot) action.accept(listener);
        });
    }
}
