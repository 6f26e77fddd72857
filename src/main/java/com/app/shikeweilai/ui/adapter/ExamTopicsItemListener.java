package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;

/**
 * Passes a material part's answer and feedback events on to adapter.listener, which is used without
 * a null check; an answer goes with the material's id, so the part is saved under its material.
 */
class ExamTopicsItemListener implements MaterialAdapter.AnswerChangeListener {
    final ExamTopicsAdapter adapter;
    final AllPaperTitleBean.Topic topic;
    ExamTopicsItemListener(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onOptionChanged(String option) {
        adapter.listener.onFeedback(option);
    }

    @Override
    public void onAnswersChanged(String options, String id) {
        adapter.listener.onSubmitAnswer(options, id, String.valueOf(topic.getMaterial().getId()));
    }
}
