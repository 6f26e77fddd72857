package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores clicks that follow a handled one too closely, so a quick
 * double tap calls onViewClicked once.
 */
class ExamTopicsClickListener extends DebouncingOnClickListener {
    final ExamTopicsActivity_ViewBinding binding;
    final ExamTopicsActivity activity;

    ExamTopicsClickListener(ExamTopicsActivity_ViewBinding examTopicsActivity_ViewBinding, ExamTopicsActivity examTopicsActivity) {
        this.binding = examTopicsActivity_ViewBinding;
        this.activity = examTopicsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
