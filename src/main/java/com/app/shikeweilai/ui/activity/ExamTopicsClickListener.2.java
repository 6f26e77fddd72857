package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The exam screen's back, previous and next arrows. DebouncingOnClickListener ignores clicks that
 * follow a handled one too closely, so a quick double tap calls onViewClicked once.
 */
class ExamTopicsNavClickListener extends DebouncingOnClickListener {
    final ExamTopicsActivity_ViewBinding binding;
    final ExamTopicsActivity activity;

    ExamTopicsNavClickListener(ExamTopicsActivity_ViewBinding examTopicsActivity_ViewBinding, ExamTopicsActivity examTopicsActivity) {
        this.binding = examTopicsActivity_ViewBinding;
        this.activity = examTopicsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
