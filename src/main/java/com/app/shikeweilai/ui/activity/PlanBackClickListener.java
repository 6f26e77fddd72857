/*
 * Every debounced click, from whichever view, calls the activity's no-argument onViewClicked. The
 * binding argument only matches the constructor shape and is not stored.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back icon of PlanAssociatedActivity: a debounced click closes the screen.
 */
class PlanBackClickListener extends DebouncingOnClickListener {
    final PlanAssociatedActivity activity;

    PlanBackClickListener(PlanAssociatedActivity_ViewBinding binding, PlanAssociatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
