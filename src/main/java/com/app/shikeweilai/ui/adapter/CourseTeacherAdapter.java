/*
 * Binds a teacher card: name, title, a follow button, an expandable intro and a 60dp avatar. The
 * follow button's text, colour and background change with isSubscibe. The intro is restored from
 * an adapter-wide expand state and per-position line counts through updateForRecyclerView, so
 * recycled views do not keep another teacher's state.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.GlideApp;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseTeacherBean.DataBean, BaseViewHolder> {


    /**
     * One value for all rows, starting at 0; while it is 0, every bind posts ExpandPostRunnable.
     */
    int expandState;
    /**
     * Line counts keyed by layout position; a position with no entry reads as null and is treated
     * as 0.
     */
    SparseArray<Integer> positionLines = new SparseArray<Integer>();

    public CourseTeacherAdapter(int layoutResId, @Nullable List<CourseTeacherBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTeacherBean.DataBean item) {

        // The avatar and follow button are child click targets, so the host must set an item-child
        // listener to react to them.
        holder.addOnClickListener(R.id.img_Head);
        holder.addOnClickListener(R.id.tv_Subscribe);
        Integer lines = positionLines.get(holder.getLayoutPosition());
        holder.setText(R.id.tv_Name,item.getName());
        holder.setText(R.id.tv_Academic_Title,item.getSocial_title());

        Drawable subscribeBackground = null;
        // Followed teachers get an "unfollow" label in grey; others get "+follow" in the subject
        // colour with the subscribe background.
        if (item.isSubscibe()){
            holder.setText(R.id.tv_Subscribe,"取消关注");
            holder.setTextColor(R.id.tv_Subscribe, Color.parseColor("#666666"));
            subscribeBackground = ContextCompat.getDrawable(mContext, R.drawable.gray_circular15dp_style);
        }else {
            holder.setText(R.id.tv_Subscribe,"+关注");
            holder.setTextColor(R.id.tv_Subscribe, ContextCompat.getColor(mContext, R.color.subjectColor));
            subscribeBackground = ContextCompat.getDrawable(mContext, R.drawable.subscribe_style);
        }
        holder.getView(R.id.tv_Subscribe).setBackground(subscribeBackground);

        ExpandableTextView introView = holder.getView(R.id.etv_More);
        introView.setExpandListener(new ExpandStateListener(this));
        if (expandState == 0){
            // post queues the runnable on the UI thread, so it runs after this bind has returned
            // rather than during it.
            introView.post( new ExpandPostRunnable(this,introView));
        }

        if (lines ==  null){
            lines = 0;
        }
        // The description, the shared expand state and this position's line count are passed
        // together so the library can rebuild the collapsed or expanded text.
        introView.updateForRecyclerView(item.getDesc(),expandState,lines);

        // The default head shows until the image loads. FitCenter scales it to fit, and
        // TeacherHeadRowTarget receives it at 60dp square together with the holder.
        GlideApp.with(mContext)
                .load(item.getImg())
                .placeholder(R.drawable.default_teacher_head)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.FitCenter()))
                .into(new TeacherHeadRowTarget(this,AppConfig.dp2px(60),AppConfig.dp2px(60),holder));

    }
}
