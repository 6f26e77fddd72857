/*
 * Binds course search results into list rows: convert fills the title, subject name and price,
 * then rebuilds two horizontal LinearLayouts from the item's tag list and teacher list. Rows are
 * recycled, so each container is emptied before new TextViews are created in code. Tags and
 * teachers are both capped at three. Each teacher entry gets its portrait through an image request
 * whose target receives that entry's TextView. Lists of fewer than three teachers get an empty
 * spacer view appended.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchCurriculumAdapter extends BaseQuickAdapter<SearchCourseListBean.DataBean.CourseListBean.ListBean, BaseViewHolder> {

    public SearchCurriculumAdapter(int layoutResId, @Nullable List<SearchCourseListBean.DataBean.CourseListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchCourseListBean.DataBean.CourseListBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_Recommend_Class_Title, listBean.getName());
        baseViewHolder.setText(R.id.tv_Type_Tag, listBean.getSubject().getName());

        //标签
        LinearLayout ll_Tag = baseViewHolder.getView(R.id.ll_Tag);
        // A recycled row still holds the tag views of the item it showed before; without clearing,
        // every bind would append more tags.
        ll_Tag.removeAllViews();

        // With three or more tags only the first three are shown, since subList(0, 3).size() is
        // always 3, so 5 tags give 3 views; the else branch shows every tag, e.g. 2 tags give 2
        // views, and an empty list adds nothing.
        if (listBean.getTag().size() >= 3) {
            for (int j = 0; j < listBean.getTag().subList(0, 3).size(); j++) {
                TextView textView = new TextView(mContext);
                // 15 dp horizontal and 2 dp vertical padding, converted to pixels, sit between the
                // text and the tag_style background.
                textView.setPadding(AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F), AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every tag but the first gets a 9 dp left margin, so gaps appear only between
                // tags and never before the first one.
                if (j != 0) {
                    layoutParams.setMargins(AppConfig.dp2px(9.0F), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(listBean.getTag().get(j));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(textView);
            }
        } else {
            for (int j = 0; j < listBean.getTag().size(); j++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F), AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (j != 0) {
                    layoutParams.setMargins(AppConfig.dp2px(9.0F), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(listBean.getTag().get(j));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(textView);
            }
        }

        LinearLayout ll_Teacher_Head = baseViewHolder.getView(R.id.ll_Teacher_Head);
        // Cleared for the same recycling reason as the tag row; the spacer views added below would
        // otherwise pile up as well.
        ll_Teacher_Head.removeAllViews();

        // Three or more teachers: only indexes 0 to 2 are shown and no spacer is added.
        if (listBean.getTeacher().size() >= 3) {
            for (int j = 0; j < listBean.getTeacher().subList(0, 3).size(); j++) {
                TextView textView = new TextView(mContext);
                // Weight 1 with WRAP_CONTENT width, so leftover row width is shared equally among
                // the teacher views.
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                textView.setText(listBean.getTeacher().get(j).getName());
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#666666"));
                // 6 pixels, not dp, between the name and any compound drawable on this TextView.
                textView.setCompoundDrawablePadding(6);
                // The portrait is fit-centered and cross-faded, then delivered to a
                // TeacherHeadTextTarget built with a 60 dp by 60 dp size and this TextView, rather
                // than into an ImageView.
                ImageLoader.with(mContext).load(listBean.getTeacher().get(j).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.FitCenter())).into(new TeacherHeadTextTarget(this, AppConfig.dp2px(60.0F), AppConfig.dp2px(60.0F), textView));
                ll_Teacher_Head.addView(textView);
            }
        } else {
            for (int j = 0; j < listBean.getTeacher().size(); j++) {
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                textView.setText(listBean.getTeacher().get(j).getName());
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setCompoundDrawablePadding(6);
                // Same request as in the three-teacher branch, but delivered to a
                // TeacherHeadImageTarget.
                ImageLoader.with(mContext).load(listBean.getTeacher().get(j).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.FitCenter())).into(new TeacherHeadImageTarget(this, AppConfig.dp2px(60.0F), AppConfig.dp2px(60.0F), textView));
                ll_Teacher_Head.addView(textView);
            }

            // With exactly one teacher the spacer gets weight 2, so leftover width splits 1:2 and
            // the teacher keeps the first third. With zero or two children, a 40 dp spacer of
            // weight 1 is added instead, e.g. two teachers and the spacer split leftover width
            // 1:1:1.
            if (ll_Teacher_Head.getChildCount() == 1) {
                TextView textView = new TextView(mContext);
                // The fixed 80 dp width is the spacer's base size; its weight then adds a share of
                // any leftover width.
                textView.setWidth(AppConfig.dp2px(80.0F));
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
                ll_Teacher_Head.addView(textView);
            } else {
                TextView textView = new TextView(mContext);
                textView.setWidth(AppConfig.dp2px(40.0F));
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                ll_Teacher_Head.addView(textView);
            }
        }

        // The price is wrapped as ￥ + now_price + 元, e.g. a now_price of 199 shows as ￥199元.
        baseViewHolder.setText(R.id.tv_Price, "￥" + listBean.getNow_price() + "元");
    }
}
