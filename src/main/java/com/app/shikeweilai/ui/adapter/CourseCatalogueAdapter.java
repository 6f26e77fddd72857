/*
 * Each bind builds a new chapter list inside the course row. The bean's unfold flag decides
 * whether that list is shown with a down arrow or hidden with a right arrow. The selected position
 * is copied into each new chapter adapter only at bind time.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Top tier of the catalogue: course, then chapter rows in CourseChapterAdapter, then videos. It
 * listens to every chapter adapter and forwards both callbacks to courseClickListener.
 */
public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> implements CourseChapterAdapter.ChapterClickListener  {

    /**
     * Must be set before any chapter callback arrives, because both forwarding methods call it
     * without a null check.
     */
    private CourseClickListener courseClickListener;
    /**
     * Starts at 0 until setSelectedPosition is called.
     */
    private int selectedPosition;

    public CourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value; rows already on screen keep the old one until they are rebound, since
     * convert copies it into each new chapter adapter.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
    }


    @Override
    public void onChildClick(int position, int chapter_id, int is_audition) {
        courseClickListener.onChildClick(position,chapter_id,is_audition);
    }

    public void setCourseClickListener(CourseClickListener courseClickListener) {
        this.courseClickListener = courseClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseDetailsBean.DataBean.CourseBean item) {
        // Title taps go to the host as child clicks; this adapter does not change the unfold flag
        // itself.
        holder.addOnClickListener(R.id.tv_Title);

        holder.setText(R.id.tv_Title,item.getName());
        RecyclerView course_catalogue = holder.getView(R.id.rv_Course_Catalogue);
        // Turning nested scrolling off leaves scroll gestures to the outer list. Turning off
        // change animations stops rebinding chapter rows from cross-fading. The cast relies on the
        // default animator being a SimpleItemAnimator.
        course_catalogue.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator)course_catalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        // A fresh chapter adapter is made on every bind, so chapter state must live in the beans;
        // anything kept in the previous adapter is dropped.
        CourseChapterAdapter chapterAdapter = new CourseChapterAdapter(R.layout.course_catalogue_item2,item.getChapter());
        chapterAdapter.setSelectedPosition(selectedPosition);
        course_catalogue.setLayoutManager(new LinearLayoutManager(mContext));
        course_catalogue.setAdapter(chapterAdapter);
        chapterAdapter.setChapterClickListener(this);
        if (item.isUnfold()) {
            course_catalogue.setVisibility(View.VISIBLE);
            Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first; the collapsed branch repeats the same step.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            TextView tv_title = holder.getView(R.id.tv_Title);
            tv_title.setCompoundDrawables(null,null,rightDrawable,null);
        }else {
            course_catalogue.setVisibility(View.GONE);
            Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            TextView tv_title = holder.getView(R.id.tv_Title);
            tv_title.setCompoundDrawables(null,null,rightDrawable,null);
        }
        // Child clicks inside the chapter list go to AuditionChapterClickListener, which is given
        // both this adapter and the chapter adapter.
        chapterAdapter.setOnItemChildClickListener(new AuditionChapterClickListener(this,chapterAdapter));
    }

    @Override
    public void onChildClick(String url, String token, int index, int chapter_id, int is_audition) {
        courseClickListener.onChildClick(url,token,index,chapter_id,is_audition);
    }

    /**
     * Two overloads: one identifies a chapter by position, and the other also carries a url, a
     * token and an index, with the same chapter and audition ids.
     */
    public interface CourseClickListener {
        void onChildClick(int position, int chapter_id, int is_audition);
        void onChildClick(String url, String token, int index, int chapter_id, int is_audition);
    }
}
