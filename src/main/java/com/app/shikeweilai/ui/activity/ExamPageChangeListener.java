/*
 * Registered on the exam pager; it reads activity.topics and calls the activity's updatePageInfo.
 */
package com.app.shikeweilai.ui.activity;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/** Shows the new page's number and collect icon once the exam pager settles on a page. */
class ExamPageChangeListener implements RecyclerViewPager.OnPageChangedListener {
    final ExamTopicsActivity activity;

    ExamPageChangeListener(ExamTopicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int oldPosition, int newPosition) {
        // Skipped before the topics load or when there are none, so updatePageInfo is never
        // reached from here with an empty list.
        if (activity.topics != null && !activity.topics.isEmpty()) {
            activity.updatePageInfo();
        }
    }
}
