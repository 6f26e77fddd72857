// Stand-in for RichText (not served by Maven Central): one <img> of the rendered text and its display size.
package com.zzhoujay.richtext;

public class ImageHolder {
    private int width;
    private int height;

    ImageHolder() {
    }

    /** Display size in pixels; zero or less keeps the image's own size. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
