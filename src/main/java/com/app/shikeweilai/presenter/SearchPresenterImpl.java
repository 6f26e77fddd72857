/*
 * Starts a loading state and sends the keyword and subject id in a single request. On success it
 * ends the loading state, then passes five result lists to the view in a fixed order. The answer
 * is kept as raw JSON and parsed once for each result bean, since each bean reads a different
 * branch of the same document. A failure only ends the loading state.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.view.SearchView;
import com.google.gson.JsonObject;

/**
 * One search request; its answer holds every kind of result, each read into its own bean and
 * handed to the view.
 */
public class SearchPresenterImpl implements SearchPresenter {
    private SearchView view;

    public SearchPresenterImpl(SearchView view) {
        this.view = view;
    }

    @Override
    public void search(String keyword, String subjectId, Context context) {
        // Shown before the request starts, and both the success and the failure callbacks hide it
        // again.
        view.showLoading();
        Api.get("api/search", context).params("keyword", keyword).params("subject_id", subjectId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject answer) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        // Gson maps the same answer onto each bean, filling only the fields that
                        // bean declares. Courses, teachers and exams sit under their own list
                        // objects in data, and goods sit directly in data.list.
                        view.showCourseList(Api.GSON.fromJson(answer, SearchCourseListBean.class).getData().getCourse_list().getList());
                        view.showTeacherList(Api.GSON.fromJson(answer, SearchTeacherBean.class).getData().getTeacher_list().getList());
                        view.showExamList(Api.GSON.fromJson(answer, SearchExamBean.class).getData().getExam_list().getList());
                        view.showArticleList(Api.GSON.fromJson(answer, SearchArticleListBean.class).getData().getArticle_list().getList());
                        view.showGoodsList(Api.GSON.fromJson(answer, GoodsBean.class).getData().getList());
                    }

                    @Override
                    protected void onFailed(String msg) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
