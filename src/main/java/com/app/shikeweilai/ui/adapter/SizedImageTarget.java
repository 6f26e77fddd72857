package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a LiveAdapter row's teacher head, loaded at the target's size, above tv_Head's text.
 */
class SizedImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final LiveAdapter adapter;
    final TextView textView;

    SizedImageTarget(LiveAdapter adapter, int width, int height, TextView textView) {
        super(width, height);
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // setCompoundDrawables draws nothing for a drawable without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
