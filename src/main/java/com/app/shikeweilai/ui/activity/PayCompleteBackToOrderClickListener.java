/*
 * Forwards a debounced tap on the back-to-order view to PayComplete.onViewClicked, which closes
 * the page.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Further clicks are ignored until ButterKnife re-enables them on the main thread, so
 * onViewClicked runs once per tap burst.
 */
class PayCompleteBackToOrderClickListener extends DebouncingOnClickListener {
    final PayComplete_ViewBinding payCompleteBinding;
    final PayComplete payCompleteActivity;

    PayCompleteBackToOrderClickListener(PayComplete_ViewBinding payCompleteBinding, PayComplete payCompleteActivity) {
        this.payCompleteBinding = payCompleteBinding;
        this.payCompleteActivity = payCompleteActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through, although PayComplete finishes whichever view it gets.
        payCompleteActivity.onViewClicked(view);
    }
}
