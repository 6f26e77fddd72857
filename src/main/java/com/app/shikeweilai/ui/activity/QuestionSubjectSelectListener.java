/*
 * Handles a pick in the question list's subject popup. It shows the subject's name, stores its id,
 * resets paging to 1 and reloads the list for the current topic. Topic "4" loads sections, "666"
 * loads packages for the selected year, and any other topic loads test papers by year, topic and
 * subject. The subject list is then refreshed and the popup closed.
 */
package com.app.shikeweilai.ui.activity;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.PopupWindow;

import com.app.shikeweilai.bean.CourseSubjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

class QuestionSubjectSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionListActivity questionListActivity;
    final List<CourseSubjectBean> subjectList;
    final PopupWindow popupWindow;

    QuestionSubjectSelectListener(QuestionListActivity questionListActivity, List<CourseSubjectBean> subjectList, PopupWindow popupWindow) {
        this.questionListActivity = questionListActivity;
        this.subjectList = subjectList;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        questionListActivity.tvSubjectName.setText(subjectList.get(position).getName());
        // The id is stored as a string. The later Integer.parseInt for loadSubjectList succeeds
        // because the value came from String.valueOf of an int id.
        questionListActivity.subjectId = String.valueOf(subjectList.get(position).getId());
        // Paging starts again at 1 because earlier pages belonged to the previous subject.
        questionListActivity.pageIndex = 1;
        // 使用动画过渡
        TransitionManager.beginDelayedTransition(questionListActivity.llTitle, new AutoTransition());
        if (questionListActivity.topicId.equals("4")) {
            // Each branch empties its adapter and swaps it onto the shared RecyclerView before the
            // request, so no old rows show while the first page loads.
            questionListActivity.sectionAdapter.setNewData(null);
            questionListActivity.rvQuestionList.setAdapter(questionListActivity.sectionAdapter);
            questionListActivity.presenter.loadSectionList(questionListActivity.subjectId, questionListActivity.pageIndex, questionListActivity);
        } else if (questionListActivity.topicId.equals("666")) {
            questionListActivity.packageAdapter.setNewData(null);
            questionListActivity.rvQuestionList.setAdapter(questionListActivity.packageAdapter);
            questionListActivity.presenter.loadPackageList(questionListActivity.subjectId, questionListActivity.pageIndex, questionListActivity.selectedYear, questionListActivity);
        } else {
            questionListActivity.testPaperAdapter.setNewData(null);
            questionListActivity.rvQuestionList.setAdapter(questionListActivity.testPaperAdapter);
            questionListActivity.presenter.loadTestPaperList(questionListActivity.pageIndex, questionListActivity.selectedYear, questionListActivity.topicId, questionListActivity.subjectId, questionListActivity);
        }
        // 刷新科目信息
        questionListActivity.presenter.loadSubjectList(Integer.parseInt(questionListActivity.subjectId), questionListActivity);
        // The popup closes only after every request has been sent.
        popupWindow.dismiss();
    }
}
