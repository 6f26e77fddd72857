/*
 * A presenter calls these methods to fill the bank's screen; each carries one separate piece, and
 * the pay state comes as a bare int code.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/**
 * Question bank details screen: the bank, its pay and collect state, subjects and type tabs.
 */
public interface BankDetailsView {
    void setPayState(int state);
    void showBankDetails(QuestionBankDetailsBean.DataBean data);
    void setCollected(boolean collected);
    void showSubjects(List<SubjectBean.DataBean> subjects);
    void showTypeTabs(List<TypeListBean.DataBean> typeBeans);
}
