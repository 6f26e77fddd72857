package com.app.shikeweilai.ui.adapter;

/**
 * Passes every MaterialAdapter answer event unchanged to adapter.listener, which is used without a
 * null check.
 */
class ExamTopicsItemListener implements MaterialAdapter.AnswerChangeListener {
    final ExamTopicsAdapter adapter;
    ExamTopicsItemListener(ExamTopicsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onOptionChanged(String option) {
        adapter.listener.onOptionChanged(option);
    }

    @Override
    public void onAnswersChanged(String options, String id, String index) {
        adapter.listener.onAnswersChanged(options, id, index);
    }
}
