/*
 * Opens QuestionBankDetailsActivity for a tapped package row, passing that row's classroom id and
 * subject id as intent extras so the detail screen knows which bank to show.
 */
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
        // The row comes from the activity's own adapter, not the adapter argument, so position
        // must index that adapter's data list.
        MyQuestionBankBean.DataBean.ListBean item = buyPackageActivity.adapter.getData().get(position);
        Intent intent = new Intent(buyPackageActivity, QuestionBankDetailsActivity.class);
        intent.putExtra("classroom_id", item.getClassroom_id());
        intent.putExtra("subject_id", item.getSubject_id());
        buyPackageActivity.startActivity(intent);
    }
}
