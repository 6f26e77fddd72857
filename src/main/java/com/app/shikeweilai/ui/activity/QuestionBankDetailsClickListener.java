/*
 * Shared by every bound view of QuestionBankDetailsActivity, which switches on the view it
 * receives. The binding argument is not stored, and clicks arriving before the previous one is
 * handled are dropped.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced click listener that passes the clicked view on to QuestionBankDetailsActivity.onViewClicked. */
class QuestionBankDetailsClickListener extends DebouncingOnClickListener {
    final QuestionBankDetailsActivity activity;

    QuestionBankDetailsClickListener(QuestionBankDetailsActivity_ViewBinding binding, QuestionBankDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
