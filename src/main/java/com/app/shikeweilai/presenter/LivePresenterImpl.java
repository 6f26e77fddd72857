/*
 * Holds one of two views, depending on which constructor was used, and each request reports only
 * to its own view. getLiveDetail reports to the LiveView and getLiveUrl to the OutLineView.
 * Calling the other method still sends the request, but its reply is dropped because that field is
 * null. onDestroy clears both fields, so late replies are dropped as well.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.view.LiveView;
import com.app.shikeweilai.view.OutLineView;

/**
 * Asks the server for a live course (for the course screen) and for the play URL of a lesson
 * (for the outline); the server says whether the user bought the course.
 */
public class LivePresenterImpl implements LivePresenter {
    /**
     * Set only by the LiveView constructor and null otherwise.
     */
    private LiveView liveView;
    /**
     * Set only by the OutLineView constructor and null otherwise.
     */
    private OutLineView outLineView;

    public LivePresenterImpl(LiveView view) {
        this.liveView = view;
    }

    public LivePresenterImpl(OutLineView view) {
        this.outLineView = view;
    }

    @Override
    public void getLiveDetail(String classroomId, Context context) {
        Api.get("api/live/detail", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<LiveDetailBean>(LiveDetailBean.class) {
                    @Override
                    protected void onData(LiveDetailBean bean) {
                        if (liveView != null) {
                            liveView.onLiveDetailLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getLiveUrl(String liveId, String classroomId, Context context) {
        Api.get("api/live/url", context).params("live_id", liveId).params("classroom_id", classroomId)
                .execute(new Api.Callback<LiveUrlBean>(LiveUrlBean.class) {
                    @Override
                    protected void onData(LiveUrlBean bean) {
                        if (outLineView != null) {
                            outLineView.onLiveUrlLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        liveView = null;
        // Both are cleared, whichever one was set.
        outLineView = null;
    }
}
