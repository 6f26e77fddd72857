/*
 * A TimerTask that on each tick posts a call onto the main thread. The call asks
 * HomePageFragment's presenter for today's live list of the subject that mainActivity has
 * selected.
 */
package com.app.shikeweilai.ui.fragment;

import android.app.Activity;

import com.app.shikeweilai.bean.ToDayLiveBean;

import java.util.List;
import java.util.TimerTask;

/**
 * Run by the home tab's timer: asks again for today's live classes of the chosen subject, on the
 * main thread, so the rows follow the classes that start or end.
 */
class LiveRefreshTask extends TimerTask {
    final HomePageFragment fragment;

    LiveRefreshTask(HomePageFragment fragment, List<ToDayLiveBean.DataBean.ListBean> list) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final Activity activity = fragment.getActivity();
        // A tick may come after the fragment has left its activity; with no activity the tick is
        // skipped.
        if (activity == null) {
            return;
        }
        // TimerTask runs on the Timer's own thread, so the presenter call is moved to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The subject is read at each tick, so a subject change takes effect on the next
                // refresh.
                fragment.presenter.getTodayLive(fragment.mainActivity.getSelectedSubjectId(), activity);
            }
        });
    }
}
