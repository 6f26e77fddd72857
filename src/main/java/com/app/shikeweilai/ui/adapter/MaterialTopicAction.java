/*
 * One callback type serves both buttons of a material part, and the submit flag given at
 * construction picks between them. Both paths report to the material adapter's listener with the
 * part id turned into a string.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.utils.ActionCallback;

/** A material part's button: submit sends its written answer, otherwise it asks for feedback on it. */
class MaterialTopicAction extends ActionCallback {
    final MaterialAdapter adapter;
    final AllPaperTitleBean.Topic.Material.MaterialTopic topic;
    final boolean submit;

    MaterialTopicAction(MaterialAdapter adapter, AllPaperTitleBean.Topic.Material.MaterialTopic topic, boolean submit) {
        this.adapter = adapter;
        this.topic = topic;
        this.submit = submit;
    }

    @Override
    public void onAction() {
        if (submit) {
            // The answer is read when the button is tapped, not when the callback is built.
            adapter.listener.onAnswersChanged(topic.getSelectAnswer(), String.valueOf(topic.getId()));
        } else {
            adapter.listener.onOptionChanged(String.valueOf(topic.getId()));
        }
    }
}
