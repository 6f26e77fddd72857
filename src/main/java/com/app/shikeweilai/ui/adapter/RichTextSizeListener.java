package com.app.shikeweilai.ui.adapter;

class RichTextSizeListener extends com.zzhoujay.richtext.b.n {
    final ExamTopicsAdapter adapter;

    RichTextSizeListener(ExamTopicsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Passes the reported width and height unchanged to rich.a.
     */
    @Override
    public void a(com.zzhoujay.richtext.b_2 rich, int width, int height) {
        rich.a(width, height);
    }
}
