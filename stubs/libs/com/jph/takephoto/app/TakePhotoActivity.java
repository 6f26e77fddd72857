// Stand-in for TakePhoto (not served by Maven Central): an Activity whose getTakePhoto() opens the
// system image picker (ACTION_GET_CONTENT), copies each picked image into the cache directory and
// hands the files to takeSuccess, or reports takeFail / takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks images with the system picker (ACTION_GET_CONTENT, adding EXTRA_ALLOW_MULTIPLE when more
 * than one image is allowed), keeps at most pickLimit of the returned images and copies each into
 * the cache directory. TakePhoto's onPickMultiple opens the library's own album screen, which
 * enforces the limit itself, while this stub drops any images past the limit.
 */
public class TakePhotoActivity extends Activity {
    private static final int REQUEST_PICK = 0x7a01;
    private int pickLimit = 1;

    private final TakePhoto takePhoto = new TakePhoto() {
        @Override
        public void onPickFromGallery() {
            pick(1);
        }

        @Override
        public void onPickMultiple(int limit) {
            pick(limit);
        }
    };

    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }

    private void pick(int limit) {
        pickLimit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (pickLimit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            takeFail(new TResult(Collections.emptyList()), "No image picker: " + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            takeCancel();
            return;
        }
        List<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris.subList(0, Math.min(pickLimit, uris.size()))) images.add(new TImage(copyToCache(uri)));
        } catch (IOException | RuntimeException e) {
            takeFail(new TResult(images), "Cannot read the picked image: " + e.getMessage());
            return;
        }
        takeSuccess(new TResult(images));
    }

    private String copyToCache(Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType(uri));
        File dir = new File(getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = File.createTempFile("pick_", "." + (extension == null ? "jpg" : extension), dir);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("No content for " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    private String mimeType(Uri uri) {
        try {
            return getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            return null; // unknown type: the copy is named .jpg
        }
    }
}
