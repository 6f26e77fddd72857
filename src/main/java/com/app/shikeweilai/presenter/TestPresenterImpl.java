/*
 * Holds no state: the view given to the constructor is not kept, and onDestroy has nothing to
 * release.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.PracticeTestView;

/** The practice test screen's presenter: it asks the server nothing. */
public class TestPresenterImpl implements TestPresenter {
    public TestPresenterImpl(PracticeTestView view) {
    }

    @Override
    public void onDestroy() {
    }
}
