package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The question bank plans' checkbox keeps its own ticked state (the bean has no field for it and
 * the adapter does not set it), so a tap needs nothing more here.
 */
class InformationPlanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyInformationPlanFragment fragment;

    InformationPlanItemChildClickListener(MyInformationPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
