/*
 * Base click listener that passes a view click down a chain of overridable no-argument hooks,
 * ending in an empty openUrl.
 */
package com.app.shikeweilai.utils;

import android.view.View;

/**
 * A click handler whose subclasses override the one hook they name: onClick(), onAction() or
 * openUrl(). A click runs them in that order, so whichever is overridden does the work.
 */
public abstract class ActionCallback implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onClick();
    }

    public void onClick() {
        onAction();
    }

    public void onAction() {
        openUrl();
    }

    /**
     * End of the chain: when no hook is overridden, a click does nothing.
     */
    public void openUrl() {
    }
}
