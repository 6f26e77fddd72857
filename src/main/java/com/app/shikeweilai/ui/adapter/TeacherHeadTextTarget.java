/*
 * Glide target that takes a plain TextView instead of a row holder, for views built in code such
 * as RecommendedAdapter's teacher heads. It puts the loaded image, or default_teacher_head when
 * the load fails, in the top compound slot. The adapter is held only to reach its context for that
 * fallback.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherHeadTextTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    final BaseQuickAdapter adapter;

    final TextView textView;

    /**
     * width and height are the pixel size Glide loads at; RecommendedAdapter passes 60 dp for
     * both.
     */
    TeacherHeadTextTarget(BaseQuickAdapter adapter, int width, int height, TextView textView) {
        super(width, height);
        this.adapter = adapter;
        this.textView = textView;
    }

    // Falls back to the default teacher head
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // its intrinsic minimum size first.
        Drawable defaultDrawable = ContextCompat.getDrawable(this.adapter.mContext, R.drawable.default_teacher_head);
        defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
        // The image goes in the top slot, above the text.
        this.textView.setCompoundDrawables(null, defaultDrawable, null, null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The loaded image is placed above the text with its minimum size as bounds. Without
        // bounds, setCompoundDrawables would not draw it.
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Nothing is cleared here, so the TextView keeps its last top image.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
