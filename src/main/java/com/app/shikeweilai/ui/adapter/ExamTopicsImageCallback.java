/*
 * Hook into the rich-text library's image-fix step, called once an image is ready; because the
 * reported size goes back unchanged, no scaling or cropping happens here.
 */
package com.app.shikeweilai.ui.adapter;

/**
 * Passes the width and height it receives to imageHolder.setSize unchanged.
 */
class ExamTopicsImageCallback extends com.zzhoujay.richtext.callback.SimpleImageFixCallback {
    final com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter;
    ExamTopicsImageCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageReady(com.zzhoujay.richtext.ImageHolder imageHolder, int width, int height) {
        imageHolder.setSize(width, height);
    }
}
