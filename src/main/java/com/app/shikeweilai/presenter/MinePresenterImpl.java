/*
 * Makes three independent requests whose replies go to the current view, and signIn is the only
 * POST. getUserInfo stores the user in AppConfig.userInfo, the same shared field
 * HomePagePresenterImpl writes, before it checks the view. None of the requests has a failure
 * handler, so a failed call leaves the view as it was.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.SignInBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.MineView;

/** The Mine tab's requests: the user, today's sign-in state and the daily sign-in. */
public class MinePresenterImpl implements MinePresenter {
    private MineView view;

    public MinePresenterImpl(MineView view) {
        this.view = view;
    }

    @Override
    public void getUserInfo(Context context) {
        Api.get("api/user/info", context).execute(new Api.Callback<UserBean>(UserBean.class) {
            @Override
            protected void onData(UserBean bean) {
                // Saved even when the view is gone. The view gets the whole bean, not just its
                // data.
                AppConfig.userInfo = bean.getData();
                if (view != null) view.showUserInfo(bean);
            }
        });
    }

    @Override
    public void getSignInState(Context context) {
        Api.get("api/mine/sign_state", context).execute(new Api.Callback<SignInBean>(SignInBean.class) {
            @Override
            protected void onData(SignInBean bean) {
                // Only getNo of the reply reaches the view.
                if (view != null) view.showSignInState(bean.getData().getNo());
            }
        });
    }

    @Override
    public void signIn(Context context) {
        Api.post("api/mine/sign_in", context).execute(new Api.Callback<SignInBean>(SignInBean.class) {
            @Override
            protected void onData(SignInBean bean) {
                // Only getJf of the reply reaches the view.
                if (view != null) view.showSignInSuccess(bean.getData().getJf());
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
