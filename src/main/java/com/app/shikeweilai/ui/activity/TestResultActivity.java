/*
 * Shows the fixed test_result layout; initView has nothing to load, and the back arrow only closes
 * the page.
 */
package com.app.shikeweilai.ui.activity;

import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/** The result page a practice test's submit button opens; it has nothing to show yet but its title. */
public class TestResultActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.test_result;
    }

    @Override
    public void initView() {
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
