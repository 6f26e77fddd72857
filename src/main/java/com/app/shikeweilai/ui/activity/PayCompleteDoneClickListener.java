/*
 * Forwards a debounced tap on the done view to PayComplete.onViewClicked, which ends the page.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: taps arriving before ButterKnife re-enables clicks are dropped, so
 * onViewClicked runs once.
 */
class PayCompleteDoneClickListener extends DebouncingOnClickListener {
    final PayComplete_ViewBinding payCompleteBinding;
    final PayComplete payCompleteActivity;

    PayCompleteDoneClickListener(PayComplete_ViewBinding payCompleteBinding, PayComplete payCompleteActivity) {
        this.payCompleteBinding = payCompleteBinding;
        this.payCompleteActivity = payCompleteActivity;
    }

    @Override
    public void doClick(View view) {
        // Same action as the back-to-order listener, because onViewClicked finishes for any view.
        payCompleteActivity.onViewClicked(view);
    }
}
