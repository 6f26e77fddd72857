/*
 * Builds the help and feedback screen: a grid of issue items above tabs of question categories,
 * one QuestionFragment per category. initView sets up the grid and listeners, attaches the
 * presenter and asks it for the categories. showQuestionTypes builds tabs and pages from the
 * reply, and showQuestionList fills the grid. updateTabStyle restyles the titles when the
 * selection changes, and onDestroy releases the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;
import com.app.shikeweilai.presenter.HelpFeedbackPresenter;
import com.app.shikeweilai.presenter.HelpFeedbackPresenterImpl;
import com.app.shikeweilai.ui.adapter.IssueMenuAdapter;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.ui.fragment.QuestionFragment;
import com.app.shikeweilai.view.HelpFeedbackView;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/*帮助与反馈
 * */
public class HelpFeedbackActivity extends BaseActivity implements HelpFeedbackView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Help)
    MyViewPager vpHelp;
    @BindView(R.id.rv_Issue_Menu)
    RecyclerView rvIssueMenu;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_Consult)
    LinearLayout llConsult;

    /**
     * The presenter is created in initView, attached there before the first request and released
     * in onDestroy.
     */
    private HelpFeedbackPresenter helpFeedbackPresenter;
    IssueMenuAdapter issueMenuAdapter;
    /**
     * Holds one fragment per question type, added in showQuestionTypes. Its size bounds the loop
     * in updateTabStyle, so it must match the tab count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.help_feedback;
    }

    @Override
    public void initView() {
        helpFeedbackPresenter = new HelpFeedbackPresenterImpl(this);

        // The adapter starts with no data; rows arrive later through showQuestionList and fill a
        // grid four columns wide.
        issueMenuAdapter = new IssueMenuAdapter(R.layout.issue_menu_item, null);
        rvIssueMenu.setLayoutManager(new GridLayoutManager(this, 4));
        rvIssueMenu.setAdapter(issueMenuAdapter);
        issueMenuAdapter.setOnItemClickListener(new IssueMenuItemClickListener(this));

        tablayout.setOnTabSelectListener(new HelpTabSelectListener(this));
        vpHelp.addOnPageChangeListener(new HelpPageChangeListener(this));

        helpFeedbackPresenter.attachView(this);
        helpFeedbackPresenter.loadQuestionTypes(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helpFeedbackPresenter.onDestroy();
    }

    /**
     * Styles the selected title 18sp, bold and in the subject colour, and sets every other title
     * to 16sp, normal and black. For example, with three tabs and position 1, titles 0 and 2 are
     * reset.
     */
    final void updateTabStyle(int position) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (position == i) {
                tablayout.getTitleView(position).setTextSize(18f);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16f);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @OnClick({R.id.img_Back, R.id.ll_Feedback, R.id.ll_Consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.ll_Feedback:
                startActivity(new Intent(this, OpinionActivity.class));
                break;
            case R.id.ll_Consult:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "客服");
                // Customer service opens in the in-app WebActivity, with its title and the
                // configured service URL passed as extras.
                intent.putExtra("url", AppConfig.serviceUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showQuestionList(List<QuestionListBean.DataBean.ListBean> data) {
        // 适配器数据
        issueMenuAdapter.setNewData(data);
    }

    @Override
    public void showQuestionTypes(List<QuestionTypeBean.DataBean> types) {
        // 设置Tab标题
        String[] titles = new String[types.size()];
        // Each type gives a tab title and a QuestionFragment whose arguments hold that type's id
        // under "id". Index i links title i to page i.
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getName();
            QuestionFragment fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",types.get(i).getId());
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Titles and fragments are passed in the same order. An offscreen limit equal to the tab
        // count keeps every category page loaded.
        tablayout.setViewPager(vpHelp, titles, this, mFragments);
        vpHelp.setOffscreenPageLimit(titles.length);
        // The first title is styled as selected by hand, matching what updateTabStyle(0) produces,
        // because no page change has fired yet.
        tablayout.getTitleView(0).setTextSize(18f);
        tablayout.getTitleView(0).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
        tablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
