/*
 * Answer-sheet grid: each cell shows its question number. It is drawn white on the selected
 * background once the topic has any recorded answer, and grey on the unselected background while
 * it has none.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SheetChoiceAdapter extends BaseQuickAdapter<AllPaperTitleBean.Topic, BaseViewHolder> {

    public SheetChoiceAdapter(int layoutResId, @Nullable List<AllPaperTitleBean.Topic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder baseViewHolder, AllPaperTitleBean.Topic topic) {
        // Numbers come from the layout position, so position 0 shows 1 and the numbers follow the
        // current order.
        baseViewHolder.setText(R.id.tv_Answer_Sheet, (baseViewHolder.getLayoutPosition() + 1) + "");

        // Only null counts as unanswered, so a topic whose answer list is set but empty is drawn
        // as answered.
        if (topic.getSelectAnswer() == null && topic.getSelectAnswerList() == null) {
            baseViewHolder.setTextColor(R.id.tv_Answer_Sheet, Color.parseColor("#666666"));
            baseViewHolder.setBackgroundRes(R.id.tv_Answer_Sheet, R.drawable.cir9dp_not_select_answer_sheet_style);
        } else {
            baseViewHolder.setTextColor(R.id.tv_Answer_Sheet, ContextCompat.getColor(mContext, R.color.white));
            baseViewHolder.setBackgroundRes(R.id.tv_Answer_Sheet, R.drawable.cir9dp_select_answer_sheet_style);
        }
    }
}
