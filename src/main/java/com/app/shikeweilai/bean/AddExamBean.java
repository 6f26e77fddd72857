/*
 * Holds an error report about one question of one exam: the chosen report types, the free text and
 * any uploaded picture links. Callers fill it through setters before it is sent.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Error-report request body, sent as JSON. */
public class AddExamBean {
    private List<String> feedback_type;
    private String feedback_content;
    private String exam_id;
    private String question_id;
    private List<FeedbackImgUrlBean> feedback_img_url;

    public List<String> getFeedback_type() { return feedback_type; }
    public void setFeedback_type(List<String> feedback_type) { this.feedback_type = feedback_type; }
    public void setFeedback_content(String feedback_content) { this.feedback_content = feedback_content; }
    public void setExam_id(String exam_id) { this.exam_id = exam_id; }
    public void setQuestion_id(String question_id) { this.question_id = question_id; }
    public void setFeedback_img_url(List<FeedbackImgUrlBean> feedback_img_url) { this.feedback_img_url = feedback_img_url; }

    /**
     * Wraps each picture link in its own object, so the images go out as a list of objects that
     * each hold one img value, not as a plain list of strings.
     */
    public static class FeedbackImgUrlBean {
        private String img;

        public void setImg(String img) { this.img = img; }
    }
}
