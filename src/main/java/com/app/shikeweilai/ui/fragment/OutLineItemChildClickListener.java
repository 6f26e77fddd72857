/*
 * Child-view click listener for the outline list whose body is empty, so taps on child views in
 * those rows trigger no action here.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OutLineItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OutLineFragment fragment;

    OutLineItemChildClickListener(OutLineFragment outLineFragment) {
        this.fragment = outLineFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
