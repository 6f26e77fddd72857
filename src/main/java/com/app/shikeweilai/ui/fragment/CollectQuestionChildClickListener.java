/*
 * Opens the exam screen for a collected question when its review child view is tapped, passing a
 * fixed tag string and the row's exam id; the row is read from the fragment's own adapter, not the
 * adapter argument.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CollectQuestionChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CollectQuestionFragment fragment;

    CollectQuestionChildClickListener(CollectQuestionFragment collectQuestionFragment) {
        this.fragment = collectQuestionFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Review) {
            Intent intent = new Intent(this.fragment.getActivity(), ExamTopicsActivity.class);
            intent.putExtra("tag", "复习");
            // The position indexes the fragment adapter's data list, so that list must be the one
            // the tapped row came from.
            intent.putExtra("exam_id", this.fragment.adapter.getData().get(position).getExam_id());
            this.fragment.startActivity(intent);
        }
    }
}
