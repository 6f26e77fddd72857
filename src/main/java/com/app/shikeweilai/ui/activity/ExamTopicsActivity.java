/*
 * Runs one exam screen in two kinds of mode, chosen by the "tag" extra. The first is a timed
 * attempt that can be paused and submitted. The second is a read-only mode (wrong-topic analysis,
 * full analysis or review) with the answer sheet, submit button and timer hidden. initView asks
 * the presenter for topics, and the presenter's ExamView callbacks then chain further requests.
 * Title, used time or history answers come first, then collect status; onCollectListLoaded finally
 * hands the shared topics list to the pager adapter. Every later action indexes that same list by
 * pager position, so it must be loaded before pages, collect icons, submit or the answer sheet
 * work.
 */
package com.app.shikeweilai.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainApplication;
import com.app.shikeweilai.bean.AllCollectTopicBean;
import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.bean.HistoryAnswerBean;
import com.app.shikeweilai.presenter.ExamPresenter;
import com.app.shikeweilai.presenter.ExamPresenterImpl;
import com.app.shikeweilai.ui.adapter.ExamTopicsAdapter;
import com.app.shikeweilai.view.ExamView;
import com.app.wkzx.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 开始考试界面页面
 */

public class ExamTopicsActivity extends BaseActivity implements ExamView {

    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_SubmitAnswer)
    TextView tvSubmitAnswer;
    @BindView(R.id.tv_AnswerSheetTime)
    TextView tvAnswerSheetTime;
    @BindView(R.id.rv_ViewPager)
    RecyclerViewPager rvViewPager;
    @BindView(R.id.tv_Sheet)
    TextView tvSheet;
    @BindView(R.id.tv_Page)
    TextView tvPage;
    @BindView(R.id.tv_SumPage)
    TextView tvSumPage;
    @BindView(R.id.tv_HeadName)
    TextView tvHeadName;
    @BindView(R.id.tv_Collect)
    TextView tvCollect;
    @BindView(R.id.ck_Analysis)
    CheckBox ckAnalysis;
    /**
     * Built with no data in initView and filled only by setNewData in onCollectListLoaded, so
     * pages stay empty until the collect status arrives.
     */
    ExamTopicsAdapter adapter;
    /**
     * Raw "title" extra. Besides labelling a normal attempt, onBackPressed uses it to decide
     * between asking for confirmation and leaving directly.
     */
    private String title;
    /**
     * Shared model for every page. Each loaded callback replaces it, and the flags set on its
     * items (show answer, contrast, selected answers, handle) are what the adapter renders. It is
     * null until the first title callback, which is why the click handlers check it.
     */
    ArrayList<AllPaperTitleBean.Topic> topics;
    /**
     * Starts true in the three analysis modes and false in a normal attempt. The analysis checkbox
     * flips it and pushes it onto every topic.
     */
    private boolean isShowAnalysis;
    ExamPresenter presenter;
    /**
     * examId comes from the intent in every mode. logExamId comes from the intent in the two
     * analysis modes and from onLogIdReceived otherwise; it stays null in review mode.
     */
    String examId, logExamId;
    /**
     * Copied from the loaded paper in onTitleLoaded and read only by onTimeReceived.
     */
    private int timeLimit;
    /**
     * Mode selector read in initView and onTitleLoaded. Null or any unknown value means a normal
     * timed attempt.
     */
    private String tag;

    @Override
    public int getLayoutId() {
        return R.layout.exam_topics;
    }

    /**
     * Picks the mode from the tag and starts the matching presenter request before the pager is
     * set up. This ordering works only because results arrive through later callbacks that use
     * adapter and topics.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        presenter = new ExamPresenterImpl(this);
        tag = intent.getStringExtra("tag");
        title = intent.getStringExtra("title");
        examId = intent.getStringExtra("exam_id");
        // The three analysis branches share the same UI setup and differ only in the request.
        // Wrong-topic analysis sends both ids, full analysis only the exam id, and review also
        // leaves logExamId null.
        if (null != tag && tag.equals("错题解析")) {
            isShowAnalysis = true;
            ckAnalysis.setChecked(true);
            tvTitle.setText(tag);
            tvSheet.setVisibility(View.GONE);
            tvSubmitAnswer.setVisibility(View.GONE);
            tvAnswerSheetTime.setVisibility(View.GONE);
            logExamId = intent.getStringExtra("log_exam_id");
            presenter.getWrongTopics(examId,logExamId, this);
        } else if (null != tag && tag.equals("全题解析")) {
            isShowAnalysis = true;
            ckAnalysis.setChecked(true);
            tvTitle.setText(tag);
            tvSheet.setVisibility(View.GONE);
            tvSubmitAnswer.setVisibility(View.GONE);
            tvAnswerSheetTime.setVisibility(View.GONE);
            logExamId = intent.getStringExtra("log_exam_id");
            presenter.getPaperTopics(examId, this);
        } else if (null != tag && tag.equals("复习")) { //复习考试
            isShowAnalysis = true;
            ckAnalysis.setChecked(true);
            tvTitle.setText(tag);
            tvSheet.setVisibility(View.GONE);
            tvSubmitAnswer.setVisibility(View.GONE);
            tvAnswerSheetTime.setVisibility(View.GONE);
            presenter.getReviewTopics(examId, this);
        } else {
            // Normal attempt. The classroom id is passed straight to startExam, and nothing else
            // here reads it.
            tvTitle.setText(title);
            String classroomId = intent.getStringExtra("classroom_id");
            presenter.startExam(examId, classroomId, this);
        }
        // A null list gives an empty pager until setNewData runs.
        adapter = new ExamTopicsAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvViewPager.setLayoutManager(linearLayoutManager);
        rvViewPager.setAdapter(adapter);
        ((SimpleItemAnimator) rvViewPager.getItemAnimator()).setSupportsChangeAnimations(false);
        // The listener and the answer listener receive this activity, so their callbacks can reach
        // its fields and methods.
        rvViewPager.addOnPageChangedListener(new ExamPageChangeListener(this));
        adapter.setListener(new ExamAnswerListener(this));
    }

    //倒计时
    private CountDownTimer countDownTimer;

    /**
     * Ticks once per 1000 ms from the given length in milliseconds. Each call replaces the
     * countDownTimer field, and that field is what the pause toggle and onDestroy cancel.
     */
    public void startCountDown(long time) {
        countDownTimer = new ExamCountDownTimer(this, time, 1000);
        countDownTimer.start();
    }

    /**
     * Entry point once a paper's topics arrive. It records startTime, the base for all
     * elapsed-time values sent later, and the time limit. Full analysis then marks every topic and
     * sub-topic as showing its answer and asks for history answers. Other modes ask for used time
     * and collect status.
     */
    @Override
    public void onTitleLoaded(AllPaperTitleBean allPaperTitleBean) {
        startTime = System.currentTimeMillis();
        timeLimit = allPaperTitleBean.getTime();
        topics = allPaperTitleBean.getTopicBean();
        tvHeadName.setText(allPaperTitleBean.getName());
        tvSumPage.setText(topics.size() + "");
        StringBuilder stringBuilder = new StringBuilder();
        // Answer contrast is turned on for every item type except 3 and 4, both for top-level
        // topics and for the sub-topics inside a material.
        if (null != tag && tag.equals("全题解析")) {
            for (int i = 0; i < topics.size(); i++) {
                stringBuilder.append(topics.get(i).getId()).append(",");
                topics.get(i).setShowAnswer(true);
                if (topics.get(i).getItemType() != 3 && topics.get(i).getItemType() != 4) {
                    topics.get(i).setShowAnswerContrast(true);
                } else {
                    topics.get(i).setShowAnswerContrast(false);
                }
                if (null != topics.get(i).getMaterial()) {
                    for (int j = 0; j < topics.get(i).getMaterial().getMaterialTopicBean().size(); j++) {
                        topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswer(true);
                        if (topics.get(i).getMaterial().getMaterialTopicBean().get(j).getItemType() != 3 && topics.get(i).getMaterial().getMaterialTopicBean().get(j).getItemType() != 4) {
                            topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswerContrast(true);
                        } else {
                            topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswerContrast(false);
                        }
                    }
                }
            }
            presenter.getHistoryAnswers(examId, logExamId, this);
        } else {
            // The id list ends with a trailing comma, so topics 12 and 15 are sent as "12,15,".
            for (int i = 0; i < topics.size(); i++) {
                stringBuilder.append(topics.get(i).getId()).append(",");
            }
            // In modes that never received a logExamId this passes null.
            presenter.getUsedTime(logExamId, this);
            presenter.getCollectTopics(stringBuilder.toString(), "1", this);
        }
    }

    /**
     * Left empty, so a no-data response changes nothing on screen.
     */
    @Override
    public void onNoData() {

    }

    /**
     * Review mode shows every correct answer as if the user had chosen it. Clicks are locked,
     * contrast is off, and both selectAnswer and the sorted letter list are filled from the
     * topic's own answer. The same is done for each sub-topic of a material. Collect status is
     * then requested, which fills the pager.
     */
    @Override
    public void onReviewTitleLoaded(AllPaperTitleBean allPaperTitleBean) {
        topics = allPaperTitleBean.getTopicBean();
        tvHeadName.setText(allPaperTitleBean.getName());
        tvSumPage.setText(topics.size() + "");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < topics.size(); i++) {
            stringBuilder.append(topics.get(i).getId()).append(",");
            topics.get(i).setNotClickAnswer(true);
            topics.get(i).setShowAnswer(true);
            topics.get(i).setShowAnswerContrast(false);
            // Both forms are set so that single-answer and multi-answer views each find a value.
            topics.get(i).setSelectAnswer(topics.get(i).getAnswer());
            ArrayList<String> answerLetters = new ArrayList<>();
            // The answer is uppercased and split into single characters from the end, then sorted.
            // For example, "cab" gives C, A, B, then B, A, C is collected in reverse order, and
            // sorting gives A, B, C. A null answer would throw here.
            for (int m = topics.get(i).getAnswer().length(); m > 0; m--) {
                answerLetters.add(topics.get(i).getAnswer().toUpperCase().subSequence(m - 1, m).toString());
            }
            Collections.sort(answerLetters); //排序
            topics.get(i).setSelectAnswerList(answerLetters);
            // A null material means an ordinary topic with no sub-topics.
            if (null != topics.get(i).getMaterial()) {
                for (int j = 0; j < topics.get(i).getMaterial().getMaterialTopicBean().size(); j++) {
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setNotClickAnswer(true);
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswer(true);
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswerContrast(false);
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setSelectAnswer(topics.get(i).getMaterial().getMaterialTopicBean().get(j).getAnswer());
                    ArrayList<String> subAnswerLetters = new ArrayList<>();
                    for (int m = topics.get(i).getMaterial().getMaterialTopicBean().get(j).getAnswer().length(); m > 0; m--) {
                        subAnswerLetters.add(topics.get(i).getMaterial().getMaterialTopicBean().get(j).getAnswer().toUpperCase().subSequence(m - 1, m).toString());
                    }
                    Collections.sort(subAnswerLetters); //排序
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setSelectAnswerList(subAnswerLetters);
                }
            }
        }
        presenter.getCollectTopics(stringBuilder.toString(), "1", this);
    }

    /**
     * The unused time parameter aside, this either starts the countdown from the remaining time or
     * submits immediately.
     */
    @Override
    public void onTimeReceived(String time, String usedTime) {
        // timeLimit is in minutes and usedTime in seconds: timeLimit 90 and usedTime "7200" leave
        // 1800 s, so the timer starts at 1,800,000 ms. Nothing left submits at once with the
        // reported used time. usedTime must be an integer string or parseInt throws.
        long secondsLeft = timeLimit * 60L - Integer.parseInt(usedTime);
        if (secondsLeft > 0) {
            startCountDown(secondsLeft * 1000);
            // The selected state marks the timer as running, the same state the pause toggle
            // flips.
            tvAnswerSheetTime.setSelected(true);
        } else {
            presenter.submitExam(examId, this.logExamId, usedTime, this);
        }
    }

    /**
     * Lightweight load: it stores topics and the paper name without setting any display flags.
     * onHistoryAnswersLoaded, requested next, sets those flags.
     */
    @Override
    public void onSimpleTitleLoaded(AllPaperTitleBean allPaperTitleBean) {
        topics = allPaperTitleBean.getTopicBean();
        tvHeadName.setText(allPaperTitleBean.getName());
        tvSumPage.setText(topics.size() + "");
        presenter.getHistoryAnswers(examId, logExamId, this);
    }

    /**
     * Sets handle 1 on each topic whose id, as a string, equals an item id in the list. Duplicate
     * entries just set it again, and topics not listed keep their handle. Only after this does the
     * pager receive topics, so the collect icon and pages appear together.
     */
    @Override
    public void onCollectListLoaded(List<AllCollectTopicBean.DataBean> list) {
        for (int i = 0; i < topics.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // The comparison is by string, so item id "42" matches topic id 42.
                if (list.get(j).getItem_id().equals(String.valueOf(topics.get(i).getId()))) {
                    topics.get(i).setHandle(1);
                }
            }
        }
        //给页数下面的收藏设置图标
        updatePageInfo();
        // topics must be non-null here, so this callback relies on a title callback having run
        // first.
        adapter.setNewData(topics);
    }

    /**
     * Restores a past attempt. It turns on answer display (contrast except for item types 3 and
     * 4), then matches each history record to its topic or material sub-topic and copies the
     * user's answer. Collect status is requested last, which fills the pager.
     */
    @Override
    public void onHistoryAnswersLoaded(List<HistoryAnswerBean.DataBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < topics.size(); i++) {
            stringBuilder.append(topics.get(i).getId()).append(",");
            topics.get(i).setShowAnswer(true);
            // Same show-answer and contrast rule as the full-analysis branch of onTitleLoaded.
            if (topics.get(i).getItemType() != 3 && topics.get(i).getItemType() != 4) {
                topics.get(i).setShowAnswerContrast(true);
            } else {
                topics.get(i).setShowAnswerContrast(false);
            }
            if (null != topics.get(i).getMaterial()) {
                for (int j = 0; j < topics.get(i).getMaterial().getMaterialTopicBean().size(); j++) {
                    topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswer(true);
                    if (topics.get(i).getMaterial().getMaterialTopicBean().get(j).getItemType() != 3 && topics.get(i).getMaterial().getMaterialTopicBean().get(j).getItemType() != 4) {
                        topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswerContrast(true);
                    } else {
                        topics.get(i).getMaterial().getMaterialTopicBean().get(j).setShowAnswerContrast(false);
                    }
                }
            }
        }
        // Each record is checked against every topic, so the cost grows with records times topics.
        // A record that matches nothing is ignored. Non-numeric ids make parseInt throw.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < topics.size(); j++) {
                //材料题
                if (null != topics.get(j).getMaterial()) {
                    // For a material topic the record's question_id is compared with the
                    // material's id, not the topic's id. The sub_question_id then selects the
                    // sub-topic.
                    if (topics.get(j).getMaterial().getId() == Integer.parseInt(list.get(i).getQuestion_id())) {
                        for (int l = 0; l < topics.get(j).getMaterial().getMaterialTopicBean().size(); l++) {
                            if (topics.get(j).getMaterial().getMaterialTopicBean().get(l).getId() == Integer.parseInt(list.get(i).getSub_question_id())) {
                                String type = list.get(i).getSub_title_type();
                                int typeCase = -1;
                                // Maps the sub-topic type code to a branch index. Code "5" is
                                // absent here because a sub-topic is never itself a material. Any
                                // unknown code leaves -1, and no answer is applied.
                                switch (type) {
                                    case "1": //单选
                                        typeCase = 0;
                                        break;
                                    case "2": //多选
                                        typeCase = 1;
                                        break;
                                    case "3": //填空
                                        typeCase = 2;
                                        break;
                                    case "4"://判断
                                        typeCase = 3;
                                        break;
                                    case "6": //简答
                                        typeCase = 4;
                                        break;
                                }
                                // Single choice and fill-in answers are uppercased, true/false and
                                // short answers are stored as given, and multiple choice becomes a
                                // sorted list of single letters.
                                switch (typeCase) {
                                    case 0: //单选
                                        topics.get(j).getMaterial().getMaterialTopicBean().get(l).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                        break;
                                    case 1://多选
                                        // For example, user answer "db" becomes "DB", is collected
                                        // as B then D, and is stored as [B, D].
                                        ArrayList<String> answerLetters = new ArrayList<>();
                                        for (int m = list.get(i).getUser_answer().length(); m > 0; m--) {
                                            answerLetters.add(list.get(i).getUser_answer().toUpperCase().subSequence(m - 1, m).toString());
                                        }
                                        Collections.sort(answerLetters); //排序
                                        topics.get(j).getMaterial().getMaterialTopicBean().get(l).setSelectAnswerList(answerLetters);
                                        break;
                                    case 2://填空
                                        topics.get(j).getMaterial().getMaterialTopicBean().get(l).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                        break;
                                    case 3://判断
                                        // Stored unchanged, so any case distinction in a
                                        // true/false answer is kept.
                                        topics.get(j).getMaterial().getMaterialTopicBean().get(l).setSelectAnswer(list.get(i).getUser_answer());
                                        break;
                                    case 4://简答
                                        topics.get(j).getMaterial().getMaterialTopicBean().get(l).setSelectAnswer(list.get(i).getUser_answer());
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    //普通题
                    if (topics.get(j).getId() == Integer.parseInt(list.get(i).getQuestion_id())) {
                        // Ordinary topics use title_type, which adds code "5" for material, so the
                        // indices shift by one compared with the sub-topic mapping above.
                        String type = list.get(i).getTitle_type();
                        int typeCase = -1;
                        switch (type) {
                            case "1": //单选
                                typeCase = 0;
                                break;
                            case "2": //多选
                                typeCase = 1;
                                break;
                            case "3": //填空
                                typeCase = 2;
                                break;
                            case "4"://判断
                                typeCase = 3;
                                break;
                            case "5": //材料
                                typeCase = 4;
                                break;
                            case "6": //简答
                                typeCase = 5;
                                break;
                        }
                        // Same per-type storage rules as for sub-topics, on the topic itself.
                        switch (typeCase) {
                            case 0: //单选
                                topics.get(j).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                break;
                            case 1://多选
                                ArrayList<String> answerLetters = new ArrayList<>();
                                for (int m = list.get(i).getUser_answer().length(); m > 0; m--) {
                                    answerLetters.add(list.get(i).getUser_answer().toUpperCase().subSequence(m - 1, m).toString());
                                }
                                Collections.sort(answerLetters); //排序
                                topics.get(j).setSelectAnswerList(answerLetters);
                                break;
                            case 2://填空
                                topics.get(j).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                break;
                            case 3://判断
                                topics.get(j).setSelectAnswer(list.get(i).getUser_answer());
                                break;
                            case 4://材料
                                for (int n = 0; n < topics.get(j).getMaterial().getMaterialTopicBean().size(); n++) {
                                    if (topics.get(j).getMaterial().getMaterialTopicBean().get(n).getId() == Integer.parseInt(list.get(i).getSub_question_id())) {
                                        String subType = list.get(i).getSub_title_type();
                                        int subTypeCase = -1;
                                        switch (subType) {
                                            case "1": //单选
                                                subTypeCase = 0;
                                                break;
                                            case "2": //多选
                                                subTypeCase = 1;
                                                break;
                                            case "3": //填空
                                                subTypeCase = 2;
                                                break;
                                            case "4"://判断
                                                subTypeCase = 3;
                                                break;
                                            case "6": //简答
                                                subTypeCase = 4;
                                                break;
                                        }
                                        switch (subTypeCase) {
                                            case 0: //单选
                                                topics.get(j).getMaterial().getMaterialTopicBean().get(n).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                                break;
                                            case 1://多选
                                                ArrayList<String> subAnswerLetters = new ArrayList<>();
                                                // Here the letters are collected front to back, but
                                                // sorting makes the stored list the same as the
                                                // reverse loop would give.
                                                for (int m = 0; m < list.get(i).getUser_answer().length(); m++) {
                                                    subAnswerLetters.add(list.get(i).getUser_answer().toUpperCase().subSequence(m, m + 1).toString());
                                                }
                                                Collections.sort(subAnswerLetters); //排序
                                                topics.get(j).getMaterial().getMaterialTopicBean().get(n).setSelectAnswerList(subAnswerLetters);
                                                break;
                                            case 2://填空
                                                topics.get(j).getMaterial().getMaterialTopicBean().get(n).setSelectAnswer(list.get(i).getUser_answer().toUpperCase());
                                                break;
                                            case 3://判断
                                                topics.get(j).getMaterial().getMaterialTopicBean().get(n).setSelectAnswer(list.get(i).getUser_answer());
                                                break;
                                            case 4://简答
                                                topics.get(j).getMaterial().getMaterialTopicBean().get(n).setSelectAnswer(list.get(i).getUser_answer());
                                                break;
                                        }
                                    }
                                }
                                break;
                            case 5://简答
                                topics.get(j).setSelectAnswer(list.get(i).getUser_answer());
                                break;
                        }
                    }
                }
            }
        }
        // The id string built at the top of this method is what the collect-status request
        // receives.
        presenter.getCollectTopics(stringBuilder.toString(), "1", this);
    }

    /**
     * Applies the new collect state to the topic at currentIndex, which is set when the collect
     * button is clicked, and redraws the icon.
     */
    @Override
    public void onHandleChanged(int handle) {
        topics.get(currentIndex).setHandle(handle);
        updatePageInfo();
    }

    //刷新当前页码和收藏图标
    final void updatePageInfo() {
        // Reads the pager's own position rather than currentIndex, so the label and icon follow
        // whichever page is showing. topics must hold that index.
        int currentPosition = rvViewPager.getCurrentPosition();
        // The page typeCase is shown 1-based. Handle 0 shows the not-collected icon, and any other
        // value shows the collected one.
        tvPage.setText(currentPosition + 1 + "");
        Drawable drawable;
        if (topics.get(currentPosition).getHandle() == 0) {
            drawable = ContextCompat.getDrawable(this, R.drawable.not_collect);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.collect);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Stores the attempt's log id before loading the paper. Later steps such as used time,
     * history, sheet, submit and saved time depend on it.
     */
    @Override
    public void onLogIdReceived(String logExamId, String examId) {
        this.logExamId = logExamId;
        presenter.getPaperTopics(examId, this);
    }

    /**
     * Asks before leaving an attempt. The dialog cannot be dismissed by back or an outside tap, so
     * only its two buttons close it.
     */
    public void showExitDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_Content);
        tvContent.setText(message);
        TextView tvCancel = view.findViewById(R.id.tv_Cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_Confirm);
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // The empty bitmap drawable replaces the dialog window's default background, so only the
        // inflated layout shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        tvCancel.setOnClickListener(new ExamDialogDismissListener(ExamTopicsActivity.this, dialog));
        tvConfirm.setOnClickListener(new ExamSubmitConfirmListener(ExamTopicsActivity.this, dialog));
    }

    //提交答案弹出框
    public void showSubmitDialog(String message) {
        // Uses the same layout as the exit dialog but recolours the text and relabels the buttons.
        // Confirm gets the same listener type as in the exit dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_Content);
        tvContent.setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
        tvContent.setText(message);
        TextView tvCancel = view.findViewById(R.id.tv_Cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_Confirm);
        tvConfirm.setText("确认提交");
        tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
        tvCancel.setText("我再想想");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        tvCancel.setOnClickListener(new ExamDialogDismissListener(ExamTopicsActivity.this, dialog));
        tvConfirm.setOnClickListener(new ExamSubmitConfirmListener(ExamTopicsActivity.this, dialog));
    }

    /**
     * Opens the report for this attempt's logExamId and finishes this screen, so back from the
     * report does not return to the exam.
     */
    @Override
    public void jumpToReport() {
        Intent intent = new Intent(ExamTopicsActivity.this, PracticeReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("log_exam_id", logExamId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The presenter is released before the activity is torn down. The timer is cancelled so it
     * cannot tick into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }


    /**
     * Toggled by tapping the timer. It is true while paused.
     */
    private boolean isTimePaused; //标示时间是否停止
    /**
     * Milliseconds used to restart the timer on resume.
     */
    long remainingTime = 0; //剩余时间
    /**
     * Scratch flag for one submit click. It is set by the first unanswered topic and reset at the
     * end of that click.
     */
    private boolean hasUnanswered;

    @OnClick({R.id.img_Next, R.id.img_Back, R.id.tv_SubmitAnswer, R.id.tv_Sheet, R.id.ck_Analysis,
            R.id.Img_Last, R.id.tv_AnswerSheetTime, R.id.tv_Collect})
    public void onViewClicked(View view) {
        // Every page-relative action uses this position, read once per click.
        int currentPage = rvViewPager.getCurrentPosition();
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.tv_AnswerSheetTime:
                // Pausing cancels the running timer. Resuming builds a fresh timer from
                // remainingTime instead of resuming the old one.
                if (isTimePaused) {
                    isTimePaused = false;
                    //开始计时
                    startCountDown(remainingTime);
                    tvAnswerSheetTime.setSelected(true);
                } else {
                    isTimePaused = true;
                    if (null != countDownTimer) {
                        countDownTimer.cancel(); //停止计时
                    }
                    tvAnswerSheetTime.setSelected(false);
                }
                break;
            case R.id.Img_Last:
                // On the first page this does nothing, and on the last page next also does
                // nothing.
                if (currentPage != 0) {
                    rvViewPager.smoothScrollToPosition(currentPage - 1);
                }
                break;
            case R.id.img_Next:
                if (null != topics && currentPage != topics.size() - 1) {
                    rvViewPager.smoothScrollToPosition(currentPage + 1);
                }
                break;
            case R.id.ck_Analysis: //解析开关
                if (null != topics) {
                    // Unlike the load paths, this sets show-answer and contrast to the same value
                    // for every topic and sub-topic, including item types 3 and 4.
                    isShowAnalysis = !isShowAnalysis;
                    for (int j = 0; j < topics.size(); j++) {
                        topics.get(j).setShowAnswer(isShowAnalysis);
                        topics.get(j).setShowAnswerContrast(isShowAnalysis);
                        if (null != topics.get(j).getMaterial()) {
                            for (int l = 0; l < topics.get(j).getMaterial().getMaterialTopicBean().size(); l++) {
                                topics.get(j).getMaterial().getMaterialTopicBean().get(l).setShowAnswer(isShowAnalysis);
                                topics.get(j).getMaterial().getMaterialTopicBean().get(l).setShowAnswerContrast(isShowAnalysis);
                            }
                        }
                    }
                    // A full refresh is needed because every page's flags may have changed.
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_Sheet:
                if (null != topics) {
                    // Hands the whole topics list plus the ids and startTime to the answer sheet,
                    // so it sees the answers as they stand now.
                    Intent intent = new Intent(ExamTopicsActivity.this, SheetActivity.class);
                    intent.putExtra("dataBeanList", topics);
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("log_exam_id", logExamId);
                    intent.putExtra("startTime", startTime);
                    startActivity(intent);
                }
                break;
            case R.id.tv_SubmitAnswer:
                if (null != topics) {
                    for (int i = 0; i < topics.size(); i++) {
                        // A type 1 (multiple choice) topic passes with a selected list, any other
                        // type with a selectAnswer. Type 5 topics pass instead when every sub-topic
                        // passes. The first topic that fails opens the dialog and stops the scan.
                        if (topics.get(i).getItemType() != 1 || topics.get(i).getSelectAnswerList() != null) {
                            if (topics.get(i).getItemType() == 5) {
                                for (int l = 0; l < topics.get(i).getMaterial().getMaterialTopicBean().size(); l++) {
                                    if (topics.get(i).getMaterial().getMaterialTopicBean().get(l).getItemType() == 1 ? topics.get(i).getMaterial().getMaterialTopicBean().get(l).getSelectAnswerList() == null : topics.get(i).getMaterial().getMaterialTopicBean().get(l).getSelectAnswer() == null) {
                                        hasUnanswered = true;
                                        showSubmitDialog("还有未答题哟~");
                                        break;
                                    }
                                }
                                // A break inside the sub-topic loop only leaves that loop. This
                                // second check also stops the outer scan.
                                if (hasUnanswered) {
                                    break;
                                }
                                continue;
                            }
                            if (topics.get(i).getItemType() == 1 || topics.get(i).getSelectAnswer() != null) {
                                continue;
                            }
                        }
                        // Reached when a non-material topic lacks its answer; the dialog replaces
                        // submission.
                        hasUnanswered = true;
                        showSubmitDialog("还有未答题哟~");
                        break;
                    }
                    // Submission happens only if every topic passed and timing started. The
                    // elapsed seconds use integer division, so 95,400 ms since startTime sends
                    // "95".
                    if (!hasUnanswered && startTime != null) {
                        String logExamTime = String.valueOf((System.currentTimeMillis() - startTime) / 1000);
                        presenter.submitExam(examId, logExamId, logExamTime, this);
                    }
                    // Resetting the flag lets the next click scan again from a clean state.
                    hasUnanswered = false;
                }
                break;
            case R.id.tv_Collect: //收藏
                if (topics != null && topics.size() > 0) {
                    // Remembered so that onHandleChanged updates the same topic even if the page
                    // changes before the response arrives.
                    currentIndex = rvViewPager.getCurrentPosition();
                    int topicId = 0;
                    boolean isCollect = false;
                    for (int i = 0; i < topics.size(); i++) {
                        if (currentIndex == i) {
                            topicId = topics.get(i).getId();
                            // A handle of 0 means not yet collected, so the request asks to
                            // collect (1); otherwise it asks to remove (0).
                            isCollect = topics.get(i).getHandle() == 0;
                            break;
                        }
                    }
                    presenter.collectTopic(topicId, "1", isCollect ? 1 : 0, this);
                }
                break;
        }
    }


    /**
     * Index of the topic last sent to collectTopic. It defaults to 0 before any collect click.
     */
    private int currentIndex;
    /**
     * Boxed so that null can mean timing never started; onTitleLoaded is the only place it is set.
     */
    Long startTime;

    @Override
    public void onBackPressed() {
        // A null title or either of the two practice titles leaves directly. Any other title asks
        // first.
        if (title != null && !title.equals("章节练习") && !title.equals("每日一练")) {
            showExitDialog("确认结束此次考试吗？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A topicPosition of 0 or more jumps the pager without animation. A missing extra defaults
        // to -1, which leaves the page unchanged.
        int position = intent.getIntExtra("topicPosition", -1);
        if (position > -1) {
            rvViewPager.scrollToPosition(position);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Time is saved only when the whole app goes to the background and an attempt has loaded
        // (the analysis modes that never load it keep startTime null).
        if (MainApplication.isAppInBackground() && null != logExamId && null != startTime) {
            // Elapsed time is sent in whole seconds, so 125,900 ms becomes "125".
            String logExamTime = String.valueOf((System.currentTimeMillis() - startTime) / 1000);
            presenter.saveExamTime(logExamId, logExamTime, this);
        }
    }
}
