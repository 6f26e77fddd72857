/*
 * Three separate callbacks; the sign-in state arrives as an int code and the earned points as an
 * int.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.UserBean;

/**
 * Mine tab: user info, today's sign-in state and the points a sign-in earned.
 */
public interface MineView {
    void showUserInfo(UserBean userBean);
    void showSignInState(int state);
    void showSignInSuccess(int points);
}
