/*
 * Binds order rows that carry a payment countdown. Each bind works out the payment time left from
 * the server's remaining seconds and when the data arrived. It then restarts the holder's own
 * timer and records the timer in a map, so cancelTimers can stop them all. The status label, and
 * which of the delete, logistics and pay buttons appear, depend on status and payment status.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe: 订单列表适配器
 */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, MyOrderListAdapter.CountDownViewHolder> {
    /**
     * Timers are keyed by the hash code of the countdown view. A recycled holder keeps its view,
     * so a rebind replaces that holder's entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    /**
     * Walks the map by index and cancels every stored timer. A null map returns at once. Entries
     * stay in the map, so a second call just cancels them again.
     */
    public void cancelTimers() {
        if (countDownTimers == null) return;
        for (int i = 0, size = countDownTimers.size(); i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public MyOrderListAdapter(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable CountDownViewHolder helper, OrderListBean.DataBean.ListBean item) {

        // All three action buttons forward taps to the item-child-click listener; which of them
        // are visible is set further down.
        helper.addOnClickListener(R.id.tv_Delete_Order); //删除订单
        helper.addOnClickListener(R.id.tv_Logistics); //查看物流
        helper.addOnClickListener(R.id.tv_Pay_Order); //支付订单

        helper.setText(R.id.tv_Order_Number, "订单号：" + item.getOut_trade_no());
        // The title comes from the first good, so every order needs a non-empty goods list or
        // get(0) throws.
        helper.setText(R.id.tv_Title, item.getGoodList().get(0).getName());

        // Remaining seconds minus time since the server answered, in ms: 900 s left, bound 30 s
        // later, gives 900000 - 30000 = 870000.
        long countDownTime = item.getRemaining_time() * 1000 - (System.currentTimeMillis() - item.getReceivedAt());
        // Stops the countdown from the order this holder showed before, so a recycled row never
        // keeps the previous order's timer running.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        // 870000 ms left starts a timer ticking every 1000 ms. With 600 s remaining and 700 s
        // since arrival, the value is -100000, so the countdown is hidden and no timer starts.
        if (countDownTime > 0) {
            helper.setVisible(R.id.tv_Count_Down, true);
            //订单支付倒计时
            helper.countDownTimer = new OrderCountDownTimer(this, countDownTime, 1000L, helper).start();
            //缓存定时器，便于统一取消
            countDownTimers.put(helper.getView(R.id.tv_Count_Down).hashCode(), helper.countDownTimer);
        } else {
            helper.setVisible(R.id.tv_Count_Down, false);
        }
        // Only the first good's gift list is checked; an empty but non-null list still shows the
        // premium block.
        if (item.getGoodList().get(0).getGift_list() != null) {
            helper.setVisible(R.id.ll_Premium, true);
        } else {
            helper.setVisible(R.id.ll_Premium, false);
        }

        helper.setText(R.id.tv_Price, "￥"+item.getTotal_fee()+"元");


        // Status "1" overrides payment status and shows the closed label with only delete visible.
        // "waitpay" shows only pay, "paid" shows delete and logistics, and any other payment value
        // changes nothing here.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_Pay_Type, "交易关闭");
            helper.setTextColor(R.id.tv_Pay_Type, Color.parseColor("#999999"));
            helper.getView(R.id.tv_Pay_Order).setVisibility(View.GONE);
            helper.getView(R.id.tv_Logistics).setVisibility(View.GONE);
            helper.getView(R.id.tv_Delete_Order).setVisibility(View.VISIBLE);
        } else {
            switch (item.getPaid_status()) {
                case "waitpay":
                    helper.setText(R.id.tv_Pay_Type, "待付款");
                    helper.setTextColor(R.id.tv_Pay_Type, ContextCompat.getColor(mContext, R.color.subjectColor));
                    helper.getView(R.id.tv_Pay_Order).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_Delete_Order).setVisibility(View.GONE);
                    helper.getView(R.id.tv_Logistics).setVisibility(View.GONE);
                    break;
                case "paid":
                    helper.setText(R.id.tv_Pay_Type, "交易成功");
                    helper.setTextColor(R.id.tv_Pay_Type, ContextCompat.getColor(mContext, R.color.subjectColor));
                    helper.getView(R.id.tv_Delete_Order).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_Logistics).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_Pay_Order).setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holder type that carries the timer of the row it currently shows, so the next bind can find
     * and cancel it.
     */
    static class CountDownViewHolder extends BaseViewHolder {
        public CountDownViewHolder(View view) {
            super(view);
        }

        /**
         * Null until the first bind that has time left.
         */
        public CountDownTimer countDownTimer;
    }
}
