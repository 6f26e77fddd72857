/*
 * One instance can serve several views, and the activity tells them apart by the view passed
 * through. The debouncing base class drops a click that arrives before the previous one has been
 * handled.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced click listener that passes the clicked view on to PracticeReportActivity.onViewClicked. */
class PracticeReportClickListener extends DebouncingOnClickListener {
    final PracticeReportActivity activity;

    PracticeReportClickListener(PracticeReportActivity_ViewBinding binding, PracticeReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
