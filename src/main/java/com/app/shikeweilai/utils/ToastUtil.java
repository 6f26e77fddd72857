/*
 * Single entry point for toasts, forwarding the text to ToastUtils.show.
 */
package com.app.shikeweilai.utils;

import com.hjq.toast.ToastUtils;

/**
 * Shows a short toast through the toast library that MainApplication initialises.
 */
public class ToastUtil {
    public static void show(String text) {
        ToastUtils.show(text);
    }
}
