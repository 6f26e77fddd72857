// Stand-in for RichText (not served by Maven Central): one <img> of the rendered text and its display size.
package com.zzhoujay.richtext;

public class ImageHolder {
    private final String source;
    private final int position;
    private int width;
    private int height;

    ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    /** Display size in pixels; zero or less keeps the image's own size. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
