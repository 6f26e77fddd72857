/*
 * Acts as the SearchView of SearchPresenterImpl. The search button sends the trimmed keyword and
 * subjectId to presenter.search. The presenter answers through showLoading, hideLoading and one
 * show method per result kind. This activity is the click listener of all five lists and tells
 * them apart by adapter identity. A null or empty result hides its whole section, heading
 * included, not just the list. The presenter is released in onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.presenter.SearchPresenter;
import com.app.shikeweilai.presenter.SearchPresenterImpl;
import com.app.shikeweilai.ui.adapter.SearchCurriculumAdapter;
import com.app.shikeweilai.ui.adapter.SearchGoodsAdapter;
import com.app.shikeweilai.ui.adapter.SearchInformationAdapter;
import com.app.shikeweilai.ui.adapter.SearchNewAdapter;
import com.app.shikeweilai.ui.adapter.SearchTeacherAdapter;
import com.app.shikeweilai.view.SearchView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Search within the subject of the "subject_id" extra: a keyword, then one section per kind of
 * result (courses, teachers, question packages, articles, goods), shown when it has results. A
 * result opens its own screen.
 */
public class SearchCriteriaActivity extends BaseActivity implements SearchView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.pb_Loading)
    ProgressBar pbLoading;
    @BindView(R.id.rv_Course)
    RecyclerView rvCourse;
    @BindView(R.id.rv_Teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_Exam)
    RecyclerView rvExam;
    @BindView(R.id.rv_Article)
    RecyclerView rvArticle;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;

    /**
     * Read once in initView; if the intent lacks the extra, every search passes null on.
     */
    private String subjectId;
    private SearchPresenter presenter;
    /**
     * One adapter per result kind; onItemClick uses each adapter's identity to pick the screen to
     * open.
     */
    private SearchCurriculumAdapter courseAdapter;
    private SearchTeacherAdapter teacherAdapter;
    private SearchInformationAdapter examAdapter;
    private SearchNewAdapter articleAdapter;
    private SearchGoodsAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_criteria;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        // Created before any click can reach onViewClicked, which needs it to search.
        presenter = new SearchPresenterImpl(this);
        courseAdapter = new SearchCurriculumAdapter(R.layout.item_search_course, null);
        teacherAdapter = new SearchTeacherAdapter(R.layout.item_search_teacher, null);
        examAdapter = new SearchInformationAdapter(R.layout.item_search_exam, null);
        articleAdapter = new SearchNewAdapter(R.layout.item_new_type, null);
        goodsAdapter = new SearchGoodsAdapter(R.layout.item_search_goods, null);
        setUp(rvCourse, courseAdapter);
        setUp(rvTeacher, teacherAdapter);
        setUp(rvExam, examAdapter);
        setUp(rvArticle, articleAdapter);
        setUp(rvGoods, goodsAdapter);
    }

    private void setUp(RecyclerView list, BaseQuickAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        // All five adapters share this activity as their click listener, and onItemClick decides
        // by which adapter fired.
        adapter.setOnItemClickListener(this);
    }

    /** A section (the list's parent, with its heading) shows only when it has results. */
    private <T> void show(RecyclerView list, BaseQuickAdapter<T, ?> adapter, List<T> data) {
        // Data is set before the visibility check, so an empty result still replaces the previous
        // search's rows.
        adapter.setNewData(data);
        ((View) list.getParent()).setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The spinner is changed only here and in hideLoading, both driven by the presenter.
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showCourseList(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> courseList) {
        show(rvCourse, courseAdapter, courseList);
    }

    @Override
    public void showTeacherList(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> teacherList) {
        show(rvTeacher, teacherAdapter, teacherList);
    }

    @Override
    public void showExamList(List<SearchExamBean.DataBean.ExamListBean.ListBean> examList) {
        show(rvExam, examAdapter, examList);
    }

    @Override
    public void showArticleList(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> articleList) {
        show(rvArticle, articleAdapter, articleList);
    }

    @Override
    public void showGoodsList(List<GoodsBean.DataBean.ListBean> goodsList) {
        show(rvGoods, goodsAdapter, goodsList);
    }

    /**
     * A result opens its page: course, teacher, question package or article; goods open nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the adapter is matched, and each branch casts it to its own
        // bean. An adapter must therefore hold only that bean type.
        Object item = adapter.getData().get(position);
        Intent intent = new Intent();
        // Adapters are compared by reference against the instances created in initView.
        if (adapter == courseAdapter) {
            intent.setClass(this, CurriculumVideoPlaying.class);
            intent.putExtra("classroom_id", ((SearchCourseListBean.DataBean.CourseListBean.ListBean) item).getId());
        } else if (adapter == teacherAdapter) {
            intent.setClass(this, TeacherIntroduceActivity.class);
            intent.putExtra("teacher_id", ((SearchTeacherBean.DataBean.TeacherListBean.ListBean) item).getId());
        } else if (adapter == examAdapter) {
            intent.setClass(this, QuestionBankDetailsActivity.class);
            intent.putExtra("classroom_id", ((SearchExamBean.DataBean.ExamListBean.ListBean) item).getId());
            // The package screen gets both the package id and its subject, just as the question
            // list sends them.
            intent.putExtra("subject_id", ((SearchExamBean.DataBean.ExamListBean.ListBean) item).getSubject_id());
        } else if (adapter == articleAdapter) {
            intent.setClass(this, NewDetailsActivity.class);
            intent.putExtra("article_id", ((SearchArticleListBean.DataBean.ArticleListBean.ListBean) item).getId());
        } else {
            // Goods rows land here; returning skips startActivity, because no target class has
            // been set on the intent.
            return;
        }
        startActivity(intent);
    }

    @OnClick({R.id.img_Back, R.id.tv_Search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
        } else {
            // The keyword is trimmed before sending, and an empty keyword is still passed to the
            // presenter as is.
            presenter.search(etSearch.getText().toString().trim(), subjectId, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter created in initView, after the base class has run its own
        // teardown.
        super.onDestroy();
        presenter.onDestroy();
    }
}
