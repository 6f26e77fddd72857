/*
 * An ActionCallback whose action posts EventMessage(0) on the default EventBus instead of acting
 * on the NewsTypeFragment directly.
 */
package com.app.shikeweilai.ui.fragment;

import com.app.shikeweilai.utils.ActionCallback;
import com.app.shikeweilai.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The value 0 in the message is the only data this event carries.
 */
class HomeTabClickListener extends ActionCallback {
    final NewsTypeFragment fragment;

    HomeTabClickListener(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onAction() {
        // Broadcasts EventMessage(0) to every subscriber registered on the default EventBus.
        EventBus.getDefault().post(new EventMessage(0));
    }
}
