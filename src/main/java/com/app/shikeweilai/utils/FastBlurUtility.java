/*
 * blur works on a mutable bitmap. It reads the pixels into an array, averages along rows into a
 * second array, then along columns back into the first, and writes the result to the bitmap it
 * returns.
 */
package com.app.shikeweilai.utils;

import android.graphics.Bitmap;

/**
 * Box blur of a bitmap, one horizontal and one vertical pass: each pixel becomes the mean of the
 * pixels within the radius around it.
 */
public class FastBlurUtility {
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        // A copy is made when reuse is not allowed or the source is immutable, since setPixels
        // needs a mutable bitmap.
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        boxPass(pixels, pass, w, h, 1, w, radius);
        // The column pass swaps the roles, e.g. w=4, h=3: rows walk with step 1 and start every 4,
        // columns walk with step 4 and start every 1.
        boxPass(pass, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Blurs along lines of the given length; step walks a line, lineStep moves to the next line. */
    private static void boxPass(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only real pixels, e.g. radius 2
                // at i=0 averages 3 pixels.
                for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++) {
                    int p = in[base + j * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
