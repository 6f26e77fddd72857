/*
 * Runs two independent requests, and each reply goes to the current view while one is attached.
 * Live classes arrive one page at a time, and only an empty page tells the view the list has
 * ended. A short last page therefore still leads to one more request. The subject list is fetched
 * whole and narrowed on the client with SubjectBean.coursesOf.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.view.LiveListView;

/**
 * Asks the server for pages of live classes (an empty page ends the list) and for the subject tree,
 * from which it picks the course subjects of one subject.
 */
public class LiveListPresenterImpl implements LiveListPresenter {
    private LiveListView view;

    public LiveListPresenterImpl(LiveListView view) {
        this.view = view;
    }

    @Override
    public void getLiveList(int page, int isFree, String subjectId, Context context) {
        // No limit is sent, so the page size is whatever the server returns.
        Api.get("api/live/list", context).params("page", page).params("is_free", isFree).params("subject_id", subjectId)
                .execute(new Api.Callback<LiveListBean>(LiveListBean.class) {
                    @Override
                    protected void onData(LiveListBean bean) {
                        if (view == null) {
                            return;
                        }
                        // For example, page 3 with 4 rows is shown and paging stays open. Page 4
                        // with 0 rows then calls onLoadEnd.
                        if (bean.getData().getList().isEmpty()) {
                            view.onLoadEnd();
                        } else {
                            view.onLiveListLoaded(bean.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void getSubjectList(final String subjectId, Context context) {
        Api.get("api/subject/list", context).execute(new Api.Callback<SubjectBean>(SubjectBean.class) {
            @Override
            protected void onData(SubjectBean bean) {
                if (view != null) {
                    view.onSubjectsLoaded(bean.coursesOf(subjectId));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
