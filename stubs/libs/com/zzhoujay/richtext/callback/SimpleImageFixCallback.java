// Stand-in for RichText (not served by Maven Central): ImageFixCallback that leaves the holder unchanged.
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

public class SimpleImageFixCallback implements ImageFixCallback {
    @Override
    public void onImageReady(ImageHolder holder, int width, int height) {
    }
}
