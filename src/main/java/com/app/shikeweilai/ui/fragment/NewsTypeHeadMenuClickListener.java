/*
 * Passes the clicked View itself to onViewClicked, letting one fragment handler serve both cards.
 * ButterKnife's debounce flag is static, so one click blocks every debounced view until the main
 * thread reopens it.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks on the course and exam calendar cards (sl_Curriculum_Choiceness, sl_Exam_Calendar) that
 * pass ButterKnife's debounce are forwarded to the fragment's onViewClicked.
 */
class NewsTypeHeadMenuClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment fragment;
    final NewsTypeFragment_ViewBinding binding;

    NewsTypeHeadMenuClickListener(NewsTypeFragment_ViewBinding bindingValue, NewsTypeFragment fragValue) {
        this.binding = bindingValue;
        this.fragment = fragValue;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
