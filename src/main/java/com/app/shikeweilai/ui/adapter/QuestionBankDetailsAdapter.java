/*
 * Binds each exam paper to its row: its name, its time limit shown in hours, its total question
 * count, and a start button whose taps reach the child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionBankDetailsAdapter extends BaseQuickAdapter<ExaminationPaperBean.DataBean.ListBean, BaseViewHolder> {

    public QuestionBankDetailsAdapter(int layoutResId, @Nullable List<ExaminationPaperBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationPaperBean.DataBean.ListBean item) {
        // Registering the view id here sends the start button's taps to the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_Begin);
        helper.setText(R.id.tv_Title,item.getName());
        // The time string is parsed as a number and passed to AppConfig.div with 60.0; a null
        // or non-numeric value throws here.
        helper.setText(R.id.tv_Time,"考试时限："+AppConfig.div(Double.parseDouble(item.getTime()),60.0)+"小时");
        helper.setText(R.id.tv_Question_Number,"总题数："+item.getCount_questions());
    }
}
