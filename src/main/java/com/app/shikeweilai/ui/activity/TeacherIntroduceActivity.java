/*
 * Asks the presenter for the teacher, builds the three tab fragments for the same teacher id, and
 * fills in the details when showTeacher is called back. The follow state lives in subscribed:
 * showTeacher sets it from the server, onSubscribed updates it after each toggle, and a tap on the
 * follow button requests the opposite state.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.presenter.CourseTeacherPresenterImpl;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceCurriculumFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceListenFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceLiveFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * A teacher's page (extra teacher_id): name, title, introduction, follow / unfollow, and the tabs
 * of the teacher's courses, trial lessons and live classes.
 */
public class TeacherIntroduceActivity extends BaseActivity implements CourseTeacherPresenterImpl.TeacherView {
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Academic_Title)
    TextView tvAcademicTitle;
    @BindView(R.id.tv_Intro)
    TextView tvIntro;
    @BindView(R.id.tv_Subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Teacher)
    ViewPager vpTeacher;
    CourseTeacherPresenterImpl presenter;
    String teacherId;
    /**
     * False until the teacher arrives, so a tap before showTeacher asks to follow.
     */
    private boolean subscribed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_introduce;
    }

    @Override
    public void initView() {
        teacherId = getIntent().getStringExtra("teacher_id");
        presenter = new CourseTeacherPresenterImpl(this);
        presenter.loadTeacher(teacherId, this);
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(TeacherIntroduceCurriculumFragment.newInstance(teacherId));
        pages.add(TeacherIntroduceListenFragment.newInstance(teacherId));
        pages.add(TeacherIntroduceLiveFragment.newInstance(teacherId));
        // Tab titles pair with pages by index: courses, trial lessons, live classes.
        tablayout.setViewPager(vpTeacher, new String[]{"课程", "试听", "直播"}, this, pages);
        // All three tabs live as long as the page: each tab keeps its one instance until its view goes.
        vpTeacher.setOffscreenPageLimit(pages.size());
    }

    @Override
    public void showTeacher(CourseTeacherBean.DataBean teacher) {
        tvName.setText(teacher.getName());
        tvAcademicTitle.setText(teacher.getSocial_title());
        tvIntro.setText(teacher.getDesc());
        // Routed through onSubscribed so the label and the flag are set in one place.
        onSubscribed(teacher.isSubscibe());
    }

    @Override
    public void onSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
        // The label names the action the next tap will take.
        tvSubscribe.setText(subscribed ? "取消关注" : "+关注");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
        } else {
            // 1 follows and 0 unfollows, so when subscribed is true this sends 0. Any click other
            // than the back arrow counts as the follow button.
            presenter.subscribe(teacherId, subscribed ? 0 : 1, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
