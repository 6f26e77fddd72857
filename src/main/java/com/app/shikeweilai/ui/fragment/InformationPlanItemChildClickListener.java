/*
 * Satisfies BaseQuickAdapter's child click contract with an empty body. A tap changes no adapter
 * data and starts no redraw or request.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a package's check box: the box ticks itself, and the package bean keeps no tick, so
 * nothing more is recorded.
 */
class InformationPlanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    InformationPlanItemChildClickListener(MyInformationPlanFragment fragment) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
