/*
 * Glide target for adapter rows that keeps both the holder and the adapter. The holder is used to
 * reach tv_Head, and the adapter only for its context when loading the fallback head. A successful
 * load sets the picture and a failed one sets default_teacher_head, both in the top slot with
 * bounds at their minimum size. Clearing the load changes nothing.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows a teacher avatar from a BaseQuickAdapter row as the top compound drawable of tv_Head.
 */
class TeacherHeadRowTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    /**
     * Only mContext is read from it, to load the fallback drawable.
     */
    final BaseQuickAdapter adapter;
    /**
     * The row whose tv_Head receives the result whenever the load finishes.
     */
    final BaseViewHolder holder;
    TeacherHeadRowTarget(BaseQuickAdapter adapter, int width, int height, BaseViewHolder holder) {
        // width and height are the pixel size Glide is asked to load at; TeacherAdapter passes 60
        // dp for both.
        super(width, height);
        this.adapter = adapter;
        this.holder = holder;
    }

    // 将加载到的头像作为 tv_Head 的顶部图标
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // Bounds must be set before the drawable is passed to setCompoundDrawables, which uses
        // them as given.
        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, resource, null, null);
    }

    /**
     * Empty on purpose: tv_Head keeps whatever top icon it already has.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    // 使用默认头像作为 tv_Head 的顶部图标
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Used without a null check, so default_teacher_head must exist.
        Drawable defaultDrawable = ContextCompat.getDrawable(adapter.mContext, R.drawable.default_teacher_head);
        // Without bounds, setCompoundDrawables would draw nothing.
        defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Head)).setCompoundDrawables(null, defaultDrawable, null, null);
    }
}
