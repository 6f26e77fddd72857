// Stand-in for RichText (not served by Maven Central): options of one rendering and their builder.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;

public final class RichTextConfig {
    final String source;
    final Object tag;
    /** When true, images are scaled to the TextView's width. */
    final boolean autoFix;
    /** Kept for callers; the stand-in shows only the first frame of animated images. */
    final boolean autoPlay;
    final ImageFixCallback imageFixCallback;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        tag = build.tag;
        autoFix = build.autoFix;
        autoPlay = build.autoPlay;
        imageFixCallback = build.imageFixCallback;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private Object tag;
        private boolean autoFix = true;
        private boolean autoPlay;
        private ImageFixCallback imageFixCallback;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            this.imageFixCallback = callback;
            return this;
        }

        /** Renders the HTML into the TextView; call on the main thread. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.render();
            return richText;
        }
    }
}
