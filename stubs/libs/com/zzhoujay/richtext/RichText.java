// Stand-in for RichText (not served by Maven Central): renders HTML into a TextView with android.text.Html;
// images load in the background (http(s), data: URIs, local files), pass through the fix callback and
// replace a grey placeholder.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Base64;
import android.util.LruCache;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Renders the HTML by binding the TextView to this instance in the weak map and passing imageFor
 * as the image getter. Each image starts as a 160x90 grey drawable; a cached bitmap is shown at
 * once, and any other is fetched on a two-thread daemon pool. Fetched images are decoded at
 * power-of-two sample sizes until no wider than 1440, then kept in an LRU cache sized in bytes up
 * to an eighth of the heap. The bitmap is posted to the main thread and shown only if the view
 * still belongs to this rendering, and re-setting the text makes the view lay out again. show lets
 * the fix callback pick a size, then scales the image to the view's inner width when autoFix is
 * set or the image is wider.
 */
public class RichText {
    private static final int PLACEHOLDER_WIDTH = 160;
    private static final int PLACEHOLDER_HEIGHT = 90;
    private static final int MAX_DECODE_WIDTH = 1440;

    /** The rendering each TextView currently shows; main thread only. */
    private static final Map<TextView, RichText> BOUND = new WeakHashMap<>();
    private static final LruCache<String, Bitmap> BITMAPS =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "RichText");
        t.setDaemon(true);
        return t;
    });
    private static OkHttpClient client;
    private static Handler mainHandler;

    private final RichTextConfig config;
    private final WeakReference<TextView> target;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.target = new WeakReference<>(textView);
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Images are cached in memory only, so there is no cache directory to set up. */
    public static void initCacheDir(Context context) {
    }

    /** Drops every binding and cached image; images still loading are no longer shown. */
    public static void recycle() {
        BOUND.clear();
        BITMAPS.evictAll();
    }

    void render() {
        TextView textView = target.get();
        if (textView == null) return;
        BOUND.put(textView, this);
        String html = config.source == null ? "" : config.source;
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this::imageFor, null));
    }

    private Drawable imageFor(String source) {
        ImageHolder holder = new ImageHolder();
        ImageDrawable drawable = new ImageDrawable();
        drawable.setBounds(0, 0, PLACEHOLDER_WIDTH, PLACEHOLDER_HEIGHT);
        if (source == null || source.isEmpty()) return drawable;
        Bitmap cached = BITMAPS.get(source);
        if (cached != null) {
            show(holder, drawable, cached);
            return drawable;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load(source);
            } catch (Throwable ignored) {
            }
            if (bitmap == null) return;
            BITMAPS.put(source, bitmap);
            final Bitmap loaded = bitmap;
            main().post(() -> {
                TextView textView = target.get();
                if (textView == null || BOUND.get(textView) != this) return;
                show(holder, drawable, loaded);
                textView.setText(textView.getText());
            });
        });
        return drawable;
    }

    /** Lets the fix callback size the holder, fits it to the view and puts the bitmap in the drawable. */
    private void show(ImageHolder holder, ImageDrawable drawable, Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        holder.setSize(w, h);
        if (config.imageFixCallback != null) config.imageFixCallback.onImageReady(holder, w, h);
        if (holder.getWidth() > 0 && holder.getHeight() > 0) {
            w = holder.getWidth();
            h = holder.getHeight();
        }
        TextView textView = target.get();
        int max = textView == null ? 0 : textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (max > 0 && (config.autoFix || w > max)) {
            h = Math.max(1, (int) ((long) h * max / w));
            w = max;
        }
        drawable.bitmap = bitmap;
        drawable.setBounds(0, 0, w, h);
    }

    private static Bitmap load(String source) throws Exception {
        byte[] bytes;
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            bytes = Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
        } else if (source.startsWith("http://") || source.startsWith("https://") || source.startsWith("//")) {
            String url = source.startsWith("//") ? "http:" + source : source;
            try (okhttp3.Response response = client().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) return null;
                bytes = body.bytes();
            }
        } else {
            String path = source.startsWith("file://") ? source.substring(7) : source;
            if (!new File(path).isFile()) return null;
            bytes = java.nio.file.Files.readAllBytes(new File(path).toPath());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > MAX_DECODE_WIDTH) options.inSampleSize *= 2;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private static synchronized Handler main() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    /** Grey box until the bitmap arrives, then the bitmap scaled to the bounds. */
    private static final class ImageDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        volatile Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            Bitmap b = bitmap;
            if (b != null && !b.isRecycled()) {
                canvas.drawBitmap(b, null, getBounds(), paint);
            } else {
                int color = paint.getColor();
                paint.setColor(0xFFEEEEEE);
                canvas.drawRect(getBounds(), paint);
                paint.setColor(color);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
