/*
 * Action callback that, when fired, hands the topic's selected answer, its id as a string and the
 * fixed flag "0" to the exam adapter listener's onSubmitAnswer.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.utils.ActionCallback;

class AnswerSubmitTask extends ActionCallback {

    final AllPaperTitleBean.Topic topic;

    final ExamTopicsAdapter adapter;

    AnswerSubmitTask(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onAction() {
        this.adapter.listener.onSubmitAnswer(this.topic.getSelectAnswer(), String.valueOf(this.topic.getId()), "0");
    }
}
