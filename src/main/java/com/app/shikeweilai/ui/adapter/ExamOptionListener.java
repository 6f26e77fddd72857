/*
 * Keeps a topic's list of selected answers in step with option toggles from a multiple-choice
 * layout. After each toggle it sends the joined answers and the topic id to the exam adapter's
 * listener, then rebinds the holder's row.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.custom_view.MultipleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 答案变化回调
 * Updates a topic's chosen answers and reports them each time an option is toggled.
 */
class ExamOptionListener implements MultipleChoiceLayout.OptionSelectListener {
    final ExamTopicsAdapter adapter;
    final AllPaperTitleBean.Topic topic;
    final BaseViewHolder holder;

    ExamOptionListener(ExamTopicsAdapter adapter, AllPaperTitleBean.Topic topic, BaseViewHolder holder) {
        this.adapter = adapter;
        this.topic = topic;
        this.holder = holder;
    }

    @Override
    public void onOptionChanged(String optionId, String choiceContent, boolean choiceStatus) {
        // Created on the first toggle, so a topic with no answers yet starts empty instead of
        // null.
        if (topic.getSelectAnswerList() == null) {
            topic.setSelectAnswerList(new ArrayList<>());
        }
        if (choiceStatus) {
            topic.getSelectAnswerList().add(choiceContent);
        } else {
            // Removing a value that is not in the list leaves the list unchanged.
            topic.getSelectAnswerList().remove(choiceContent);
        }
        // Sorting makes the submitted answer independent of click order: clicking C and then A
        // gives [A, C].
        Collections.sort(topic.getSelectAnswerList());
        adapter.listener.onSubmitAnswer(adapter.joinAnswers(topic.getSelectAnswerList()), String.valueOf(topic.getId()), "0");
        // Uses the holder's current layout position, so the row that is redrawn is the one now
        // showing this topic.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
