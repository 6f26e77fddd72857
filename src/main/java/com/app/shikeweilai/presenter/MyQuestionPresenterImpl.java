/*
 * Turns each call into one GET and routes the reply's list through two helpers. show hands any
 * list to PageView.showPage, and showPage also ends paging when fewer than 10 rows come back.
 * Categories use show alone, so they never end the paging, and subject lists go to showSubjects
 * instead. Both bank loaders share loadBanks and differ only in their filter parameter. Replies
 * after onDestroy are dropped by the null check on view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.view.PageView;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/** Fills a PageView from the server; a page shorter than 10 rows ends the list. */
public class MyQuestionPresenterImpl implements MyQuestionPresenter {
    private PageView view;

    public MyQuestionPresenterImpl(PageView view) {
        this.view = view;
    }

    @Override
    public void loadCategories(Context context) {
        // type is always 1 here, and the result is one unpaged list.
        Api.get("api/exam/types", context).params("type", 1).execute(new Api.Callback<TypeListBean>(TypeListBean.class) {
            @Override
            protected void onData(TypeListBean bean) {
                show(bean.getData());
            }
        });
    }

    @Override
    public void loadMyQuestions(int page, String type, Context context) {
        // Same endpoint as loadPackages, but filtered by type instead of category_id.
        loadBanks(Api.get("api/exam/banks", context).params("page", page).params("type", type));
    }

    @Override
    public void loadPackages(int page, String categoryId, Context context) {
        loadBanks(Api.get("api/exam/banks", context).params("page", page).params("category_id", categoryId));
    }

    /**
     * Callers build the request with their own filter. This method only runs it and pages the
     * result.
     */
    private void loadBanks(GetRequest<String> request) {
        request.execute(new Api.Callback<MyQuestionBankBean>(MyQuestionBankBean.class) {
            @Override
            protected void onData(MyQuestionBankBean bean) {
                showPage(bean.getData().getList());
            }
        });
    }

    @Override
    public void loadRecords(int page, int type, Context context) {
        Api.get("api/exam/records", context).params("page", page).params("type", type)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        // The reply is read as a raw JsonObject, and data.list is converted with
                        // the shared Api.GSON. The TypeToken keeps the element type, so the rows
                        // come out as PracticeReportBean.DataBean objects rather than generic
                        // maps.
                        showPage(Api.GSON.fromJson(bean.getAsJsonObject("data").get("list"),
                                new TypeToken<List<PracticeReportBean.DataBean>>() {
                                }.getType()));
                    }
                });
    }

    @Override
    public void loadCourseSubjects(final String subjectId, Context context) {
        Api.get("api/subject/list", context).execute(new Api.Callback<SubjectBean>(SubjectBean.class) {
            @Override
            protected void onData(SubjectBean bean) {
                if (view != null) {
                    view.showSubjects(bean.coursesOf(subjectId));
                }
            }
        });
    }

    @Override
    public void loadDailyPapers(int page, String subjectId, Context context) {
        Api.get("api/exam/daily", context).params("page", page).params("subject_id", subjectId)
                .execute(new Api.Callback<ExaminationPaperBean>(ExaminationPaperBean.class) {
                    @Override
                    protected void onData(ExaminationPaperBean bean) {
                        showPage(bean.getData().getList());
                    }
                });
    }

    @Override
    public void getCollectList(int page, String keyword, Context context) {
        Api.get("api/exam/collect/papers", context).params("page", page).params("keyword", keyword)
                .execute(new Api.Callback<CollectingBean>(CollectingBean.class) {
                    @Override
                    protected void onData(CollectingBean bean) {
                        showPage(bean.getData().getList());
                    }
                });
    }

    /**
     * This null check covers every reply that arrives after onDestroy.
     */
    private void show(List<?> list) {
        if (view != null) {
            view.showPage(list);
        }
    }

    /**
     * For example, 10 rows are shown and leave paging open. 4 rows are shown and then followed by
     * showLoadMoreEnd, and an empty page ends it too.
     */
    private void showPage(List<?> list) {
        show(list);
        if (view != null && list.size() < 10) {
            view.showLoadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
