/*
 * Binds each course chapter on the download-edit screen: a title row with an arrow and, under it,
 * the chapter's lessons in a fresh EditDownloadVideoAdapter. Lesson taps go to a
 * VideoItemClickListener built with this adapter and the inner one. The chapter's unfold flag is
 * read on every bind, so a change shows only after the row is rebound.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditDownloadCourseChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {

    public EditDownloadCourseChapterAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // Title clicks go to the item child click listener, which toggles the chapter.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_Play_Video);
        // Nested scrolling is off so the inner list moves with the outer one instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // A new inner adapter is built on every bind, so it always reflects this chapter's current
        // lesson list.
        EditDownloadVideoAdapter videoAdapter = new EditDownloadVideoAdapter(R.layout.download_video_item, item.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(videoAdapter);

        // The listener is set on the newly built adapter, so every bind wires the current inner
        // list. VideoItemClickListener receives this adapter as well as the inner one.
        videoAdapter.setOnItemClickListener(new VideoItemClickListener(this, videoAdapter));

        // Both branches assign drawable, so the sizing and placement below run once for either
        // arrow.
        Drawable drawable;
        // The unfold flag alone decides whether lessons are shown and which arrow is drawn.
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            // ContextCompat.getDrawable returns null for a missing resource, and setBounds below
            // needs both arrow drawables to exist.
            drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
        } else {
            recyclerView.setVisibility(View.GONE);
            drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
        }

        // Bounds are required by setCompoundDrawables. The arrow goes in the right slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);
    }
}
