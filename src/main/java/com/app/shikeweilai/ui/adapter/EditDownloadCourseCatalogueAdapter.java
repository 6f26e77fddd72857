/*
 * Shows courses as foldable rows, each with a nested list of its chapters. convert gives every
 * course row its own chapter adapter, shows or hides that list by the course's unfold flag and
 * picks the matching arrow. It also registers tv_Title as a child click target, so the outer click
 * listener can receive title taps. Taps inside the nested list go to an
 * AuditionChapterClickListener that holds both this adapter and the nested one.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditDownloadCourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {

    public EditDownloadCourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        // The nested list does no scrolling of its own and moves with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        //取消RecyclerView的条目change动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A new chapter adapter is built on every bind, so the nested list always shows this
        // course's chapters.
        EditDownloadCourseChapterAdapter catalogueAdapter = new EditDownloadCourseChapterAdapter(R.layout.course_catalogue_item2, item.getChapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(catalogueAdapter);

        Drawable drawable;
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
        } else {
            recyclerView.setVisibility(View.GONE);
            drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first; without bounds the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);

        catalogueAdapter.setOnItemChildClickListener(new AuditionChapterClickListener(this, catalogueAdapter));
    }
}
