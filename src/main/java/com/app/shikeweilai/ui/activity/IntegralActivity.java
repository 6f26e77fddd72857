/*
 * Supplies the hooks MinePageActivity declares: the title, the api path, the response type, an
 * IntegralAdapter, and the rows read from data.list. On top of that it shows the points balance.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.shikeweilai.bean.IntegralBean;
import com.app.shikeweilai.ui.adapter.IntegralAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** My points: the balance the Mine tab passes as "coin", and the history of points added and spent. */
public class IntegralActivity extends MinePageActivity<IntegralBean, IntegralBean.DataBean.ListBean> {
    @BindView(R.id.tv_Coin)
    TextView tvCoin;

    @Override
    public int getLayoutId() {
        return R.layout.integral;
    }

    @Override
    public void initView() {
        // Set before super.initView from the extra alone, with no request; a missing extra leaves
        // the text empty.
        tvCoin.setText(getIntent().getStringExtra("coin"));
        super.initView();
    }

    @Override
    String title() {
        return "我的积分";
    }

    @Override
    String path() {
        return "api/mine/integral";
    }

    @Override
    Class<IntegralBean> beanType() {
        return IntegralBean.class;
    }

    @Override
    BaseQuickAdapter<IntegralBean.DataBean.ListBean, ?> createAdapter() {
        // Created with no rows; the rows for each response come from rows().
        return new IntegralAdapter(R.layout.integral_item, null);
    }

    @Override
    List<IntegralBean.DataBean.ListBean> rows(IntegralBean bean) {
        return bean.getData().getList();
    }
}
