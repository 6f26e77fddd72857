/*
 * Three unrelated callbacks; only uploadImage carries credentials, as a prefix and token pair, and
 * there is no callback for a failed submit.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ExamTypeBean;

import java.util.List;

/**
 * Error report screen: the upload token for the picture, the exam types to pick from and the
 * submit result.
 */
public interface ErrorCorrectionView {
    void uploadImage(String prefix, String token);
    void onSubmitSuccess();
    void showExamTypes(List<ExamTypeBean.DataBean> examTypes);
}
