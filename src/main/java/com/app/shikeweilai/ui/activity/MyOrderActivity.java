/*
 * Shows the order list filtered by status, with two tab titles that switch between all orders and
 * unpaid ones. The filter lives in status, which params() sends on every page request; switching
 * tabs recolours the titles and reloads from page 1. Delete and pay buttons in a row post through
 * the shared presenter. The delete callback removes the row locally, and the pay callback reloads
 * the list. On destroy the adapter's timers are cancelled before the base releases the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.ui.adapter.MyOrderListAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My orders, all or only the unpaid ones (the extra tag "待支付" opens on those): an unpaid order
 * counts its pay time down and can be paid; a paid or closed one can be deleted.
 */
public class MyOrderActivity extends MinePageActivity<OrderListBean, OrderListBean.DataBean.ListBean> {
    @BindView(R.id.tv_All)
    TextView tvAll;
    @BindView(R.id.tv_Wait_Pay)
    TextView tvWaitPay;

    /** The server's paid_status filter: "" for all orders, "waitpay" for the unpaid ones. */
    String status;

    @Override
    public int getLayoutId() {
        return R.layout.my_order;
    }

    @Override
    public void initView() {
        // Tag 待支付 gives status "waitpay". Any other tag, or none, gives "" (calling equals on the
        // literal accepts a null extra).
        status = "待支付".equals(getIntent().getStringExtra("tag")) ? "waitpay" : "";
        // status is set before super.initView(), whose first load() already sends params().
        // showTab needs only status and the bound views, so it can run first.
        showTab();
        super.initView();
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The order object is captured, so the delete callback removes that same row even if
            // positions shift before the reply.
            OrderListBean.DataBean.ListBean order = adapter.getData().get(position);
            String id = String.valueOf(order.getId());
            if (view.getId() == R.id.tv_Delete_Order) {
                presenter.post("api/order/delete", this, () -> {
                    adapter.getData().remove(order);
                    adapter.notifyDataSetChanged();
                }, "id", id);
            } else if (view.getId() == R.id.tv_Pay_Order) {
                // reload asks again from page 1 with the current status.
                presenter.post("api/order/pay", this, this::reload, "id", id);
            }
        });
    }

    private void showTab() {
        tvAll.setTextColor(ContextCompat.getColor(this, status.isEmpty() ? R.color.mainColor : R.color.black));
        tvWaitPay.setTextColor(ContextCompat.getColor(this, status.isEmpty() ? R.color.black : R.color.mainColor));
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_All || view.getId() == R.id.tv_Wait_Pay) {
            // Tapping tv_Wait_Pay sets status to "waitpay", colours that title mainColor and tvAll
            // black, then reload requests page 1 with status=waitpay.
            status = view.getId() == R.id.tv_All ? "" : "waitpay";
            showTab();
            reload();
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    String title() {
        return "我的订单";
    }

    @Override
    String path() {
        return "api/order/list";
    }

    @Override
    String[] params() {
        // Sent even when status is empty, so the all-orders request carries status with an empty
        // value.
        return new String[]{"status", status};
    }

    @Override
    Class<OrderListBean> beanType() {
        return OrderListBean.class;
    }

    @Override
    BaseQuickAdapter<OrderListBean.DataBean.ListBean, ?> createAdapter() {
        return new MyOrderListAdapter(R.layout.order_list_item, null);
    }

    @Override
    List<OrderListBean.DataBean.ListBean> rows(OrderListBean bean) {
        return bean.getData().getList();
    }

    /**
     * Cancels the adapter's timers before the base destroys the presenter. The cast holds because
     * createAdapter always returns a MyOrderListAdapter.
     */
    @Override
    protected void onDestroy() {
        ((MyOrderListAdapter) adapter).cancelTimers();
        super.onDestroy();
    }
}
