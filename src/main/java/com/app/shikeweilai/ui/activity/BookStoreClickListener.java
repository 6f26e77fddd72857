/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * BookStoreActivity.onViewClicked, and keeps the binding it is given alongside the activity.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookStoreClickListener extends DebouncingOnClickListener {
    final BookStoreActivity_ViewBinding binding;
    final BookStoreActivity activity;

    BookStoreClickListener(BookStoreActivity_ViewBinding binding, BookStoreActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
