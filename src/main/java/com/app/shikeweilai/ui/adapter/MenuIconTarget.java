/*
 * Takes a drawable loaded at the width and height given to CustomTarget and places it in the top
 * slot of the row's menu-name text, so the icon sits above the name.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows a menu entry's loaded icon above its name (tv_Menu_Name).
 */
class MenuIconTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final BaseViewHolder holder;

    MenuIconTarget(MenuAdapter adapter, int width, int height, BaseViewHolder holder) {
        super(width, height);
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // setCompoundDrawables does not size the drawable, so without bounds it would not be
        // drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Menu_Name)).setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Nothing is removed here, so the icon last set stays on the text after the request is
     * cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
