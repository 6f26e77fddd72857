/*
 * Each filter label needs its own instance, since the label is fixed at construction. Any
 * dismissal, including a selection's dismiss call, clears the label.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.PopupWindow;
import android.widget.TextView;

/** When a filter's drop-down closes, its label leaves the selected (open) state. */
class QuestionDropDismissListener implements PopupWindow.OnDismissListener {
    final TextView label;

    QuestionDropDismissListener(TextView label) {
        this.label = label;
    }

    @Override
    public void onDismiss() {
        label.setSelected(false);
    }
}
