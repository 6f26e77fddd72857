package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveFragmentItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final Fragment fragment;

    LiveFragmentItemClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any child click on a row opens LiveActivity for that row; the clicked view's id is not
     * checked. The live sub-tab and a teacher's live classes share it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), LiveActivity.class);
        intent.putExtra("classroom_id", ((LiveListBean.DataBean.ListBean) adapter.getData().get(position)).getId());
        this.fragment.startActivity(intent);
    }
}
