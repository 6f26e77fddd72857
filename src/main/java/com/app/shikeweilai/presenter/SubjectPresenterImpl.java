/*
 * Each request runs through Api with a typed callback and reports to a SubjectView that onDestroy
 * detaches by nulling the field. getUserInfo chains into getSubjectList when the returned user has
 * no subject, so the screen then gets onSubjectListLoaded instead of onUserInfoLoaded.
 * updateSubject passes on the subject taken from the updated user the server sends back.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.SubjectView;

/**
 * Asks the server for the user, the subject tree and the user's new subject. A user who has no
 * subject yet gets the subject picker instead of the user callback.
 */
public class SubjectPresenterImpl implements SubjectPresenter {
    private SubjectView view;

    public SubjectPresenterImpl(SubjectView view) {
        this.view = view;
    }

    @Override
    public void getUserInfo(final Context context) {
        Api.get("api/user/info", context).execute(new Api.Callback<UserBean>(UserBean.class) {
            @Override
            protected void onData(UserBean bean) {
                // Stored before the view check, so AppConfig holds the user even if the screen was
                // destroyed while the request was pending.
                AppConfig.userInfo = bean.getData();
                if (view == null) {
                    return;
                }
                // A null subject means none is chosen yet; this starts a second round trip,
                // reusing the captured context.
                if (bean.getData().getSubject() == null) {
                    getSubjectList(context);
                } else {
                    view.onUserInfoLoaded(bean.getData());
                }
            }
        });
    }

    @Override
    public void getSubjectList(Context context) {
        Api.get("api/subject/list", context).execute(new Api.Callback<SubjectBean>(SubjectBean.class) {
            @Override
            protected void onData(SubjectBean bean) {
                if (view != null) {
                    view.onSubjectListLoaded(bean.getData());
                }
            }
        });
    }

    @Override
    public void updateSubject(String subjectId, Context context) {
        Api.post("api/user/subject", context).params("subject_id", subjectId).execute(new Api.Callback<UserBean>(UserBean.class) {
            @Override
            protected void onData(UserBean bean) {
                if (view != null) {
                    // Only the subject of the returned user is handed on, not the whole user.
                    view.onUserSubjectLoaded(bean.getData().getSubject());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
