/*
 * Contract for paging through one news category of a subject, with the page size chosen by the
 * caller.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads one news category page by page.
 */
public interface NewsTypePresenter {
    void loadNewsList(int page, int pageSize, String subjectId, int categoryId, int type,
            Context context);
    void onDestroy();

}
