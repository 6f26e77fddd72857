/*
 * Menu screen with no state of its own: initView does nothing, and all three entries are handled
 * by view id in onViewClicked.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/** The Mine tab's question bank corner: the banks the user collected, and the practice records. */
public class MyQuestionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.img_Back, R.id.ll_My_Bank, R.id.ll_Record})
    public void onViewClicked(View view) {
        // Any other id does nothing, since the switch has no default.
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.ll_My_Bank:
                // The type extra "1" is what MyQuestionItemActivity passes to its presenter as the
                // bank filter.
                startActivity(new Intent(this, MyQuestionItemActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_Record:
                startActivity(new Intent(this, TopicRecordActivity.class));
                break;
        }
    }
}
