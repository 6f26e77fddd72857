package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks that pass ButterKnife's debounce are forwarded to the fragment's onViewClicked.
 */
class NewsTypeBindingClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment fragment;
    final NewsTypeFragment_ViewBinding binding;

    NewsTypeBindingClickListener(NewsTypeFragment_ViewBinding binding, NewsTypeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
