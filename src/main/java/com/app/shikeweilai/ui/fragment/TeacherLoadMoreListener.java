/*
 * Load-more hook for RankingTeacherFragment's list. The tag and subject id fixed at construction
 * choose which presenter request each new page goes to.
 */
package com.app.shikeweilai.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** The next page of the same teacher list (followed ones for the tag 关注的老师). */
class TeacherLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final RankingTeacherFragment fragment;
    final String tag;
    final int subjectId;

    TeacherLoadMoreListener(RankingTeacherFragment fragment, String tag, int subjectId) {
        this.fragment = fragment;
        this.tag = tag;
        this.subjectId = subjectId;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        // Comparing from the constant means a null tag does not throw; it falls to the full
        // teacher list.
        if ("关注的老师".equals(tag)) {
            fragment.presenter.getFollowedTeachers(fragment.page, subjectId, fragment.getActivity());
        } else {
            fragment.presenter.getTeacherList(fragment.page, subjectId, fragment.getActivity());
        }
    }
}
