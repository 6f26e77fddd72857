/*
 * Each load issues one GET with its filters as params and routes the parsed result to one view
 * method. The three paged loads share endIfShort, which compares the rows returned against
 * PAGE_SIZE. No limit param is sent, so the 10 is only a local threshold. Section papers and years
 * are read from raw JSON with Gson and a TypeToken, because those answers are plain lists rather
 * than a dedicated bean. All callbacks stop once onDestroy clears the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.contract.QuestionListView;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Loads the question list's pages (packages, sections and their papers, test papers) and its
 * filters (subjects, years, categories). A page shorter than 10 rows ends the list.
 */
public class QuestionListPresenterImpl implements QuestionListPresenter {
    /**
     * Shared by the three paged lists, so changing it moves the end-of-list cut-off for all of
     * them.
     */
    private static final int PAGE_SIZE = 10;
    private QuestionListView view;

    public QuestionListPresenterImpl(QuestionListView view) {
        this.view = view;
    }

    @Override
    public void loadPackageList(String subjectId, int page, int year, Context context) {
        Api.get("api/exam/packages", context).params("subject_id", subjectId).params("page", page).params("year", year)
                .execute(new Api.Callback<InformationBean>(InformationBean.class) {
                    @Override
                    protected void onData(InformationBean bean) {
                        if (view != null) {
                            view.showPackageList(bean.getData().getList());
                            // Called only inside the null check, because endIfShort uses the view
                            // directly.
                            endIfShort(bean.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void loadSectionList(String subjectId, int page, Context context) {
        Api.get("api/exam/sections", context).params("subject_id", subjectId).params("page", page)
                .execute(new Api.Callback<SectionBean>(SectionBean.class) {
                    @Override
                    protected void onData(SectionBean bean) {
                        if (view != null) {
                            view.showSectionList(bean.getData().getList());
                            endIfShort(bean.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void loadSectionData(int sectionId, Context context) {
        Api.get("api/exam/section/papers", context).params("section_id", sectionId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // Parses data.list of the raw answer into the section bean's nested
                            // row type. The TypeToken subclass keeps the generic list type that
                            // Gson needs, which a plain List.class would lose.
                            view.showSectionData(Api.GSON.fromJson(bean.getAsJsonObject("data").get("list"),
                                    new TypeToken<List<SectionBean.DataBean.ListBean.ListDataBean>>() {
                                    }.getType()));
                        }
                    }
                });
    }

    @Override
    public void loadTestPaperList(int page, int year, String topicId, String subjectId, Context context) {
        Api.get("api/exam/papers", context).params("page", page).params("year", year).params("topic_id", topicId)
                .params("subject_id", subjectId)
                .execute(new Api.Callback<ExaminationPaperBean>(ExaminationPaperBean.class) {
                    @Override
                    protected void onData(ExaminationPaperBean bean) {
                        if (view != null) {
                            view.showTestPaperList(bean.getData().getList());
                            endIfShort(bean.getData().getList());
                        }
                    }
                });
    }

    @Override
    public void loadYearList(Context context) {
        // Sends no params.
        Api.get("api/exam/years", context).execute(new Api.Callback<JsonObject>(JsonObject.class) {
            @Override
            protected void onData(JsonObject bean) {
                if (view != null) {
                    // Here the list sits directly under data, unlike the section papers under
                    // data.list, and each year arrives as a string.
                    view.showYearList(Api.GSON.fromJson(bean.get("data"), new TypeToken<List<String>>() {
                    }.getType()));
                }
            }
        });
    }

    @Override
    public void loadTopicTypeList(int type, Context context) {
        // The type argument is forwarded as the type param, and the view receives the bean's data
        // unchanged.
        Api.get("api/exam/types", context).params("type", type).execute(new Api.Callback<TypeListBean>(TypeListBean.class) {
            @Override
            protected void onData(TypeListBean bean) {
                if (view != null) {
                    view.showTopicTypeList(bean.getData());
                }
            }
        });
    }

    @Override
    public void loadSubjectList(int subjectId, Context context) {
        // Sends no params, so every call fetches the full subject list.
        Api.get("api/subject/list", context).execute(new Api.Callback<SubjectBean>(SubjectBean.class) {
            @Override
            protected void onData(SubjectBean bean) {
                if (view != null) {
                    view.showSubjectList(bean.getData());
                }
            }
        });
    }

    /**
     * Precondition: the view is not null, which every caller checks first. Example: 7 rows is
     * under 10, so loading more stops. Exactly 10 rows leaves it open, and the next page may come
     * back empty.
     */
    private void endIfShort(List<?> page) {
        if (page.size() < PAGE_SIZE) {
            view.showLoadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
