/*
 * A tab host that keeps its pages as child fragments in fl_Course and switches them with show,
 * which hides every other child and adds or shows the chosen one. Subject changes reach the pages
 * through updateSubject. onHiddenChanged calls updateSubject with MainActivity's current subject.
 * The subject id is kept in a field so later page switches use it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

/**
 * The 课程 tab: the chosen subject's courses (CurriculumFragment) and its live classes
 * (LiveFragment), switched by the two labels; the service label opens the service chat. The
 * subject is MainActivity's, read when the tab is created and when it is shown again.
 */
public class CourseFragment extends BaseFragment {
    /**
     * onDestroy clears this, so getInstance hands out a new fragment afterwards.
     */
    private static CourseFragment instance;

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Curriculum)
    TextView tvCurriculum;
    @BindView(R.id.tv_Live)
    TextView tvLive;
    private String subjectId;
    /**
     * Kept so updateSubject can reach the live page; it stays null until the live label is first
     * tapped.
     */
    private LiveFragment live;

    public static CourseFragment getInstance() {
        if (instance == null) {
            instance = new CourseFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_fragment;
    }

    @Override
    protected void initView() {
        // The host must be MainActivity; the cast fails under any other activity.
        MainActivity main = (MainActivity) getActivity();
        subjectId = main.getSelectedSubjectId();
        tvSubjectName.setText(main.getSelectedSubjectName());
        // The course page is shown first and its label selected first.
        show(CurriculumFragment.newInstance(subjectId), tvCurriculum);
    }

    /** Each page is added once and then shown or hidden, so it keeps its list. */
    private void show(Fragment page, TextView label) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child except the target is hidden, whatever page it is.
        for (Fragment other : getChildFragmentManager().getFragments()) {
            if (other != page) {
                transaction.hide(other);
            }
        }
        // Showing a page that is already added keeps its state, and adding it a second time would
        // throw, hence the check.
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fl_Course, page);
        }
        // Committed immediately, so isAdded is already true for the next call. Allowing state loss
        // keeps a switch after onSaveInstanceState from throwing.
        transaction.commitNowAllowingStateLoss();
        // The labels' selected flags mark the page shown, and exactly one label is selected.
        tvCurriculum.setSelected(label == tvCurriculum);
        tvLive.setSelected(label == tvLive);
    }

    /** The user chose another subject: the course list starts again with it. */
    public void updateSubject(String subjectId) {
        this.subjectId = subjectId;
        CurriculumFragment.newInstance(subjectId).changeSubject(subjectId);
        // The live page is told of the change only once it has been added.
        if (live != null && live.isAdded()) {
            live.changeSubject(subjectId);
        }
    }

    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // MainActivity tells only the visible tab of a subject change.
        if (!hidden) {
            // When the tab reappears it pulls the current name and id from MainActivity, so a
            // change made while it was hidden shows up.
            MainActivity main = (MainActivity) getActivity();
            setSubjectName(main.getSelectedSubjectName());
            updateSubject(main.getSelectedSubjectId());
        }
        super.onHiddenChanged(hidden);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Curriculum:
                show(CurriculumFragment.newInstance(subjectId), tvCurriculum);
                break;
            case R.id.tv_Live:
                live = LiveFragment.newInstance(subjectId);
                show(live, tvLive);
                break;
            case R.id.tv_Service:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The service label opens WebActivity on AppConfig.serviceUrl with a title extra
                // and does not switch pages.
                intent.putExtra("url", AppConfig.serviceUrl);
                intent.putExtra("title", "客服");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
