/*
 * Sends a subscribe or unsubscribe request for a teacher row when its subscribe child view is
 * tapped, choosing the mode from the row's current subscription flag.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseTeacherChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseTeacherFragment fragment;

    CourseTeacherChildClickListener(CourseTeacherFragment courseTeacherFragment) {
        this.fragment = courseTeacherFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded for every child click, before the id check, so the fragment always holds the
        // last tapped row even when the tap was not on the subscribe view.
        this.fragment.position = position;
        if (view.getId() == R.id.tv_Subscribe) {
            // Toggle: 0 when already subscribed, 1 otherwise
            if (this.fragment.adapter.getData().get(position).isSubscibe()) {
                // The flag comes from the fragment adapter but the id from the adapter argument,
                // so both must hold the same list for the request to target the tapped teacher.
                this.fragment.presenter.subscribe(((CourseTeacherBean.DataBean) adapter.getData().get(position)).getId(), 0, this.fragment.getActivity());
            } else {
                this.fragment.presenter.subscribe(((CourseTeacherBean.DataBean) adapter.getData().get(position)).getId(), 1, this.fragment.getActivity());
            }
        }
    }
}
