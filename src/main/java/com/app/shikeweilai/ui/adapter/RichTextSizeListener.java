/*
 * Image-fix callback for RichText that applies each image's reported size to its holder; it keeps
 * the ExamTopicsAdapter it was built with.
 */
package com.app.shikeweilai.ui.adapter;

class RichTextSizeListener extends com.zzhoujay.richtext.callback.SimpleImageFixCallback {
    final ExamTopicsAdapter adapter;

    RichTextSizeListener(ExamTopicsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Passes the reported width and height unchanged to imageHolder.setSize.
     */
    @Override
    public void onImageReady(com.zzhoujay.richtext.ImageHolder imageHolder, int width, int height) {
        imageHolder.setSize(width, height);
    }
}
