/*
 * Contract for the bank detail presenter: each load takes the ids it needs plus the screen's
 * context, and onDestroy ends its link to the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads a question bank's details, pay and collect state, subjects and type tabs, and collects it.
 */
public interface BankDetailsPresenter {
    void getBankDetails(String classroomId, Context context);
    void getPayState(String classroomId, int type, Context context);
    void getCollectState(String classroomId, String type, Context context);
    void setCollect(String classroomId, String type, int collect, Context context);
    void getSubjectList(Context context);
    void getTypeList(String classroomId, Context context);
    void onDestroy();
}
