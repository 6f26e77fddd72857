/*
 * Runnable that fakes a tap on the fragment's tvLive view, so whatever click listener that view
 * holds runs whenever this is posted.
 */
package com.app.shikeweilai.ui.fragment;

class CourseFragmentPerformClickRunnable implements Runnable {
    final CourseFragment fragment;

    CourseFragmentPerformClickRunnable(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public void run() {
        this.fragment.tvLive.performClick();
    }
}
