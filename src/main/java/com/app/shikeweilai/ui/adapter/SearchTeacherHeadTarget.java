/*
 * Glide target for a teacher's avatar in a search row: the loaded image, or a default head picture
 * if loading fails, becomes the top compound drawable of tv_Head.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseViewHolder;

class SearchTeacherHeadTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable>{
    final SearchTeacherAdapter adapter;
    final BaseViewHolder holder;
    SearchTeacherHeadTarget(SearchTeacherAdapter adapter, int width, int height, BaseViewHolder holder) {
        // Glide loads the image at this width and height.
        super(width, height);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    // 使用默认头像作为 tv_Head 的顶部图标
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Drawable defaultDrawable = ContextCompat.getDrawable(adapter.mContext, R.drawable.default_teacher_head);
        // setCompoundDrawables draws a drawable within its bounds, so the bounds are set first
        // from the drawable's minimum size.
        defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, defaultDrawable, null, null);
    }

    // 将加载到的头像作为 tv_Head 的顶部图标
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The bounds come from the resource's minimum size and are set on its current drawable
        // before it is placed on tv_Head.
        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, resource, null, null);
    }
}
