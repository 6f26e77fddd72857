package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class TeacherHeadTarget2 extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    final BaseQuickAdapter adapter;

    final TextView textView;

    TeacherHeadTarget2(BaseQuickAdapter searchCurriculumAdapter, int width, int height, TextView textView) {
        super(width, height);
        this.adapter = searchCurriculumAdapter;
        this.textView = textView;
    }

    // Falls back to the default teacher head
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // its intrinsic minimum size first.
        Drawable drawable2 = ContextCompat.getDrawable(this.adapter.mContext, R.drawable.default_teacher_head);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // The image goes in the top slot, above the text.
        this.textView.setCompoundDrawables(null, drawable2, null, null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The loaded image is placed above the text with its minimum size as bounds. Without
        // bounds, setCompoundDrawables would not draw it.
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.textView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
