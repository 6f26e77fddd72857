/*
 * Dismisses only the popup it was built with. It does so on every click of whatever view it is
 * attached to.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

/** A tap on the dimmed area under a popup closes it. */
class PopupBackgroundClickListener implements View.OnClickListener {
    final PopupWindow popupWindow;

    PopupBackgroundClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
