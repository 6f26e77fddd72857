/*
 * Branches on the runtime type of the clicked row, because one adapter mixes three bean kinds.
 * Packages and papers start new screens with ids taken from the row. Any other row is treated as a
 * section and toggled in place. On its first unfold it calls presenter.loadSectionData, leaving
 * the row's position in activity.sectionPosition for the answer.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A row of the question list: a package opens its bank, a paper opens the exam, and a section
 * unfolds or folds, asking for its papers the first time it unfolds.
 */
class QuestionListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionListActivity activity;

    QuestionListItemClickListener(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof InformationBean.DataBean.ListBean) {
            InformationBean.DataBean.ListBean bank = (InformationBean.DataBean.ListBean) item;
            Intent intent = new Intent(activity, QuestionBankDetailsActivity.class);
            intent.putExtra("classroom_id", bank.getId());
            intent.putExtra("subject_id", bank.getSubject_id());
            activity.startActivity(intent);
        } else if (item instanceof ExaminationPaperBean.DataBean.ListBean) {
            Intent intent = new Intent(activity, ExamTopicsActivity.class);
            intent.putExtra("exam_id", ((ExaminationPaperBean.DataBean.ListBean) item).getId());
            // The exam screen's title is the topic chosen in the filter, not anything from the
            // paper row.
            intent.putExtra("title", activity.topicName);
            activity.startActivity(intent);
        } else {
            // A row matching neither check above is cast to a section, so any other bean type here
            // throws ClassCastException.
            SectionBean.DataBean.ListBean section = (SectionBean.DataBean.ListBean) item;
            section.setUnfold(!section.isUnfold());
            adapter.notifyItemChanged(position);
            // A null getData marks papers never fetched. Folding and unfolding again reuses the
            // loaded papers without another request.
            if (section.isUnfold() && section.getData() == null) {
                activity.sectionPosition = position;
                activity.presenter.loadSectionData(section.getId(), activity);
            }
        }
    }
}
