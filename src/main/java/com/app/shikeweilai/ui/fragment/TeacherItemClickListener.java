/*
 * Item-tap hook for the teacher ranking list: the tapped teacher's id goes as teacher_id to
 * TeacherIntroduceActivity, started from the fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A teacher of the ranking opens the teacher's page. */
class TeacherItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RankingTeacherFragment fragment;

    TeacherItemClickListener(RankingTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), TeacherIntroduceActivity.class);
        // The row comes from the adapter passed in, not from the fragment, and the cast needs that
        // adapter's rows to be RankingTeacherBean list beans.
        intent.putExtra("teacher_id", ((RankingTeacherBean.DataBean.ListBean) adapter.getData().get(position)).getId());
        fragment.startActivity(intent);
    }
}
