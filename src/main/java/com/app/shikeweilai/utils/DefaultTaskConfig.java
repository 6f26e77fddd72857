/*
 * A listener whose callbacks all do nothing, so attaching it to a download task leaves the
 * handling of progress, errors and completion to the task's other listeners.
 */
package com.app.shikeweilai.utils;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * The listener every download task gets besides its row's own: registered under one fixed tag, so
 * a task keeps a single one however often rows bind it. It leaves the task's progress as it is.
 */
public class DefaultTaskConfig extends DownloadListener {
    public DefaultTaskConfig() {
        super("DefaultTaskConfig");
    }

    @Override
    public void onStart(Progress progress) {
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
    }

    @Override
    public void onFinish(File file, Progress progress) {
    }

    @Override
    public void onRemove(Progress progress) {
    }
}
