/*
 * Static helpers that forward to Glide.with, one per kind of owner. The owner decides whose
 * lifecycle the returned RequestManager follows, e.g. a Fragment's loads pause and clear with that
 * fragment.
 */
package com.app.shikeweilai.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's one Glide entry point; GlideApp is the same entry point under Glide's generated name.
 */
public class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Glide looks up the activity or fragment holding the view.
     */
    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
