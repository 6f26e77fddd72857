/*
 * Binds each order into a card. The action button's label and visibility come from the status and
 * the payment status. A struck-through original price appears only when the goods' prices don't
 * add up to the charged total. A nested list, built on every bind, shows the order's goods.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Pay);

        // Status "1" takes precedence over payment status. The button then shows, with the reorder
        // label, only when is_renew is 1.
        if ("1".equals(item.getStatus())) {
            if (item.getIs_renew() == 1){
                helper.setText(R.id.tv_Pay,"重新下单");
                helper.setVisible(R.id.tv_Pay,true);
            }else {
                helper.setVisible(R.id.tv_Pay,false);
            }
        }else {
            // Only "waitpay" and "paid" set the button here; any other value leaves it as it is.
            switch (item.getPaid_status()){
                case "waitpay":
                    helper.setText(R.id.tv_Pay,"立即支付");
                    helper.setVisible(R.id.tv_Pay,true);
                    break;
                case "paid":
                    helper.setText(R.id.tv_Pay,"订单完成");
                    helper.setVisible(R.id.tv_Pay,true);
                    helper.setBackgroundColor(R.id.tv_Pay,ContextCompat.getColor(mContext, R.color.white));
                    helper.setTextColor(R.id.tv_Pay,Color.parseColor("#999999"));
                    break;
            }
        }


        // Parses and sums the goods' price strings. For example, "99.00" and "50.5" give 149.5. A
        // price that is not a number throws NumberFormatException.
        double goodsTotal = 0;
        for (int i = 0; i < item.getGoodList().size(); i++) {
            goodsTotal += Double.parseDouble(item.getGoodList().get(i).getPrice());
        }

        // With goods summing to 149.5 and total_fee "120", 149.5 is shown struck through beside
        // ￥120. When the values are equal, the old price is hidden.
        if (goodsTotal != Double.parseDouble(item.getTotal_fee())) {
            helper.getView(R.id.tv_Old_Price).setVisibility(View.VISIBLE);
            // The sum is printed through Double's string form, so a total of 149 shows as
            // "￥149.0".
            helper.setText(R.id.tv_Old_Price, "￥" + goodsTotal);
            TextView textView = helper.getView(R.id.tv_Old_Price);
            // OR-ing in the strike-through flag keeps the paint's other flags.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            helper.getView(R.id.tv_Old_Price).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_Price, "￥" + item.getTotal_fee());
        helper.setText(R.id.tv_Number, "订单编号：" + item.getOut_trade_no());
        helper.setText(R.id.tv_Time, item.getCreated_at());


        RecyclerView recyclerView = helper.getView(R.id.recycle_child);
        // The child adapter gets the same goods list that was summed above, and each bind creates
        // a new adapter and layout manager.
        MyOrderChildAdapter adapter = new MyOrderChildAdapter(R.layout.item_rlv_order_details, item.getGoodList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);


    }
}
