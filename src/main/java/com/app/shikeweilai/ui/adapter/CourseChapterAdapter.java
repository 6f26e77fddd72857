/*
 * Shows each course chapter as a title row above a nested lesson list. convert sets the title,
 * builds a PlayVideoAdapter for the chapter's lessons with the adapter-wide selectedPosition, and
 * shows or hides that list by the chapter's unfold flag. A lesson tap reaches chapterClickListener
 * through CatalogueItemClickListener, so setChapterClickListener must be called before lessons are
 * tapped. The flag is read on every bind, so a change shows only after the row is rebound.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One chapter row. Its nested list shows the chapter's videos. Title taps go out through
 * item-child click, and video taps go through CatalogueItemClickListener.
 */
public class CourseChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {

    /**
     * This value is passed unchanged to every nested video adapter. A new value only shows on rows
     * that get rebound afterwards.
     */
    private int selectedPosition;
    /**
     * Package-private so CatalogueItemClickListener can call it. It stays null until
     * setChapterClickListener runs.
     */
    ChapterClickListener chapterClickListener;

    public CourseChapterAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
    }


    public void setChapterClickListener(ChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // Registering tv_Title sends a title tap to this adapter's item-child click listener,
        // along with the row position.
        holder.addOnClickListener(R.id.tv_Title);
        holder.setText(R.id.tv_Title,item.getName());
        RecyclerView playVideo = holder.getView(R.id.rv_Play_Video);
        // The inner list does not scroll on its own, so the outer list handles scrolling.
        playVideo.setNestedScrollingEnabled(false);
        // A fresh inner adapter is built on every bind, so inner list state lasts only as long as
        // this binding.
        PlayVideoAdapter videoAdapter = new PlayVideoAdapter(R.layout.play_video_item,item.getList());
        // The inner adapter receives the value this field holds at bind time; later
        // setSelectedPosition calls do not reach adapters that already exist.
        videoAdapter.setSelectedPosition(selectedPosition);
        playVideo.setLayoutManager(new LinearLayoutManager(mContext));
        playVideo.setAdapter(videoAdapter);
        // isUnfold decides both inner list visibility and the arrow: down when open, right when
        // closed. setBounds is needed because setCompoundDrawables does not size the drawable
        // itself.
        if (item.isUnfold()) {
            playVideo.setVisibility(View.VISIBLE);
            Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            TextView tv_title = holder.getView(R.id.tv_Title);
            tv_title.setCompoundDrawables(null,null,rightDrawable,null);
        }else {
            playVideo.setVisibility(View.GONE);
            Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            TextView tv_title = holder.getView(R.id.tv_Title);
            tv_title.setCompoundDrawables(null,null,rightDrawable,null);
        }
        // A new CatalogueItemClickListener is made per bind with this chapter and its own inner
        // adapter, so a lesson position is always resolved against this chapter's lessons.
        videoAdapter.setOnItemChildClickListener(new CatalogueItemClickListener(this,videoAdapter,item));
    }

    /**
     * Both overloads carry chapter_id and is_audition upward. One identifies the video by
     * position, the other by url, token and index.
     */
    public interface ChapterClickListener {
        /**
         * CatalogueItemClickListener calls this overload and passes the lesson id as position.
         */
        void onChildClick(int position, int chapter_id, int is_audition);
        void onChildClick(String url, String token, int index, int chapter_id, int is_audition);
    }
}
