/*
 * Fills a question-bank detail screen for the classroom and subject ids it receives, and lets the
 * user switch subject, save the item to or remove it from a collection, or open a web page.
 * initView asks the presenter for the subject tree, bank details and type list, plus the collect
 * and pay states when review mode is off. The presenter answers through the BankDetailsView
 * callbacks, which update the header and build one QuestionBankDetailsFragment per type tab. Those
 * callbacks also keep the subject list and collect flag that the click handler and subject popup
 * use later.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.BankDetailsPresenter;
import com.app.shikeweilai.presenter.BankDetailsPresenterImpl;
import com.app.shikeweilai.ui.adapter.SubjectListAdapter;
import com.app.shikeweilai.ui.fragment.QuestionBankDetailsFragment;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.BankDetailsView;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each BankDetailsView callback fills one part of the screen. The fields it sets are read later by
 * click handling, so a click that comes before its callback sees the empty defaults.
 */
public class QuestionBankDetailsActivity extends BaseActivity implements BankDetailsView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Ploidy)
    TextView tvPloidy;
    @BindView(R.id.tv_Original_Price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_InDate)
    TextView tvInDate;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_QuestionBank)
    ViewPager vpQuestionBank;
    @BindView(R.id.tv_Customer_Service)
    TextView tvCustomerService;
    @BindView(R.id.tv_Collect)
    TextView tvCollect;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.ll_Select_Subject)
    LinearLayout llSelectSubject;

    /**
     * Taken from the launching intent and matched as a string against each second-level subject id
     * in showSubjects.
     */
    String subjectId;
    /**
     * Handed to the popup adapter as the name to mark as selected.
     */
    String subjectName;
    private BankDetailsPresenter presenter;
    private String classroomId;
    /**
     * One fragment per tab, in the same order as the tab labels built in showTypeTabs.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Only the value 1 has an effect; it hides the pay button.
     */
    private int payState;
    private boolean collected;
    /**
     * Filled by showSubjects and shown as the options in the subject popup. It stays empty until
     * that callback runs.
     */
    private List<CourseSubjectBean> courseSubjects = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.question_bank_details;
    }

    /**
     * Every request is fired here and answered later through callbacks, so no view is filled yet
     * when this returns.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");
        classroomId = intent.getStringExtra("classroom_id");
        presenter = new BankDetailsPresenterImpl(this);
        presenter.getSubjectList(this);
        presenter.getBankDetails(classroomId, this);
        presenter.getTypeList(classroomId, this);
        // In review mode neither state is requested, so the pay button stays visible and collected
        // keeps its default false.
        if (!AppConfig.isReviewMode) {
            //获取收藏状态
            presenter.getCollectState(classroomId, "4", this);
            //获取支付状态
            presenter.getPayState(classroomId, 1, this);
        }
    }


    @Override
    public void setPayState(int state) {
        payState = state;
        // Any other state leaves the button as it is; nothing here makes it visible again.
        if (payState == 1) {
            tvPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBankDetails(QuestionBankDetailsBean.DataBean data) {
        tvTitle.setText(data.getName());
        tvPloidy.setText("共" + data.getExam_num() + "套试卷");
        // Strike-through is added to the paint's existing flags, so antialiasing stays on.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText("￥"+data.getPrice());
        tvPrice.setText("￥"+data.getNow_price());
    }

    @Override
    public void setCollected(boolean collected) {
        this.collected = collected;
        Drawable drawable = ContextCompat.getDrawable(this, collected ? R.drawable.collect : R.drawable.not_collect);
        // setCompoundDrawables draws using the drawable's own bounds, so without this line the
        // icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        // Walks the subject tree two levels deep looking for the id equal to subjectId. For
        // example, subjectId "12" matches a second-level entry whose getId() is 12. That entry's
        // name becomes the label, and each of its children is copied into courseSubjects.
        for (int i = 0; i < subjects.size(); i++) {
            for (int j = 0; j < subjects.get(i).getList().size(); j++) {
                if (subjectId.equals(String.valueOf(subjects.get(i).getList().get(j).getId()))) {
                    tvSubjectName.setText(subjects.get(i).getList().get(j).getName());
                    // Copies only id, name and parent id. The list is appended to and never
                    // cleared here.
                    for (int k = 0; k < subjects.get(i).getList().get(j).getList().size(); k++) {
                        CourseSubjectBean courseSubjectBean = new CourseSubjectBean();
                        courseSubjectBean.setId(subjects.get(i).getList().get(j).getList().get(k).getId());
                        courseSubjectBean.setName(subjects.get(i).getList().get(j).getList().get(k).getName());
                        courseSubjectBean.setParent_id(subjects.get(i).getList().get(j).getList().get(k).getParent_id());
                        courseSubjects.add(courseSubjectBean);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BindView fields stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the activity's end on to the presenter.
        presenter.onDestroy();
    }

    @OnClick({R.id.img_Back, R.id.tv_Cut, R.id.tv_Customer_Service, R.id.tv_Collect, R.id.tv_Pay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Cut:
                showSubjectPopup(courseSubjects);
                break;
            case R.id.tv_Customer_Service:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "客服");
                intent.putExtra("url", AppConfig.serviceUrl);
                startActivity(intent);
                break;
            case R.id.tv_Collect:
                // Sends the opposite of the current flag: 0 when collected, 1 when not. The flag
                // and icon change only when setCollected is called again.
                presenter.setCollect(classroomId, "4", collected ? 0 : 1, this);
                break;
            case R.id.tv_Pay:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppConfig.serviceUrl);
                intent.putExtra("title", "联系客服");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showTypeTabs(List<TypeListBean.DataBean> typeBeans) {
        // One slot more than there are types, because index 0 is the fixed first tab. With 3 types
        // the array has 4 labels, and label i (from 1) comes from typeBeans.get(i - 1).
        String[] typeName = new String[(typeBeans.size() + 1)];
        for (int i = 0; i < typeName.length; i++) {
            if (i == 0) {
                typeName[0] = "全部";
            } else {
                typeName[i] = typeBeans.get(i - 1).getName();
            }
        }
        for (int i = 0; i < typeName.length; i++) {
            //创建一个要跳转的fragment
            Fragment fragment = new QuestionBankDetailsFragment();

            Bundle bundle = new Bundle();
            bundle.putString("classroom_id", classroomId);
            // The first fragment gets only classroom_id and no type_id or title; every other
            // fragment is tied to one type.
            if (i != 0) {
                bundle.putString("type_id", typeBeans.get(i - 1).getId());
                bundle.putString("title", typeName[i]);
            }
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        tablayout.setViewPager(vpQuestionBank, typeName, QuestionBankDetailsActivity.this, mFragments);
        // A limit equal to the tab count keeps every fragment page alive instead of recreating it
        // on swipe.
        vpQuestionBank.setOffscreenPageLimit(typeName.length);
    }

    private void showSubjectPopup(List<CourseSubjectBean> subjectBeans) {
        View popView = getLayoutInflater().inflate(R.layout.select_subject_layout, null);
        PopupWindow pop = new PopupWindow(popView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Measures the content with no size limit before the popup is shown.
        pop.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A focusable popup takes touch and key input while it is open.
        pop.setFocusable(true);
        // Anchored directly below the subject selector row, with no offset.
        pop.showAsDropDown(llSelectSubject, 0, 0);
        RecyclerView rvSubjectList = popView.findViewById(R.id.rv_Subject_List);
        View background = popView.findViewById(R.id.v_Background);
        rvSubjectList.setLayoutManager(new LinearLayoutManager(this));
        SubjectListAdapter subjectsListAdapter = new SubjectListAdapter(R.layout.item_dropdown_list, subjectBeans);
        subjectsListAdapter.setSelectedName(subjectName);
        rvSubjectList.setAdapter(subjectsListAdapter);
        // The popup is passed in along with the list and activity, so both listeners can act on
        // the same window.
        subjectsListAdapter.setOnItemClickListener(new SubjectItemClickListener(this, subjectBeans, pop));
        background.setOnClickListener(new PopupBackgroundClickListener(pop));
    }
}
