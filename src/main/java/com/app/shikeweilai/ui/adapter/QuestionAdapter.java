/*
 * Binds each question-and-answer entry to its row by showing the problem name as the title, with
 * no click listeners or images.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//问答
public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean.DataBean.ListBean, BaseViewHolder> {

    public QuestionAdapter(int layoutResId, @Nullable List<QuestionListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title,item.getProblem_name());
    }
}
