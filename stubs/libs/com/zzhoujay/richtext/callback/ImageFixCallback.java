// Stand-in for RichText (not served by Maven Central): lets the caller fix the size of a loaded image.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public interface ImageFixCallback {
    /** Called on the main thread once an image has loaded, with its width and height in pixels. */
    void onImageReady(ImageHolder holder, int width, int height);
}
