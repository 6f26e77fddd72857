/*
 * The tag extra chooses the text and also becomes the title. Any tag other than 隐私协议, including a
 * missing one, gets the service agreement.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * The service agreement, or the privacy agreement when the "tag" extra says 隐私协议.
 */
public class ServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initView() {
        String tag = getIntent().getStringExtra("tag");
        tvTitle.setText(tag);
        // The literal is the receiver of equals, so a null tag simply selects the service
        // agreement.
        tvContent.setText("隐私协议".equals(tag) ? R.string.privacy_agreement : R.string.service_agreement);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
