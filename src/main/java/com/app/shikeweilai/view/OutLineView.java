/*
 * A one-callback contract that hands the lesson's play-address bean to the outline screen.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveUrlBean;

/**
 * Live outline: receives the play URL of the tapped live lesson.
 */
public interface OutLineView {
    void onLiveUrlLoaded(LiveUrlBean.DataBean bean);
}
