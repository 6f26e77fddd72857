/*
 * Contract for fetching one article by id and detaching its screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Loads one article.
 */
public interface NewDetailsPresenter {
    void loadDetails(String articleId, Context context);
    void onDestroy();
}
