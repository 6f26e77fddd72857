package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.utils.ActionCallback;

class ExamTopicsClickCallback extends ActionCallback {
    final AllPaperTitleBean.Topic topic;
    final ExamTopicsAdapter adapter;
    ExamTopicsClickCallback(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick() {
        // Sends only the topic id, as a string, through onFeedback. adapter.listener is used
        // without a null check.
        adapter.listener.onFeedback(String.valueOf(topic.getId()));
    }
}
