/*
 * Binds question-bank rows with the classroom name, exam count and question count, and registers
 * cb_Select as a child-click target; the checkbox's checked state is not set here.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInformationPlanAdapter extends BaseQuickAdapter<MyQuestionBankBean.DataBean.ListBean, BaseViewHolder>{
    public MyInformationPlanAdapter(int layoutResId, @Nullable List<MyQuestionBankBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyQuestionBankBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.cb_Select);
        helper.setText(R.id.tv_Title,item.getClassroom_name());
        helper.setText(R.id.tv_Paper_Number,"试卷总数："+item.getExam_num());
        helper.setText(R.id.tv_Count,"总题数："+item.getQuestion_num());
    }
}
