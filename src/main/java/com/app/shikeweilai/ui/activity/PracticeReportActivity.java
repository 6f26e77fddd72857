/*
 * Shows the result of one finished practice exam. initView asks a ReportPresenterImpl for the
 * report named by the log_exam_id extra, and the presenter hands the data back through showReport.
 * showReport fills in the title, time, date and score, and sums the per-question-type counts into
 * overall correct, wrong and unanswered totals. It also shows a row for each single-choice,
 * multiple-choice and judgement type it finds. The ids it stores are what the two analysis buttons
 * in onViewClicked pass on to ExamTopicsActivity, so those buttons do nothing until a report has
 * arrived.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.presenter.ReportPresenter;
import com.app.shikeweilai.presenter.ReportPresenterImpl;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.view.PracticeReportView;
import com.app.wkzx.R;

public class PracticeReportActivity extends BaseActivity implements PracticeReportView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Test_Time)
    TextView tvTestTime;
    @BindView(R.id.tv_Date_Time)
    TextView tvDateTime;
    @BindView(R.id.tv_Accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_Grade)
    TextView tvGrade;
    @BindView(R.id.tv_Correct_Answer)
    TextView tvCorrectAnswer;
    @BindView(R.id.tv_Error_Answer)
    TextView tvErrorAnswer;
    @BindView(R.id.tv_Not_Answer)
    TextView tvNotAnswer;
    @BindView(R.id.tv_Error)
    TextView tvError;
    @BindView(R.id.tv_Error_Analysis)
    TextView tvErrorAnalysis;
    @BindView(R.id.tv_All_Analysis)
    TextView tvAllAnalysis;
    @BindView(R.id.tv_Single_Answer_Count)
    TextView tvSingleAnswerCount;
    @BindView(R.id.tv_Single_Answer_Correctly)
    TextView tvSingleAnswerCorrectly;
    @BindView(R.id.tv_Single_Wrong)
    TextView tvSingleWrong;
    @BindView(R.id.ll_Single_Topic)
    LinearLayout llSingleTopic;
    @BindView(R.id.tv_Multiple_Answer_Count)
    TextView tvMultipleAnswerCount;
    @BindView(R.id.tv_Multiple_Answer_Correctly)
    TextView tvMultipleAnswerCorrectly;
    @BindView(R.id.tv_Multiple_Wrong)
    TextView tvMultipleWrong;
    @BindView(R.id.ll_Multiple_Topic)
    LinearLayout llMultipleTopic;
    @BindView(R.id.tv_Judge_Answer_Count)
    TextView tvJudgeAnswerCount;
    @BindView(R.id.tv_Judge_Answer_Correctly)
    TextView tvJudgeAnswerCorrectly;
    @BindView(R.id.tv_Judge_Wrong)
    TextView tvJudgeWrong;
    @BindView(R.id.ll_Judge_Topic)
    LinearLayout llJudgeTopic;
    @BindView(R.id.ll_Wrong_Tip)
    LinearLayout llWrongTip;

    /**
     * Both ids stay null until showReport fills them from the response, and onViewClicked checks
     * them before opening the analysis screen.
     */
    private String examId;
    private String logExamId;
    private ReportPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.practice_report;
    }

    @Override
    public void initView() {
        // This local shadows the field of the same name, so the field is not set here; only
        // showReport sets it.
        String logExamId = getIntent().getStringExtra("log_exam_id");
        presenter = new ReportPresenterImpl(this);
        presenter.getPracticeReport(logExamId, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showReport(PracticeReportBean.DataBean entity) {

        // Appending an empty string turns the exam id into a String, so after this line examId is
        // never null.
        examId = entity.getExam_id() + "";
        logExamId = entity.getLog_exam_id();
        tvTitle.setText(entity.getExam_name());
        // Divides the cost time by 60 to show minutes; if the value is an integer the division
        // truncates, so 150 shows as 2.
        tvTestTime.setText("考试用时：" + entity.getCost_time() / 60 + "分钟");//考试用时（分钟）
        tvDateTime.setText(entity.getEnd_time());//考试日期
        tvGrade.setText(entity.getFinal_score() + "分");//考试成绩
        int correctAnswer = 0;//答对
        int errorAnswerCount = 0;//答错
        int notAnswer = 0;//未答
        int allQuestionCount = 0;//全部题目
        // Each list entry holds the counts for one question type, and every entry feeds the totals
        // whatever its type.
        for (int i = 0; i < entity.getList().size(); i++) {

            correctAnswer += entity.getList().get(i).getRight_answer_count();//答对数量
            errorAnswerCount += entity.getList().get(i).getWrong_answer_count();//答错数量
            // Unanswered is counted per type as questions minus answered; for example, 10
            // questions with 8 answered adds 2.
            notAnswer += entity.getList().get(i).getQuestion_count() - entity.getList().get(i).getAnswer_count();
            allQuestionCount += entity.getList().get(i).getQuestion_count();

            // Only types "1", "2" and "4" have a row, and any other type still counts in the
            // totals above but shows no row. This code only makes rows visible and never hides
            // them.
            switch (entity.getList().get(i).getTitle_type()) {
                case "1"://单选题
                    llSingleTopic.setVisibility(View.VISIBLE);
                    tvSingleAnswerCount.setText(entity.getList().get(i).getAnswer_count()
                            + "/" + entity.getList().get(i).getQuestion_count());
                    tvSingleAnswerCorrectly.setText(entity.getList().get(i).getRight_answer_count() + "");
                    tvSingleWrong.setText(entity.getList().get(i).getWrong_answer_count() + "");
                    break;
                case "2"://多选题
                    llMultipleTopic.setVisibility(View.VISIBLE);
                    tvMultipleAnswerCount.setText(entity.getList().get(i).getAnswer_count()
                            + "/" + entity.getList().get(i).getQuestion_count());
                    tvMultipleAnswerCorrectly.setText(entity.getList().get(i).getRight_answer_count() + "");
                    tvMultipleWrong.setText(entity.getList().get(i).getWrong_answer_count() + "");
                    break;
                case "4"://判断题
                    llJudgeTopic.setVisibility(View.VISIBLE);
                    tvJudgeAnswerCount.setText(entity.getList().get(i).getAnswer_count()
                            + "/" + entity.getList().get(i).getQuestion_count());
                    tvJudgeAnswerCorrectly.setText(entity.getList().get(i).getRight_answer_count() + "");
                    tvJudgeWrong.setText(entity.getList().get(i).getWrong_answer_count() + "");
                    break;
            }
        }

        // With no wrong answers, the error analysis button and the wrong-answer tip are set to
        // GONE, so that click branch cannot be reached from this screen.
        if (errorAnswerCount == 0) {
            tvErrorAnalysis.setVisibility(View.GONE);
            llWrongTip.setVisibility(View.GONE);
        }

        tvCorrectAnswer.setText("答对：" + correctAnswer + "题");
        tvErrorAnswer.setText("答错：" + errorAnswerCount + "题");
        tvNotAnswer.setText("未答：" + notAnswer + "题");
        tvError.setText(errorAnswerCount + "道");

        //准确率；
        if (correctAnswer == 0 && allQuestionCount == 0) {
            tvAccuracy.setText("0%");
        } else {
            // Accuracy is correct answers over all questions. If div returns the plain quotient, 3
            // correct out of 4 gives 0.75, and multiplying by 100 and appending to the string
            // shows 75.0%.
            double rate = AppConfig.div(0.0 + correctAnswer, allQuestionCount + 0.0);
            tvAccuracy.setText(rate * 100 + "%");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initView.
        presenter.onDestroy();
    }

    /**
     * The share image is listed here but has no case, so its taps fall to the default branch and
     * do nothing.
     */
    @OnClick({R.id.img_Back, R.id.tv_Error_Analysis, R.id.tv_All_Analysis, R.id.img_Share})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Error_Analysis:
                if (examId != null) {
                    // Both analysis branches pass the stored ids and a tag naming the mode
                    // (wrong-question or all-question analysis) to ExamTopicsActivity, then close
                    // this report.
                    intent = new Intent(this, ExamTopicsActivity.class);
                    intent.putExtra("tag", "错题解析");
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("log_exam_id", logExamId);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_All_Analysis:
                // This branch checks logExamId rather than examId, and logExamId is only non-null
                // once showReport got a non-null value from the response.
                if (logExamId != null) {
                    intent = new Intent(this, ExamTopicsActivity.class);
                    intent.putExtra("tag", "全题解析");
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("log_exam_id", logExamId);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }


}
