// Stand-in for RichText (not served by Maven Central): options of one rendering and their builder.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;

public final class RichTextConfig {
    final String source;
    /** When true, images are scaled to the TextView's width. */
    final boolean autoFix;
    final ImageFixCallback imageFixCallback;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        autoFix = build.autoFix;
        imageFixCallback = build.imageFixCallback;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private boolean autoFix = true;
        private ImageFixCallback imageFixCallback;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Nothing is kept per tag here, so the tag is not needed. */
        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** The stand-in shows only the first frame of animated images, whatever is asked. */
        public RichTextConfigBuild autoPlay(boolean autoPlay) {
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
