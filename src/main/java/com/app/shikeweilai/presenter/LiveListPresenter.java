package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads one page of live classes, filtered by price and subject.
 */
public interface LiveListPresenter {
    void getLiveList(int page, int isFree, String subjectId, Context context);
    void onDestroy();
}
