/*
 * Reads the subject at the tapped position and records its name on the activity. It then asks
 * every tab fragment to search for papers, and finally closes the popup. It writes directly into
 * QuestionBankDetailsActivity's package-private fields.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.ui.fragment.QuestionBankDetailsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** A subject picked on a bank's page: the label shows it and every tab lists that subject's papers. */
class SubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionBankDetailsActivity activity;
    final List<CourseSubjectBean> subjects;
    final PopupWindow popupWindow;

    SubjectItemClickListener(QuestionBankDetailsActivity activity, List<CourseSubjectBean> subjects, PopupWindow popupWindow) {
        this.activity = activity;
        this.subjects = subjects;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes subjects, so this list must be the one the popup's adapter shows.
        CourseSubjectBean subject = subjects.get(position);
        activity.subjectName = subject.getName();
        activity.tvSubjectName.setText(subject.getName());
        // Every fragment in mFragments is cast, so all of them must be
        // QuestionBankDetailsFragment.
        for (Fragment fragment : activity.mFragments) {
            ((QuestionBankDetailsFragment) fragment).searchPapers(subject.getId());
        }
        popupWindow.dismiss();
    }
}
