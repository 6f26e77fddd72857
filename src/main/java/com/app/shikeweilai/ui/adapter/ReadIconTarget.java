/*
 * Glide target that puts the loaded author picture in the left compound slot of the row's
 * tv_Author once it arrives. Clearing the load leaves the last picture in place.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows a reading row's round author picture to the left of its author name (tv_Author).
 */
class ReadIconTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final BaseViewHolder holder;

    ReadIconTarget(ReadAdapter adapter, int width, int height, BaseViewHolder holder) {
        super(width, height);
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // setCompoundDrawables draws by the drawable's own bounds, so they are set to its minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Author)).setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
