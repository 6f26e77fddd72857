/*
 * CourseFragment_ViewBinding sets this on tv_Live; doClick hands the view to onViewClicked, whose
 * tv_Live case shows the live page.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the live label (tv_Live) to CourseFragment.onViewClicked.
 */
class CourseFragmentLiveClickListener extends DebouncingOnClickListener {
    final CourseFragment_ViewBinding binding;
    final CourseFragment fragment;

    CourseFragmentLiveClickListener(CourseFragment_ViewBinding courseFragment_ViewBinding, CourseFragment courseFragment) {
        this.binding = courseFragment_ViewBinding;
        this.fragment = courseFragment;
    }

    /**
     * The debouncing base class filters out rapid repeats before this runs.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
