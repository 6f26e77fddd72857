/*
 * Sends the bank detail screen's requests through Api and passes each parsed answer to
 * BankDetailsView. Each method is independent: it builds a GET or POST tagged with the context's
 * class name. Its callback returns early if onDestroy has already cleared view. Failures are left
 * to Api.Callback, which toasts the message, so the screen hears only of successes.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.view.BankDetailsView;
import com.google.gson.JsonObject;

/** Loads a question bank, its pay and collect state, the subject tree and the bank's categories. */
public class BankDetailsPresenterImpl implements BankDetailsPresenter {
    /**
     * view is the only state; it goes null in onDestroy, and every callback checks it before use.
     */
    private BankDetailsView view;

    public BankDetailsPresenterImpl(BankDetailsView view) {
        this.view = view;
    }

    @Override
    public void getBankDetails(String classroomId, Context context) {
        Api.get("api/exam/bank/detail", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<QuestionBankDetailsBean>(QuestionBankDetailsBean.class) {
                    @Override
                    protected void onData(QuestionBankDetailsBean bean) {
                        if (view != null) {
                            view.showBankDetails(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void getPayState(String classroomId, int type, Context context) {
        Api.get("api/exam/bank/pay_state", context).params("classroom_id", classroomId).params("type", type)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // state is handed on as the raw int from data; its meaning is left to
                            // the view.
                            view.setPayState(bean.getAsJsonObject("data").get("state").getAsInt());
                        }
                    }
                });
    }

    @Override
    public void getCollectState(String classroomId, String type, Context context) {
        Api.get("api/exam/collect/state", context).params("item_id", classroomId).params("type", type)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            view.setCollected(bean.getAsJsonObject("data").get("collected").getAsBoolean());
                        }
                    }
                });
    }

    @Override
    public void setCollect(String classroomId, String type, int collect, Context context) {
        // This collect POST shares its path and keys with ExamPresenterImpl.collectTopic; here
        // item_id is the bank's classroom id.
        Api.post("api/exam/collect", context).params("item_id", classroomId).params("type", type).params("collect", collect)
                .execute(new Api.Callback<JsonObject>(JsonObject.class) {
                    @Override
                    protected void onData(JsonObject bean) {
                        if (view != null) {
                            // The view's state follows the answer's handle, not the collect that
                            // was sent. Handle 1 gives true and any other value false, so a
                            // request to collect that comes back with handle 0 shows as not
                            // collected.
                            view.setCollected(bean.getAsJsonObject("data").get("handle").getAsInt() == 1);
                        }
                    }
                });
    }

    @Override
    public void getSubjectList(Context context) {
        // The subject list request takes no params, so its answer is not bound to this bank.
        Api.get("api/subject/list", context).execute(new Api.Callback<SubjectBean>(SubjectBean.class) {
            @Override
            protected void onData(SubjectBean bean) {
                if (view != null) {
                    view.showSubjects(bean.getData());
                }
            }
        });
    }

    @Override
    public void getTypeList(String classroomId, Context context) {
        Api.get("api/exam/bank/types", context).params("classroom_id", classroomId)
                .execute(new Api.Callback<TypeListBean>(TypeListBean.class) {
                    @Override
                    protected void onData(TypeListBean bean) {
                        if (view != null) {
                            // The types answer's list becomes the screen's tabs unchanged.
                            view.showTypeTabs(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
