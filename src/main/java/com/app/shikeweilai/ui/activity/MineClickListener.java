/*
 * Any screen that implements Target can share this listener, with one instance per view or one for
 * all, since the tapped view is passed on.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards the debounced clicks that a Mine-tab screen's binding sets up to its onViewClicked. */
class MineClickListener extends DebouncingOnClickListener {
    /**
     * The one method a screen must provide to receive these taps.
     */
    interface Target {
        void onViewClicked(View view);
    }

    final Target target;

    MineClickListener(Target target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
