package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;

/**
 * 将题目id回调给监听器
 * Sends a topic's id to the exam adapter's listener when executed.
 */
class TopicActionTask extends com.app.shikeweilai.utils.BaseTask {
    final ExamTopicsAdapter adapter;
    final AllPaperTitleBean.Topic topic;

    TopicActionTask(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void execute() {
        // The listener must be set before execution; the id is sent as a string.
        adapter.listener.onFeedback(String.valueOf(topic.getId()));
    }
}
