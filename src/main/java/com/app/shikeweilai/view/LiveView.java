/*
 * A one-callback contract: the presenter sends the loaded live course detail to the screen.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveDetailBean;

/**
 * Live course screen: receives the course with its lessons and teachers.
 */
public interface LiveView {
    void onLiveDetailLoaded(LiveDetailBean.DataBean detail);
}
