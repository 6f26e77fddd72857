// Stand-in for TakePhoto (not served by Maven Central): starts picking images; the result arrives
// in the TakePhotoActivity's takeSuccess, takeFail or takeCancel.
package com.jph.takephoto.app;

public interface TakePhoto {
    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Picks up to limit images from the gallery (the first limit of them are kept). */
    void onPickMultiple(int limit);
}
