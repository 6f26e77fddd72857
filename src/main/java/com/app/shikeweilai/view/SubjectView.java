/*
 * The saved subject and the full user entity arrive through separate calls, and
 * onSubjectListLoaded receives the grouped subject tree that the picker is built from.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

/**
 * Main screen's subject callbacks: the user's saved subject, the user info and the subject tree for
 * the picker.
 */
public interface SubjectView {
    void onUserSubjectLoaded(UserBean.DataBean.SubjectBean subject);
    void onUserInfoLoaded(UserBean.DataBean entity);
    void onSubjectListLoaded(List<SubjectBean.DataBean> group);
}
