// Stand-in for TakePhoto (not served by Maven Central): the images one pick produced.
package com.jph.takephoto.model;

import java.util.ArrayList;
import java.util.List;

public class TResult {
    private final List<TImage> images;

    public TResult(List<TImage> images) {
        this.images = new ArrayList<>(images);
    }

    /** The first picked image, or null when nothing was picked. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
