/*
 * Handles taps on outline rows: an expired token sends the user to login with a tokenExpire flag,
 * otherwise onLiveItemClick runs for rows whose live status matches neither of two fixed status
 * strings.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OutLineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OutLineFragment fragment;

    OutLineItemClickListener(OutLineFragment outLineFragment) {
        this.fragment = outLineFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (AppConfig.tokenExpired) {
            Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
            intent.putExtra("tokenExpire", true);
            this.fragment.startActivity(intent);
        } else if (!this.fragment.adapter.getData().get(position).getLiveStatus().equals("未开始") && !this.fragment.adapter.getData().get(position).getLiveStatus().equals("已结束")) {
            this.fragment.onLiveItemClick(position);
        }
    }
}
