/*
 * Binds exam search results: convert sets the title and a price wrapped as ￥…元, then rebuilds the
 * tag row from the item's list of tag strings. Each bind empties the row first, so a recycled view
 * never keeps another item's tags. Every string in the list gets its own styled TextView.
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

import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//资讯适配器
public class SearchInformationAdapter extends BaseQuickAdapter<SearchExamBean.DataBean.ExamListBean.ListBean, BaseViewHolder> {

    public SearchInformationAdapter(int layoutResId, @Nullable List<SearchExamBean.DataBean.ExamListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchExamBean.DataBean.ExamListBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_Title, listBean.getName());
        // E.g. a now_price of 50 displays as ￥50元.
        baseViewHolder.setText(R.id.tv_Price, "￥" + listBean.getNow_price() + "元");

        //标签
        LinearLayout ll_Tag = baseViewHolder.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();
        // No cap: five tags give five views, and zero tags leave the row empty.
        for (int i = 0; i < listBean.getTag().size(); i++) {
            TextView tv_Tag = new TextView(mContext);
            tv_Tag.setPadding(AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F), AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only tags after the first get the 9 dp left margin, giving even gaps with none at
            // the start.
            if (i != 0) {
                layoutParams.setMargins(AppConfig.dp2px(9.0F), 0, 0, 0);
            }
            tv_Tag.setLayoutParams(layoutParams);
            tv_Tag.setText(listBean.getTag().get(i));
            tv_Tag.setTextSize(12);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(Color.parseColor("#2B4A65"));
            tv_Tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(tv_Tag);
        }
    }
}
