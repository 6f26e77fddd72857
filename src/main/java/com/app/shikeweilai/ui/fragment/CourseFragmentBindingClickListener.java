package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third CourseFragment forwarder. Each of them passes the clicked view to onViewClicked, and
 * rapid repeats are dropped.
 */
class CourseFragmentBindingClickListener extends DebouncingOnClickListener {
    final CourseFragment_ViewBinding binding;
    final CourseFragment fragment;

    CourseFragmentBindingClickListener(CourseFragment_ViewBinding courseFragment_ViewBinding, CourseFragment courseFragment) {
        this.binding = courseFragment_ViewBinding;
        this.fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
