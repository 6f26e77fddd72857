/*
 * Lists daily practice papers in pages and lets the user narrow them to one course subject from a
 * drop-down. initView asks the presenter for the course subjects and for page 1 of papers. The
 * presenter answers through showSubjects, showPage and showLoadMoreEnd, and the adapter calls
 * onLoadMoreRequested for further pages. Choosing a subject resets paging and reloads, and tapping
 * a paper's child view starts that paper in ExamTopicsActivity.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenterImpl;
import com.app.shikeweilai.ui.adapter.QuestionBankDetailsAdapter;
import com.app.shikeweilai.ui.adapter.SubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.view.PageView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily practice papers of the subject ("subject_id" extra), page by page; btnDropA narrows them to
 * one course subject. A paper's start button opens it as 每日一练.
 */
public class DailyPracticeActivity extends BaseActivity implements PageView<ExaminationPaperBean.DataBean.ListBean>,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.btn_Drop_A)
    TextView btnDropA;
    @BindView(R.id.rv_List)
    RecyclerView rvList;

    /**
     * Page within the current filter; reset to 1 whenever a subject is picked.
     */
    int page = 1;
    /**
     * Starts as the extra and is replaced by a course subject's id once one is chosen.
     */
    String subjectId;
    /**
     * Empty until showSubjects runs, so a drop-down opened before then lists nothing.
     */
    private List<CourseSubjectBean> subjects = new ArrayList<>();
    QuestionBankDetailsAdapter adapter;
    MyQuestionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_list_page;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        tvTitle.setText("每日一练");
        btnDropA.setVisibility(View.VISIBLE);
        presenter = new MyQuestionPresenterImpl(this);
        adapter = new QuestionBankDetailsAdapter(R.layout.question_bank_details_item, null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvList);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        // Both requests go out together; neither waits for the other's answer.
        presenter.loadCourseSubjects(subjectId, this);
        presenter.loadDailyPapers(page, subjectId, this);
    }

    @Override
    public void showSubjects(List<CourseSubjectBean> subjects) {
        // Replaces the list the drop-down reads; positions tapped there index this list.
        this.subjects = subjects;
    }

    @Override
    public void showPage(List<ExaminationPaperBean.DataBean.ListBean> list) {
        // The first page comes with no load-more running; later pages close the footer's loading
        // state before appending.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is advanced before the request, so after page 1 the first call asks for page
        // 2.
        page++;
        presenter.loadDailyPapers(page, subjectId, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ExamTopicsActivity.class);
        // this.adapter names the field rather than the parameter of the same name; position
        // indexes the field's data.
        intent.putExtra("exam_id", this.adapter.getData().get(position).getId());
        intent.putExtra("title", "每日一练");
        startActivity(intent);
    }

    @OnClick({R.id.img_Back, R.id.btn_Drop_A})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
            return;
        }
        View content = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // The popup is as wide as the button it hangs from and as tall as its content. Making it
        // focusable lets it receive key input such as the back key.
        final PopupWindow popupWindow = new PopupWindow(content, btnDropA.getMeasuredWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(btnDropA, 0, 0);
        // The button is disabled and recoloured while the popup is open, so a second popup cannot
        // be opened over it.
        btnDropA.setEnabled(false);
        btnDropA.setTextColor(ContextCompat.getColor(this, R.color.mainColor));
        RecyclerView rv = content.findViewById(R.id.recycle_droplist);
        rv.setLayoutManager(new LinearLayoutManager(this));
        SubjectListAdapter subjectAdapter = new SubjectListAdapter(R.layout.item_dropdown_list, subjects);
        // The choice currently shown on the button is passed to the adapter by name.
        subjectAdapter.setSelectedName(btnDropA.getText().toString());
        rv.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener((a, v, position) -> {
            subjectId = subjects.get(position).getId();
            btnDropA.setText(subjects.get(position).getName());
            // Order matters: the page is reset and old items are cleared before the request, so
            // the new subject's results start a fresh list. Example: on page 3 of one subject,
            // picking another sends page 1 for the new id.
            page = 1;
            this.adapter.setNewData(null);
            presenter.loadDailyPapers(page, subjectId, this);
            popupWindow.dismiss();
        });
        // Set after the item listener, but before any tap can happen, so it also runs when a
        // selection dismisses the popup.
        popupWindow.setOnDismissListener(new DailyPracticeDropDismissListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter learns the screen is gone.
        presenter.onDestroy();
    }
}
