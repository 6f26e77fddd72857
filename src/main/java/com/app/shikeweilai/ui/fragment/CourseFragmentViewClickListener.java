package com.app.shikeweilai.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another CourseFragment view bound to the same onViewClicked. Rapid repeat clicks are dropped by
 * the base class.
 */
class CourseFragmentViewClickListener extends DebouncingOnClickListener {
    final CourseFragment_ViewBinding binding;
    final CourseFragment fragment;

    CourseFragmentViewClickListener(CourseFragment_ViewBinding courseFragment_ViewBinding, CourseFragment courseFragment) {
        this.binding = courseFragment_ViewBinding;
        this.fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
