/*
 * Writes the adapter's single expandState field: 1 when the text expands and 0 when it shrinks.
 * ExpandPostRunnable later reads it when the text is bound again.
 */
package com.app.shikeweilai.ui.adapter;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

/** Keeps the teacher introduction's open or shut state so rebound rows show it the same way. */
class ExpandStateListener implements ExpandableTextView.OnExpandListener {
    final CourseTeacherAdapter adapter;

    ExpandStateListener(CourseTeacherAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        // The state is one adapter field, not one per row.
        adapter.expandState = 1;
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        adapter.expandState = 0;
    }
}
