/*
 * Serves both choice layouts of one material part. A single or judge choice stores one answer
 * string. A multiple choice keeps a sorted list of option texts and reports them joined. Either
 * way the answer goes to the adapter's listener with the part id, and the row is redrawn.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.custom_view.MultipleChoiceLayout;
import com.app.shikeweilai.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Records a choice on a material's part (single, judge or multiple), reports the part's answer and
 * redraws its row. A judge row has no option letter: 正确 answers "1", 错误 "0".
 */
class MaterialChoiceListener implements SingleChoiceLayout.OnChoiceListener, MultipleChoiceLayout.OptionSelectListener {
    final MaterialAdapter adapter;
    final AllPaperTitleBean.Topic.Material.MaterialTopic topic;
    final BaseViewHolder holder;

    MaterialChoiceListener(MaterialAdapter adapter, AllPaperTitleBean.Topic.Material.MaterialTopic topic, BaseViewHolder holder) {
        this.adapter = adapter;
        this.topic = topic;
        this.holder = holder;
    }

    @Override
    public void onChoiceChanged(String topicText, String optionText) {
        // Item type 2 is the judge row. Its topic text is mapped, so any text other than 正确 gives
        // "0".
        topic.setSelectAnswer(topic.getItemType() == 2 ? (topicText.equals("正确") ? "1" : "0") : optionText);
        changed(topic.getSelectAnswer());
    }

    @Override
    public void onOptionChanged(String topicText, String optionText, boolean checked) {
        // The list is created on the first multiple-choice tap.
        if (topic.getSelectAnswerList() == null) {
            topic.setSelectAnswerList(new ArrayList<>());
        }
        // Removing first and adding only when checked keeps each option at most once; checking B
        // twice still leaves a single B.
        topic.getSelectAnswerList().remove(optionText);
        if (checked) {
            topic.getSelectAnswerList().add(optionText);
        }
        // Sorting makes the answer independent of tap order: tapping C then A reports A before C.
        Collections.sort(topic.getSelectAnswerList());
        changed(adapter.joinAnswers(topic.getSelectAnswerList()));
    }

    private void changed(String answer) {
        adapter.listener.onAnswersChanged(answer, String.valueOf(topic.getId()));
        // Rebinding this row shows the stored answer in the choice views.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
