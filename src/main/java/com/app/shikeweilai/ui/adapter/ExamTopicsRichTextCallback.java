package com.app.shikeweilai.ui.adapter;

/**
 * Passes the width and height it receives to imageHolder.a unchanged.
 */
class ExamTopicsRichTextCallback extends com.zzhoujay.richtext.b.n {
    final ExamTopicsAdapter adapter;
    ExamTopicsRichTextCallback(ExamTopicsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(com.zzhoujay.richtext.b_2 imageHolder, int width, int height) {
        imageHolder.a(width, height);
    }
}
