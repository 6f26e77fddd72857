/*
 * Action callback that, when fired, passes the topic's id as a string to the exam adapter
 * listener's onFeedback method.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.utils.ActionCallback;

class TopicCollectTask extends ActionCallback {

    final AllPaperTitleBean.Topic topic;

    final ExamTopicsAdapter adapter;

    TopicCollectTask(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onAction() {
        this.adapter.listener.onFeedback(String.valueOf(this.topic.getId()));
    }
}
