/*
 * Page whose only code-driven behaviour is closing itself from the back button; initView has
 * nothing to set up.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

public class ExplainActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView imgBack;

    @Override
    public int getLayoutId() {
        return R.layout.explain;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate requires the layout from getLayoutId to be set by then.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
