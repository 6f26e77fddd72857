package com.app.shikeweilai.presenter;

/**
 * Serves the recommended courses list; the screen only releases it.
 */
public interface RecommendPresenter {
    void onDestroy();
}
