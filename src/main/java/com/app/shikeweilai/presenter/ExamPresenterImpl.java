/*
 * Wraps the exam endpoints for ExamView. startExam must come first, because its answer gives the
 * log_exam_id that the save, time, wrong, history and submit calls send. The three paper loads
 * share loadPaper, which maps data to AllPaperTitleBean and picks a view callback by mode. The
 * save calls ignore success, and every failure only toasts through Api.Callback, so the view hears
 * nothing when a save fails.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.AllCollectTopicBean;
import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.bean.HistoryAnswerBean;
import com.app.shikeweilai.view.ExamView;
import com.google.gson.JsonObject;

/**
 * Runs an attempt on the server: starts it, loads the paper in its modes, saves answers and used
 * time, collects questions and hands the attempt in for scoring.
 */
public class ExamPresenterImpl implements ExamPresenter {
    /**
     * view is set null by onDestroy; each callback that reports checks it first, so late answers
     * are dropped.
     */
    private ExamView view;

    public ExamPresenterImpl(ExamView view) {
        this.view = view;
    }

    @Override
    public void startExam(String examId, String classroomId, Context context) {
        Api.post("api/exam/start", context).params("exam_id", examId).params("classroom_id", classroomId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            JsonObject data = bean.getAsJsonObject("data");
                            // Both ids come from the server's answer, and the view receives them
                            // as strings, log id first, then exam id.
                            view.onLogIdReceived(data.get("log_exam_id").getAsString(), data.get("exam_id").getAsString());
                        }
                    }
                });
    }

    @Override
    public void getPaperTopics(String examId, Context context) {
        // The paper and review loads send no attempt id; only the wrong-question load passes one.
        loadPaper("api/exam/paper", examId, null, 0, context);
    }

    @Override
    public void getReviewTopics(String examId, Context context) {
        loadPaper("api/exam/review", examId, null, 1, context);
    }

    @Override
    public void getWrongTopics(String examId, String logExamId, Context context) {
        loadPaper("api/exam/wrong", examId, logExamId, 2, context);
    }

    /** mode 0 answers the paper, 1 reviews collected questions, 2 shows a past attempt's questions. */
    private void loadPaper(String path, String examId, String logExamId, final int mode, Context context) {
        Api.get(path, context).params("exam_id", examId).params("log_exam_id", logExamId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view == null) {
                            return;
                        }
                        // The envelope was read as a JsonObject, so data is mapped to
                        // AllPaperTitleBean here.
                        AllPaperTitleBean paper = Api.GSON.fromJson(bean.get("data"), AllPaperTitleBean.class);
                        // An empty topic list goes to onNoData whatever the mode, so no mode
                        // callback ever gets an empty paper.
                        if (paper.getTopicBean().isEmpty()) {
                            view.onNoData();
                        } else if (mode == 0) {
                            view.onTitleLoaded(paper);
                        } else if (mode == 1) {
                            view.onReviewTitleLoaded(paper);
                        } else {
                            // Mode 2, and any value other than 0 or 1, lands here.
                            view.onSimpleTitleLoaded(paper);
                        }
                    }
                });
    }

    @Override
    public void getCollectTopics(String topicIds, String type, Context context) {
        // topicIds goes unchanged as ids, and the answer's data list goes straight to the view.
        Api.get("api/exam/collect/list", context).params("ids", topicIds).params("type", type)
                .execute(new Api.Callback<AllCollectTopicBean>(AllCollectTopicBean.class) {
                    @Override
                    protected void onData(AllCollectTopicBean bean) {
                        if (view != null) {
                            view.onCollectListLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getHistoryAnswers(String examId, String logExamId, Context context) {
        Api.get("api/exam/history", context).params("exam_id", examId).params("log_exam_id", logExamId)
                .execute(new Api.Callback<HistoryAnswerBean>(HistoryAnswerBean.class) {
                    @Override
                    protected void onData(HistoryAnswerBean bean) {
                        if (view != null) {
                            view.onHistoryAnswersLoaded(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getUsedTime(String logExamId, Context context) {
        Api.get("api/exam/time", context).params("log_exam_id", logExamId)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            JsonObject data = bean.getAsJsonObject("data");
                            // time and used_time are passed on as strings, with no parsing here.
                            view.onTimeReceived(data.get("time").getAsString(), data.get("used_time").getAsString());
                        }
                    }
                });
    }

    @Override
    public void collectTopic(int topicId, String type, int collect, Context context) {
        // Same collect endpoint and keys as the bank detail screen, with the question's id as
        // item_id.
        Api.post("api/exam/collect", context).params("item_id", topicId).params("type", type).params("collect", collect)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // handle is passed on as the raw int, whereas BankDetailsPresenterImpl
                            // turns it into a boolean.
                            view.onHandleChanged(bean.getAsJsonObject("data").get("handle").getAsInt());
                        }
                    }
                });
    }

    @Override
    public void saveAnswer(String logExamId, String questionId, String subQuestionId, String answer, Context context) {
        // Each call sends one answer at once, and nothing here retries a send that fails.
        Api.post("api/exam/answer", context).params("log_exam_id", logExamId).params("question_id", questionId)
                .params("sub_question_id", subQuestionId).params("answer", answer)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    // Success needs no reaction; a failure toasts through Api.Callback, and the
                    // screen is not told.
                    @Override
                    protected void onData(JsonObject bean) {
                    }
                });
    }

    @Override
    public void saveExamTime(String logExamId, String usedTime, Context context) {
        // Saves usedTime under the attempt's log id; as with saveAnswer, success is silent.
        Api.post("api/exam/time/save", context).params("log_exam_id", logExamId).params("used_time", usedTime)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                    }
                });
    }

    @Override
    public void submitExam(String examId, String logExamId, String usedTime, Context context) {
        // Submitting sends the final usedTime too, so a time not yet saved still reaches the
        // server with the hand-in.
        Api.post("api/exam/submit", context).params("exam_id", examId).params("log_exam_id", logExamId)
                .params("used_time", usedTime)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // The report opens only after a code 200; a failed submit leaves the
                            // screen where it was, with the toast.
                            view.jumpToReport();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing view drops the results of answers still on their way.
        view = null;
    }
}
