/*
 * Shows one of three paged lists for a subject, chosen by topicId: sections for "4", VIP packages
 * for "666", test papers for any other id. The user can change subject, year and topic type
 * through popup drop-downs. initView reads the subject_id and topic_id extras and builds all three
 * adapters. It then attaches the one topicId picks and asks QuestionListPresenter for page 1 and
 * for the year, topic type and subject data. The presenter answers through the QuestionListView
 * show* callbacks, which append rows or end load-more. reloadList and loadList read pageIndex,
 * selectedYear, topicId and subjectId when they are called, so those fields must be set
 * beforehand.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.contract.QuestionListView;
import com.app.shikeweilai.presenter.QuestionListPresenter;
import com.app.shikeweilai.presenter.QuestionListPresenterImpl;
import com.app.shikeweilai.ui.adapter.DropDownListAdapter;
import com.app.shikeweilai.ui.adapter.QuestionBankAdapter;
import com.app.shikeweilai.ui.adapter.QuestionBankDetailsAdapter;
import com.app.shikeweilai.ui.adapter.SectionTitleAdapter;
import com.app.shikeweilai.ui.adapter.ShowTopicListAdapter;
import com.app.shikeweilai.ui.adapter.SubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends BaseActivity implements QuestionListView, SectionTitleAdapter.OnItemClickListener {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_My_Package)
    TextView tvMyPackage;
    @BindView(R.id.rv_Question_List)
    RecyclerView rvQuestionList;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Year)
    TextView tvYear;
    @BindView(R.id.tv_Topic_Type)
    TextView tvTopicType;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    /**
     * Created in initView and released in onDestroy.
     */
    QuestionListPresenter presenter;
    /**
     * Pages are counted from 1, and reloadList sets this back to 1.
     */
    int pageIndex = 1;
    String subjectId;
    String topicName;
    String topicId;
    /**
     * Filled by showSubjectList from the children of the current subject, and shown by the subject
     * drop-down.
     */
    private List<CourseSubjectBean> subjectList = new ArrayList<>();
    /**
     * Set by showYearList.
     */
    private List<String> yearList;
    /**
     * Starts at 0 and is passed as is to the package and test paper requests. Section requests do
     * not use it.
     */
    int selectedYear;
    /**
     * The server's topic types, with a VIP package entry of id "666" inserted at index 0.
     */
    private List<TypeListBean.DataBean> topicTypeList;
    QuestionBankDetailsAdapter testPaperAdapter;
    SectionTitleAdapter sectionAdapter;
    QuestionBankAdapter packageAdapter;
    /**
     * Index of the section row that showSectionData fills with child rows.
     */
    int sectionPosition;

    @Override
    public int getLayoutId() {
        return R.layout.question_list;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        topicId = getIntent().getStringExtra("topic_id");

        presenter = new QuestionListPresenterImpl(this);
        ((SimpleItemAnimator) rvQuestionList.getItemAnimator()).setSupportsChangeAnimations(false);

        // All three adapters are built up front, so reloadList and showLoadMoreEnd can reach
        // whichever one topicId picks.
        initPackageList();
        initSectionList();
        initTestPaperList();
        rvQuestionList.setLayoutManager(new LinearLayoutManager(this));

        // topic "4" lists sections, "666" lists VIP packages, any other lists test papers
        if (topicId.equals("4")) {
            // The year filter is hidden for sections and packages. Packages still send
            // selectedYear.
            tvYear.setVisibility(View.GONE);
            rvQuestionList.setAdapter(sectionAdapter);
            presenter.loadSectionList(subjectId, pageIndex, this);
        } else if (topicId.equals("666")) {
            tvYear.setVisibility(View.GONE);
            rvQuestionList.setAdapter(packageAdapter);
            presenter.loadPackageList(subjectId, pageIndex, selectedYear, this);
        } else {
            rvQuestionList.setAdapter(testPaperAdapter);
            presenter.loadTestPaperList(pageIndex, selectedYear, topicId, subjectId, this);
        }
        presenter.loadYearList(this);
        presenter.loadTopicTypeList(0,this);
        // subject_id must be numeric or parseInt throws. topic_id must be present or the topicId
        // checks above throw.
        presenter.loadSubjectList(Integer.parseInt(subjectId), this);
    }

    /** Starts the list shown for topicId over from page 1 with the current filters. */
    void reloadList() {
        pageIndex = 1;
        // Picks the adapter by the same topicId rule as initView.
        BaseQuickAdapter<?, ?> shown = topicId.equals("4") ? sectionAdapter : topicId.equals("666") ? packageAdapter : testPaperAdapter;
        // Empties the adapter so page 1 replaces the old rows, because the show* callbacks only
        // append with addData.
        shown.setNewData(null);
        // Attaches the adapter again in case topicId now picks a different list than the one
        // shown. For example, with topicId "666" the package adapter is cleared and attached, then
        // loadPackageList(subjectId, 1, selectedYear) runs.
        rvQuestionList.setAdapter(shown);
        loadList();
    }

    /** Asks for page pageIndex of the list shown for topicId: "4" sections, "666" packages, any other test papers. */
    void loadList() {
        // Leaves pageIndex as it is; callers must advance or reset it first.
        if (topicId.equals("4")) {
            presenter.loadSectionList(subjectId, pageIndex, this);
        } else if (topicId.equals("666")) {
            presenter.loadPackageList(subjectId, pageIndex, selectedYear, this);
        } else {
            presenter.loadTestPaperList(pageIndex, selectedYear, topicId, subjectId, this);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Ends load-more on the adapter that the current topicId picks.
        if (topicId.equals("4")) {
            sectionAdapter.loadMoreEnd();
        } else if (topicId.equals("666")) {
            packageAdapter.loadMoreEnd();
        } else {
            testPaperAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showPackageList(List<InformationBean.DataBean.ListBean> packageList) {
        // loadMoreComplete is needed only when a load-more request was in progress. A first page
        // from initView or reloadList is simply appended.
        if (packageAdapter.isLoading()) {
            packageAdapter.loadMoreComplete();
        }
        packageAdapter.addData(packageList);
    }

    @Override
    public void showSubjectList(List<SubjectBean.DataBean> subjectList) {
        // Walks groups, then subjects, then child subjects. For each subject whose id, as a
        // string, equals subjectId, its children are copied in as CourseSubjectBean entries. For
        // example, with subjectId "12" and a subject 12 that has children A and B, entries A and B
        // are added.
        for (int i = 0; i < subjectList.size(); i++) {
            for (int j = 0; j < subjectList.get(i).getList().size(); j++) {
                if (subjectId.equals(String.valueOf(subjectList.get(i).getList().get(j).getId()))) {
                    for (int k = 0; k < subjectList.get(i).getList().get(j).getList().size(); k++) {
                        CourseSubjectBean bean = new CourseSubjectBean();
                        bean.setId(subjectList.get(i).getList().get(j).getList().get(k).getId());
                        bean.setName(subjectList.get(i).getList().get(j).getList().get(k).getName());
                        bean.setParent_id(subjectList.get(i).getList().get(j).getList().get(k).getParent_id());
                        this.subjectList.add(bean);
                    }
                }
            }
        }
        // The label becomes a fixed prompt, not a subject name.
        tvSubjectName.setText("切换科目");
    }

    @Override
    public void showSectionData(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
        // Replaces the child list of the row at sectionPosition and redraws only that row.
        // sectionPosition must be a valid index into the adapter's data.
        sectionAdapter.getData().get(sectionPosition).setData(list);
        sectionAdapter.notifyItemChanged(sectionPosition);
    }

    @Override
    public void showSectionList(List<SectionBean.DataBean.ListBean> sectionList) {
        if (sectionAdapter.isLoading()) {
            sectionAdapter.loadMoreComplete();
        }
        sectionAdapter.addData(sectionList);
    }

    @Override
    public void showTestPaperList(List<ExaminationPaperBean.DataBean.ListBean> testPaperList) {
        if (testPaperAdapter.isLoading()) {
            testPaperAdapter.loadMoreComplete();
        }
        testPaperAdapter.addData(testPaperList);
    }

    @Override
    public void showYearList(List<String> years) {
        yearList = years;
        // The first year is shown as the label, so an empty list throws here. selectedYear is not
        // changed.
        tvYear.setText(yearList.get(0));
    }

    //创建年下拉列表
    private void showYearDropDown(List<String> yearList) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // The popup is as wide as tvYear and as tall as its content.
        final PopupWindow popupWindow = new PopupWindow(view, tvYear.getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        // Measures the content with unspecified size specs, since 0 is MeasureSpec.UNSPECIFIED.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvYear, 0, 0);
        RecyclerView rv = view.findViewById(R.id.recycle_droplist);
        rv.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> yearAdapter = new DropDownListAdapter(R.layout.item_dropdown_list, yearList);
        rv.setAdapter(yearAdapter);

        // The same select listener class serves the year and topic drop-downs, and it is given
        // this popup.
        yearAdapter.setOnItemClickListener(new QuestionFilterSelectListener(this, popupWindow));
        // tvYear stays selected while the popup is open. QuestionDropDismissListener receives
        // tvYear for when the popup closes.
        tvYear.setSelected(true);
        popupWindow.setOnDismissListener(new QuestionDropDismissListener(tvYear));
    }

    //创建科目下拉列表
    private void showSubjectDropDown(List<CourseSubjectBean> subjectList) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // Unlike the year and topic popups, this one is a third of the screen width rather than
        // the width of its anchor.
        final PopupWindow popupWindow = new PopupWindow(view, AppConfig.getScreenWidth(this) / 3, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvSubjectName, 0, 0);
        RecyclerView rv = view.findViewById(R.id.recycle_droplist);
        rv.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> subjectAdapter = new SubjectListAdapter(R.layout.item_dropdown_list, subjectList);
        rv.setAdapter(subjectAdapter);
        // The listener receives the same list the adapter shows. This popup sets no dismiss
        // listener and does not mark its anchor selected.
        subjectAdapter.setOnItemClickListener(new QuestionSubjectSelectListener(this, subjectList,popupWindow));
    }

    private void initSectionList() {
        // Each adapter inflates its own empty view, because a view can have only one parent.
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imageView.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        sectionAdapter = new SectionTitleAdapter(R.layout.section_item, null);
        sectionAdapter.setEmptyView(emptyView);
        sectionAdapter.setLoadMoreView(new LoadMoreFooterView());
        // Clicks on child rows inside a section come back to onItemClick below. The row-level
        // click listener is set separately.
        sectionAdapter.setListener(this);
        sectionAdapter.setOnItemClickListener(new QuestionListItemClickListener(this));
        // Load-more is bound to rvQuestionList; the other two adapters do the same.
        sectionAdapter.setOnLoadMoreListener(new QuestionListLoadMoreListener(this), rvQuestionList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initPackageList() {
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imageView.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        packageAdapter = new QuestionBankAdapter(R.layout.information_item, null);
        packageAdapter.setEmptyView(emptyView);
        packageAdapter.setLoadMoreView(new LoadMoreFooterView());
        packageAdapter.setOnItemClickListener(new QuestionListItemClickListener(this));
        packageAdapter.setOnLoadMoreListener(new QuestionListLoadMoreListener(this), rvQuestionList);
    }

    private void initTestPaperList() {
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imageView = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imageView.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        testPaperAdapter = new QuestionBankDetailsAdapter(R.layout.question_bank_details_item, null);
        testPaperAdapter.setEmptyView(emptyView);
        testPaperAdapter.setLoadMoreView(new LoadMoreFooterView());
        testPaperAdapter.setOnItemClickListener(new QuestionListItemClickListener(this));
        testPaperAdapter.setOnLoadMoreListener(new QuestionListLoadMoreListener(this), rvQuestionList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked adapter must hold ListDataBean items. topicName stays null until
        // showTopicTypeList finds a type matching topicId, so the title extra may be null.
        SectionBean.DataBean.ListBean.ListDataBean bean = (SectionBean.DataBean.ListBean.ListDataBean) adapter.getData().get(position);
        Intent intent = new Intent(this, ExamTopicsActivity.class);
        intent.putExtra("exam_id", String.valueOf(bean.getId()));
        intent.putExtra("title", topicName);
        startActivity(intent);
    }

    @OnClick({R.id.img_Back, R.id.tv_My_Package, R.id.tv_Subject_Name, R.id.tv_Year, R.id.tv_Topic_Type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_My_Package:
                startActivity(new Intent(this, MyQuestionActivity.class));
                break;
            case R.id.tv_Subject_Name:
                // A new popup and adapter are built on every click.
                showSubjectDropDown(subjectList);
                break;
            case R.id.tv_Year:
                showYearDropDown(yearList);
                break;
            case R.id.tv_Topic_Type:
                showTopicDropDown(topicTypeList);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTopicTypeList(List<TypeListBean.DataBean> topicTypeList) {
        this.topicTypeList = topicTypeList;
        // The VIP package entry is inserted into the server's list object itself, so "666" can be
        // picked and can match topicId in the loop below.
        TypeListBean.DataBean bean = new TypeListBean.DataBean();
        bean.setId("666");
        bean.setName("VIP套餐");
        this.topicTypeList.add(0, bean);
        // The first id equal to topicId sets both topicName and the label. If nothing matches,
        // both stay as they were. For example, topicId "666" matches the inserted entry at index 0
        // and shows "VIP套餐".
        for (int i = 0; i < topicTypeList.size(); i++) {
            if (topicId.equals(topicTypeList.get(i).getId())) {
                topicName = topicTypeList.get(i).getName();
                tvTopicType.setText(topicTypeList.get(i).getName());
                break;
            }
        }
    }

    /**
     * Built the same way as the year drop-down, but anchored to tvTopicType and as wide as it.
     */
    private void showTopicDropDown(List<TypeListBean.DataBean> topicTypeList) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        final PopupWindow popupWindow = new PopupWindow(view, tvTopicType.getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvTopicType, 0, 0);
        RecyclerView rv = view.findViewById(R.id.recycle_droplist);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ShowTopicListAdapter showTopicListAdapter = new ShowTopicListAdapter(R.layout.item_dropdown_list, topicTypeList);
        rv.setAdapter(showTopicListAdapter);
        showTopicListAdapter.setOnItemClickListener(new QuestionFilterSelectListener(this, popupWindow));

        tvTopicType.setSelected(true);
        popupWindow.setOnDismissListener(new QuestionDropDismissListener(tvTopicType));
    }
}
