/*
 * Holds the binding and the fragment; doClick runs only for clicks the debounce lets through and
 * hands over the clicked view unchanged.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Works like NewsTypeHeadMenuClickListener for the test questions card (sl_Test_Questions): each
 * debounced click goes to the fragment's onViewClicked.
 */
class NewsTypeTestQuestionsClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment fragment;
    final NewsTypeFragment_ViewBinding binding;

    NewsTypeTestQuestionsClickListener(NewsTypeFragment_ViewBinding bindingValue, NewsTypeFragment fragValue) {
        this.binding = bindingValue;
        this.fragment = fragValue;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
