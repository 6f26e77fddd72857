package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class BuyPackageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BuyPackageActivity buyPackageActivity;

    BuyPackageItemClickListener(BuyPackageActivity buyPackageActivity) {
        this.buyPackageActivity = buyPackageActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter data, whose items must be
        // MyQuestionBankBean.DataBean.ListBean. The extra keys "classroom_id" and "subject_id"
        // must match what the details screen reads.
        Intent go = new Intent(buyPackageActivity, QuestionBankDetailsActivity.class);
        go.putExtra("classroom_id",((MyQuestionBankBean.DataBean.ListBean) buyPackageActivity.adapter.getData().get(position)).getClassroom_id());
        go.putExtra("subject_id",((MyQuestionBankBean.DataBean.ListBean) buyPackageActivity.adapter.getData().get(position)).getSubject_id());
        buyPackageActivity.startActivity(go);
    }
}
