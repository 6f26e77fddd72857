/*
 * Shows whether the payment went through, read from the paid extra, and closes on either button.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/** The payment result (extra paid): paid, or not paid with the way back to the order. */
public class PayComplete extends BaseActivity {
    @BindView(R.id.tv_Result)
    TextView tvResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_complete;
    }

    @Override
    public void initView() {
        // A missing extra reads as false, so the page shows 支付未完成 unless the caller passed true.
        tvResult.setText(getIntent().getBooleanExtra("paid", false) ? "支付成功" : "支付未完成");
    }

    /** 完成 and 返回订单 both leave this page. */
    public void onViewClicked(View view) {
        finish();
    }
}
