/*
 * Adds nothing of its own; the private constructor prevents instances, and the static with methods
 * come from ImageLoader.
 */
package com.app.shikeweilai.utils;

/**
 * Glide's entry point under the name the adapters use: the same as ImageLoader.
 */
public final class GlideApp extends ImageLoader {
    private GlideApp() {
    }
}
