/*
 * Binds a course card: title, subject, enrollment count, price, a row of tag chips and a row of
 * teacher avatars. Both rows are emptied and rebuilt from views made in code on every bind. Each
 * row is capped at the first three entries. When there are fewer than three teachers, a blank
 * spacer is appended so the avatars do not spread across the full width.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.GlideApp;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseCenterAdapter extends BaseQuickAdapter<CurriculumBean.DataBean.ListBean, BaseViewHolder> {

    public CourseCenterAdapter(int layoutResId, @Nullable List<CurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_Recommend_Class_Title,item.getName());
        // getSubject() must be non-null, or binding throws.
        holder.setText(R.id.tv_Type_Tag,item.getSubject().getName());
        holder.setText(R.id.tv_Apply,item.getNumber()+"人已报名");

        LinearLayout ll_tag_linear = holder.getView(R.id.ll_Tag);
        // A recycled row still holds the previous course's chips, so they are removed before new
        // ones are added.
        ll_tag_linear.removeAllViews();
        // subList(0,3).size() is always 3, so five tags give three chips, two tags go to the else
        // branch and give two, and no tags give none.
        if (item.getTag().size() >= 3 ){
            for (int i = 0; i < item.getTag().subList(0,3).size(); i++) {
                TextView tv = new TextView(mContext);
                // Each chip gets 15dp of horizontal and 2dp of vertical padding, all converted to
                // pixels by dp2px.
                tv.setPadding(AppConfig.dp2px(15),AppConfig.dp2px(2),AppConfig.dp2px(15),AppConfig.dp2px(2));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only chips after the first get a 9dp left margin, so gaps appear between chips
                // and never before the first.
                if (i != 0){
                    lp.setMargins(AppConfig.dp2px(9), 0, 0, 0);
                }
                tv.setLayoutParams(lp);
                tv.setText(item.getTag().get(i).getTag_name());
                // TextView.setTextSize(float) reads the value as sp, so the chip text scales with
                // the user's font setting.
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#2B4A65"));
                tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tag_style));
                ll_tag_linear.addView(tv);
            }
        }else {
            // This branch builds the same chip as above for each of the fewer than three tags.
            for (int i = 0; i < item.getTag().size(); i++) {
                TextView tv = new TextView(mContext);
                tv.setPadding(AppConfig.dp2px(15),AppConfig.dp2px(2),AppConfig.dp2px(15),AppConfig.dp2px(2));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != 0){
                    lp.setMargins(AppConfig.dp2px(9), 0, 0, 0);
                }
                tv.setLayoutParams(lp);
                tv.setText(item.getTag().get(i).getTag_name());
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#2B4A65"));
                tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tag_style));
                ll_tag_linear.addView(tv);
            }
        }

        LinearLayout ll_teacher_head = holder.getView(R.id.ll_Teacher_Head);
        // This row is also emptied first, because the teacher views from the previous binding
        // remain in recycled rows.
        ll_teacher_head.removeAllViews();
        // With three or more teachers, only the first three are shown, each with weight 1. No
        // filler is added here, and avatars load at 60dp square.
        if (item.getTeacher().size() >= 3 ){
            for (int i = 0; i < item.getTeacher().subList(0,3).size(); i++) {
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);//均匀分布
                tv.setLayoutParams(lp);
                tv.setText(item.getTeacher().get(i).getName());
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#666666"));
                // The 6 is in pixels: it is the gap between the avatar drawable and the name.
                tv.setCompoundDrawablePadding(6);
                GlideApp.with(mContext)
                        .load(item.getTeacher().get(i).getImg())
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.FitCenter()))
                        .into(new TeacherHeadTextTarget(this,AppConfig.dp2px(60),AppConfig.dp2px(60),tv));
                ll_teacher_head.addView(tv);
            }
        }else {
            /**3人以下样式*/
            for (int i = 0; i < item.getTeacher().size(); i++) {
                TextView tv = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);//均匀分布
                tv.setLayoutParams(lp);
                tv.setText(item.getTeacher().get(i).getName());
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setCompoundDrawablePadding(6);
                // Fewer than three teachers: avatars also load at 60dp square.
                GlideApp.with(mContext)
                        .load(item.getTeacher().get(i).getImg())
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.FitCenter()))
                        .into(new TeacherHeadTextTarget(this,AppConfig.dp2px(60),AppConfig.dp2px(60),tv));
                ll_teacher_head.addView(tv);
            }
            // The spacer takes part of the leftover width according to its weight. With one
            // teacher, weights 1 and 2 give the spacer twice the teacher's share. With two
            // teachers, three weight-1 views split the width evenly. With no teachers, the child
            // count is 0, so only a weight-1 spacer is added.
            if (ll_teacher_head.getChildCount() == 1){
                TextView surplus = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,2);//均匀分布
                // setWidth fixes the base width in pixels: 80dp here, twice the 40dp of the
                // two-teacher spacer, matching its doubled weight.
                surplus.setWidth(AppConfig.dp2px(80));
                surplus.setLayoutParams(lp);
                ll_teacher_head.addView(surplus);
            }else {
                TextView surplus = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);//均匀分布
                surplus.setWidth(AppConfig.dp2px(40));
                surplus.setLayoutParams(lp);
                ll_teacher_head.addView(surplus);
            }
        }
        // The price is shown between a ￥ prefix and a 元 suffix.
        holder.setText(R.id.tv_Price,"￥"+item.getNow_price()+"元");
    }
}
