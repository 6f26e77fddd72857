/*
 * Same shape as ApplyTeacherActivity: the shared apply_teacher layout with this page's title and a
 * back arrow that finishes the activity.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/** The book store: a titled page with a back arrow. */
public class BookStoreActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        // Shared with ApplyTeacherActivity; only the title set in initView tells the two pages
        // apart.
        return R.layout.apply_teacher;
    }

    @Override
    public void initView() {
        tvTitle.setText("书城");
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked(View view) {
        finish();
    }
}
