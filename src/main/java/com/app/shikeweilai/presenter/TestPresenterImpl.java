package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.PracticeTestView;

/** The practice test screen's presenter: it asks nothing yet and only lets go of its screen. */
public class TestPresenterImpl implements TestPresenter {
    private PracticeTestView view;

    public TestPresenterImpl(PracticeTestView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
