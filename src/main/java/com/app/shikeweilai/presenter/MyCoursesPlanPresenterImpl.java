package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.view.CoursesPlanView;

/** The user's course plans ("effective": those still valid), ten a page; a short page is the last one. */
public class MyCoursesPlanPresenterImpl implements CoursesPlanPresenter {
    private CoursesPlanView view;

    public MyCoursesPlanPresenterImpl(CoursesPlanView view) {
        this.view = view;
    }

    @Override
    public void getCourses(int page, String type, Context context) {
        Api.get("api/plan/courses", context).params("page", page).params("type", type)
                .execute(new Api.Callback<MyCurriculumBean>(MyCurriculumBean.class) {
                    @Override
                    protected void onData(MyCurriculumBean bean) {
                        if (view == null) return;
                        view.showCourses(bean.getData().getList());
                        if (bean.getData().getList().size() < 10) view.showNoMoreData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
