package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveFragmentItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveFragment fragment;

    LiveFragmentItemClickListener(LiveFragment fragValue) {
        fragment = fragValue;
    }

    /**
     * Any child click on a row opens LiveActivity for that row; the clicked view's id is not
     * checked. position must index the adapter's data list directly.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), LiveActivity.class);
        intent.putExtra("classroom_id", ((LiveListBean.DataBean.ListBean) this.fragment.adapter.getData().get(position)).getId());
        this.fragment.startActivity(intent);
    }
}
