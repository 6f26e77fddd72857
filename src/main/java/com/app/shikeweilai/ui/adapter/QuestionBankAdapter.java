/*
 * Binds each question-bank package to its row: the name, the paper and question counts, a
 * struck-through original price beside the current price, and up to three tag chips built at bind
 * time. Rows are recycled, so the tag container is emptied before new chips are added, and each
 * bind shows only the current item's tags.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionBankAdapter extends BaseQuickAdapter<InformationBean.DataBean.ListBean, BaseViewHolder> {

    public QuestionBankAdapter(int layoutResId, @Nullable List<InformationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InformationBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Papers_Number, "试卷数量: " + item.getExam_num() + "套");
        helper.setText(R.id.tv_Topic_Number, "题量: " + item.getQuestion_num() + "题");
        helper.setText(R.id.tv_Old_Price, "￥" + item.getPrice() + "元");
        TextView tv_Old_Price = helper.getView(R.id.tv_Old_Price);
        // Strike-through is added to the paint's flags, so anti-aliasing and the rest stay on.
        tv_Old_Price.getPaint().setFlags(tv_Old_Price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both prices are the yuan sign, the value joined as the item returns it, and 元, with no
        // decimal formatting.
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price() + "元");

        LinearLayout ll_Tag = helper.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();
        // Tags are capped at three. With five tags, subList(0, 3) gives three chips; with two, the
        // else branch makes two; both branches build the chips the same way.
        if (item.getTag().size() >= 3) {
            List<InformationBean.DataBean.ListBean.TagBean> list = item.getTag().subList(0, 3);
            for (int i = 0; i < list.size(); i++) {
                TextView tag = new TextView(mContext);
                tag.setPadding(AppConfig.dp2px(6), AppConfig.dp2px(2), AppConfig.dp2px(6), AppConfig.dp2px(2));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only chips after the first get a 10 dp left margin, so the row starts flush and
                // the spacing falls between chips.
                if (i != 0) {
                    params.setMargins(AppConfig.dp2px(10), 0, 0, 0);
                }
                tag.setLayoutParams(params);
                // The text comes from the full tag list at index i, which lines up with the capped
                // sublist because that sublist starts at 0.
                tag.setText(item.getTag().get(i).getTag_name());
                tag.setTextSize(10);
                tag.setGravity(Gravity.CENTER);
                tag.setTextColor(Color.parseColor("#2B4A65"));
                tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(tag);
            }
        }else{
            // An empty tag list adds nothing and leaves the container blank.
            for (int i = 0; i < item.getTag().size(); i++) {
                TextView tag = new TextView(mContext);
                tag.setPadding(AppConfig.dp2px(6), AppConfig.dp2px(2), AppConfig.dp2px(6), AppConfig.dp2px(2));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    params.setMargins(AppConfig.dp2px(10), 0, 0, 0);
                }
                tag.setLayoutParams(params);
                tag.setText(item.getTag().get(i).getTag_name());
                tag.setTextSize(10);
                tag.setGravity(Gravity.CENTER);
                tag.setTextColor(Color.parseColor("#2B4A65"));
                tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(tag);
            }
        }

    }
}
