/*
 * Set on HelpFeedbackActivity's issue grid; it reads the activity's issueMenuAdapter and hands the
 * tapped row to HelpAnswers.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Opens the answer of the tapped question of the issue grid. */
class IssueMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpFeedbackActivity activity;

    IssueMenuItemClickListener(HelpFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from issueMenuAdapter rather than from the adapter argument, so this
        // listener must be attached to that adapter.
        HelpAnswers.open(activity, activity.issueMenuAdapter.getData().get(position));
    }
}
