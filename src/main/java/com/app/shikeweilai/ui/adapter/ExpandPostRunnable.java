/*
 * Runs posted after layout, once the line count is known. It binds the view again with its own
 * text, the adapter-wide expandState and that count.
 */
package com.app.shikeweilai.ui.adapter;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

/** After layout, binds the shut introduction again with the line count it was drawn with. */
class ExpandPostRunnable implements Runnable {
    final CourseTeacherAdapter adapter;
    final ExpandableTextView view;

    ExpandPostRunnable(CourseTeacherAdapter adapter, ExpandableTextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        // getLineCount gives 0 before the view has a layout, which is why this runs as a posted
        // task.
        view.updateForRecyclerView(view.getText(), adapter.expandState, view.getLineCount());
    }
}
