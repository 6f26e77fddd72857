/*
 * Drives the countdown of one unpaid order row. Each tick writes the time left as formatted by
 * AppConfig.formatTime. onFinish hides the countdown and the pay button and marks the order as
 * closed in grey.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;

/** Counts an unpaid order's pay time down in its row; when it runs out the order shows as closed. */
class OrderCountDownTimer extends CountDownTimer {
    final MyOrderListAdapter.CountDownViewHolder helper;

    OrderCountDownTimer(MyOrderListAdapter adapter, long millisInFuture, long interval, MyOrderListAdapter.CountDownViewHolder helper) {
        super(millisInFuture, interval);
        this.helper = helper;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished falls from millisInFuture in steps of about interval; for example,
        // 900000 ms with a 1000 ms interval updates roughly once a second for 15 minutes.
        helper.setText(R.id.tv_Count_Down, "剩余支付时间：" + AppConfig.formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // These steps only change the row's views; the order data is left as it is.
        helper.setVisible(R.id.tv_Count_Down, false);
        helper.setVisible(R.id.tv_Pay_Order, false);
        helper.setText(R.id.tv_Pay_Type, "交易关闭");
        helper.setTextColor(R.id.tv_Pay_Type, Color.parseColor("#999999"));
    }
}
