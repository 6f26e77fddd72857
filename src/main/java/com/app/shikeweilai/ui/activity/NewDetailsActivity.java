/*
 * Shows one news article. initView hands the id extra to a NewDetailsPresenterImpl, which calls
 * showDetails back with the loaded data. The HTML body is rendered into a TextView by RichText.
 * The presenter is created in initView and released in onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.presenter.NewDetailsPresenter;
import com.app.shikeweilai.presenter.NewDetailsPresenterImpl;
import com.app.shikeweilai.view.NewDetailsView;
import com.app.wkzx.R;
import com.zzhoujay.richtext.RichText;

/**
 * One article, whose id comes from the "article_id" extra: title, date, views and the HTML body.
 */
public class NewDetailsActivity extends BaseActivity implements NewDetailsView {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_Browse_Number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_Content)
    TextView tvContent;

    private NewDetailsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_details;
    }

    @Override
    public void initView() {
        presenter = new NewDetailsPresenterImpl(this);
        presenter.loadDetails(getIntent().getStringExtra("article_id"), this);
    }

    @Override
    public void showDetails(NewsDetailsBean.DataBean details) {
        tvTitle.setText(details.getName());
        tvTime.setText(details.getCreated_at());
        // The concatenation makes this a String whatever type the count has, so 120 gives
        // "120人浏览".
        tvBrowseNumber.setText(details.getView_count() + "人浏览");
        // RichText parses the HTML body and sets the result on tvContent, replacing any earlier
        // text.
        RichText.from(details.getContent()).into(tvContent);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
