/*
 * Turns a choice made in one of a topic's option rows into a stored answer, submits it, and then
 * re-binds the row.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.LinearLayout;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Records a single-choice or judge answer on topic and then refreshes its row.
 */
class SingleChoiceListener implements SingleChoiceLayout.OnChoiceListener {
    final LinearLayout layout;
    final AllPaperTitleBean.Topic topic;
    final BaseViewHolder holder;
    final ExamTopicsAdapter adapter;

    SingleChoiceListener(
            ExamTopicsAdapter adapter, LinearLayout layout, AllPaperTitleBean.Topic topic, BaseViewHolder holder) {
        this.adapter = adapter;
        this.layout = layout;
        this.topic = topic;
        this.holder = holder;
    }

    @Override
    public void onChoiceChanged(String topicTitle, String selectedOption) {
        // Every child of layout must be a SingleChoiceLayout; the answer is set for the child
        // whose text equals topicTitle, and if none matches, the earlier answer is left in place
        // and submitted again.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (((SingleChoiceLayout) layout.getChildAt(i)).getTopicText().equals(topicTitle)) {
                // A judge row has no option letter: 正确 answers "1", 错误 "0".
                topic.setSelectAnswer(topic.getItemType() == 2 ? (topicTitle.equals("正确") ? "1" : "0") : selectedOption);
            }
        }
        // The third argument is "0" where ExamTopicsItemListener passes a material id.
        adapter.listener.onSubmitAnswer(topic.getSelectAnswer(), String.valueOf(topic.getId()), "0");
        // Re-binding the row redraws it from the stored answer.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
