package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//我的题库
public class QuestionListAdapter extends BaseQuickAdapter<MyQuestionBankBean.DataBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyQuestionBankBean.DataBean.ListBean item) {
        // Start button clicks go to the child-click listener.
        helper.addOnClickListener(R.id.tv_Start);
        helper.setText(R.id.tv_Title, item.getClassroom_name());
        helper.setText(R.id.tv_Count, "总题数：" + item.getQuestion_num());
    }

    public QuestionListAdapter(int layoutResId, java.util.List<MyQuestionBankBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
}
