/*
 * Confirms and pays an order. initView posts the goods list extra to create the order, and the
 * answer's data supplies the order id, one text row per item and the total. Pay sends that id and
 * opens PayComplete with true when the server answers with data, or with false when it reports
 * failure. Until the create answer arrives, the id stays null and pay does nothing.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.Api;
import com.app.wkzx.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Order confirmation (extra goods_list: {"goods_list":[{"classroom_id":..}]}): the server makes the
 * order and the page shows its goods and total; paying asks the server, and the result page shows
 * what it answered.
 */
public class OrderPayActivity extends BaseActivity {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.ll_Goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_Total)
    TextView tvTotal;
    /**
     * Set only by the create answer; null means paying is not yet possible.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        Api.post("api/order/create", this).params("goods_list", getIntent().getStringExtra("goods_list"))
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        JsonObject order = bean.getAsJsonObject("data");
                        orderId = order.get("id").getAsString();
                        for (JsonElement e : order.getAsJsonArray("goods")) {
                            TextView row = new TextView(OrderPayActivity.this);
                            // The padding values are pixels, because setPadding takes pixels.
                            row.setPadding(0, 12, 0, 12);
                            // Each row is the name, two spaces and the price. For example, name
                            // Math and now_price 99.00 give "Math  ￥99.00".
                            row.setText(e.getAsJsonObject().get("name").getAsString() + "  ￥" + e.getAsJsonObject().get("now_price").getAsString());
                            llGoods.addView(row);
                        }
                        tvTotal.setText("合计：￥" + order.get("total").getAsString());
                    }
                });
    }

    /**
     * Back closes the page, and every other click is treated as pay.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
        } else if (orderId != null) {
            Api.post("api/order/pay", this).params("id", orderId)
                    .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                        @Override
                        protected void onData(JsonObject bean) {
                            showResult(true);
                        }

                        @Override
                        protected void onFailed(String msg) {
                            showResult(false);
                        }
                    });
        }
    }

    /**
     * This page is not finished, so it stays beneath the result and leaving PayComplete returns
     * here.
     */
    private void showResult(boolean paid) {
        Intent intent = new Intent(this, PayComplete.class);
        intent.putExtra("paid", paid);
        startActivity(intent);
    }
}
