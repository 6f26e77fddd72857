/*
 * Keeps one shared instance of the question bank tab and a subjectId copied from the host
 * MainActivity, which most screens it opens receive as subject_id. initView builds the presenter
 * and the four-column category grid and asks for the categories; showPage, the PageView callback,
 * fills the grid. onDestroyView releases the presenter and onDestroy drops the shared instance.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenterImpl;
import com.app.shikeweilai.ui.activity.BuyPackageActivity;
import com.app.shikeweilai.ui.activity.DailyPracticeActivity;
import com.app.shikeweilai.ui.activity.MyQuestionActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.adapter.QuestionBankTypeAdapter;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.PageView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The question bank tab: the categories of the chosen subject (a tap lists its papers), daily
 * practice, the packages on sale, my banks and the service chat. The subject is MainActivity's,
 * read when the tab is created and when it is shown again; while shown, the main screen tells it
 * of a change through updateSubject and setSubjectName.
 */
public class MyQuestionBankFragment extends BaseFragment implements PageView<TypeListBean.DataBean>, BaseQuickAdapter.OnItemClickListener {
    private static MyQuestionBankFragment instance;

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.rv_Type)
    RecyclerView rvType;

    /**
     * Set in initView, onHiddenChanged and updateSubject, and read only when a category or an
     * entry is tapped.
     */
    String subjectId;
    QuestionBankTypeAdapter adapter;
    MyQuestionPresenter presenter;

    /**
     * Creates the instance on the first call and returns that same object until onDestroy clears
     * the field.
     */
    public static MyQuestionBankFragment getInstance() {
        if (instance == null) {
            instance = new MyQuestionBankFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank;
    }

    @Override
    protected void initView() {
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        MainActivity main = (MainActivity) getActivity();
        subjectId = main.getSelectedSubjectId();
        tvSubjectName.setText(main.getSelectedSubjectName());
        presenter = new MyQuestionPresenterImpl(this);
        // BaseQuickAdapter turns null data into an empty list, so the grid stays blank until
        // showPage delivers categories.
        adapter = new QuestionBankTypeAdapter(R.layout.question_bank_type_item, null);
        adapter.setOnItemClickListener(this);
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvType.setAdapter(adapter);
        presenter.loadCategories(getActivity());
    }

    /** The subject changed on the main screen: categories now open that subject's papers. */
    public void updateSubject(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Changes the label only; the id sent to other screens changes through updateSubject.
     */
    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only becoming visible re-reads MainActivity, which catches a subject picked while the
        // tab was hidden; hiding changes nothing.
        if (!hidden) {
            MainActivity main = (MainActivity) getActivity();
            updateSubject(main.getSelectedSubjectId());
            setSubjectName(main.getSelectedSubjectName());
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showPage(List<TypeListBean.DataBean> list) {
        // setNewData replaces the whole list, so a repeat load does not append duplicate
        // categories.
        adapter.setNewData(list);
    }

    @Override
    public void showLoadMoreEnd() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the adapter registered in initView, so position indexes its list;
        // topic_id is the tapped category's id.
        Intent intent = new Intent(getActivity(), QuestionListActivity.class);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("topic_id", this.adapter.getData().get(position).getId());
        startActivity(intent);
    }

    @OnClick({R.id.tv_Daily_Practice, R.id.tv_Buy_Package, R.id.tv_My_Question, R.id.tv_Service})
    public void onViewClicked(View view) {
        // An id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_Daily_Practice:
                startActivity(new Intent(getActivity(), DailyPracticeActivity.class).putExtra("subject_id", subjectId));
                break;
            case R.id.tv_Buy_Package:
                startActivity(new Intent(getActivity(), BuyPackageActivity.class).putExtra("subject_id", subjectId));
                break;
            case R.id.tv_My_Question:
                startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                break;
            case R.id.tv_Service:
                new OpenUrlAction(this, AppConfig.serviceUrl).openUrl();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released once the view is gone, though the fragment and its static reference live on
        // until onDestroy.
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the next getInstance build a fresh fragment instead of returning this destroyed
        // one.
        instance = null;
    }
}
