/*
 * Glide target of fixed size that puts a loaded image as the top compound drawable of a TextView,
 * or a default teacher head when loading fails.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.wkzx.R;

class TeacherHeadImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final SearchCurriculumAdapter adapter;
    final TextView textView;

    TeacherHeadImageTarget(SearchCurriculumAdapter adapter, int width, int height, TextView view) {
        super(width, height);
        this.adapter = adapter;
        this.textView = view;
    }

    // Falls back to the default teacher head
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Drawable drawable = ContextCompat.getDrawable(this.adapter.mContext, R.drawable.default_teacher_head);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.textView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The bounds come from the resource's minimum size, as in the fallback, so both drawables
        // lay out the same way.
        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
        this.textView.setCompoundDrawables(null, resource, null, null);
    }

    /**
     * Clearing leaves whatever drawable the TextView already shows.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
