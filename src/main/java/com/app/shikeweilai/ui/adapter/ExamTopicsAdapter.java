/*
 * Binds one exam question per list row and draws its current state. Each bind renders the question
 * stem and analysis as rich text, then builds or reuses the option views in the row. It then
 * restores the user's selection from the Topic, and shows or hides the analysis, the tip and the
 * answer-comparison panels. Which panels appear depends on the Topic's flags for showing answers,
 * locking input and comparing answers. Click handling is done by helper objects, which receive
 * this adapter, the Topic and sometimes the holder or the option container.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.custom_view.MultipleChoiceLayout;
import com.app.shikeweilai.ui.custom_view.SingleChoiceLayout;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild;

import java.util.List;

/**
 * Handles six item types. Apart from the item list kept by the base adapter, the only state added
 * here is the listener field.
 */
public class ExamTopicsAdapter extends BaseMultiItemQuickAdapter<AllPaperTitleBean.Topic, BaseViewHolder> {
    /**
     * Package-private, so helper classes in this package that are given this adapter can read it.
     * It stays null until setListener is called.
     */
    OnAnswerListener listener;


    /**
     * The base adapter picks a layout by each Topic's item type. Types 0 and 2 share the
     * single-choice layout, 3 and 4 share the filling layout, 1 uses the multiple-choice layout
     * and 5 the material layout. A Topic whose type is not 0 to 5 gets no layout here.
     */
    public ExamTopicsAdapter(List<AllPaperTitleBean.Topic> topics) {
        super(topics);
        addItemType(0, R.layout.topic_single_choice);
        addItemType(1, R.layout.topic_multiple_choice);
        addItemType(2, R.layout.topic_single_choice);
        addItemType(3, R.layout.topic_filling);
        addItemType(4, R.layout.topic_filling);
        addItemType(5, R.layout.topic_material);
    }

    /**
     * Joins the entries in list order with no separator, so ["A","C"] gives "AC" and an empty list
     * gives "". The result is compared with the correct-answer string, so order matters: ["C","A"]
     * gives "CA", which does not equal "AC". convert calls this only after checking that the list
     * is non-null and non-empty.
     */
    String joinAnswers(List<String> selectAnswerList) {//拼接多选题答案 如：["A","B"]==>AB
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectAnswerList.size(); i++) {
            stringBuilder.append(selectAnswerList.get(i));
        }
        return stringBuilder.toString();
    }


    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    public void setListener(OnAnswerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllPaperTitleBean.Topic item) {
        // Runs before any RichText.from call below, so rendered images have a cache directory. It
        // is repeated on every bind.
        RichText.initCacheDir(mContext);
        // The view type is the Topic's item type. RecyclerView recycles holders per view type, so
        // a holder that reaches a case has only ever shown items of that same case.
        switch (helper.getItemViewType()) {
            case 0:
                //正确答案
                helper.setText(R.id.tv_RightAnswers, item.getAnswer());//显示正确答案
                //单选题解析

                RichTextConfigBuild analysisTextHelper = RichText.from(item.getAnalysis());
                // The analysis HTML is rendered with animated images playing. Automatic image
                // fixing is off, so image sizing is left to the callback passed to fix. The result
                // is then drawn into the analysis view.
                analysisTextHelper.bind(mContext);
                analysisTextHelper.autoPlay(true);
                analysisTextHelper.autoFix(false);
                analysisTextHelper.fix(new ExamTopicsImageCallback(this));
                analysisTextHelper.into((TextView) helper.getView(R.id.tv_Analysis));
                //关联文本图片的issue
                RichTextConfigBuild issueTextHelper = RichText.from("<b><font color='black' size='50'>【单选题】</font></b>" + item.getTitle());
                // The stem is the question's title HTML with a bold black type label in front. It
                // uses a different fix callback than the analysis.
                issueTextHelper.bind(mContext);
                issueTextHelper.autoPlay(true);
                issueTextHelper.autoFix(false);
                issueTextHelper.fix(new ExamTopicsRichTextCallback(this));
                issueTextHelper.into((TextView) helper.getView(R.id.tv_Issue));

                //选项都正常显示
                LinearLayout linearLayoutChoiceAnswer = helper.getView(R.id.ll_Choice);
                // First bind of this holder: one SingleChoiceLayout per map key, in the map's
                // iteration order. Each key becomes the option text and its value the topic text.
                if (linearLayoutChoiceAnswer.getChildCount() == 0) {//如果没有子view添加子view
                    for (String key : item.getMap().keySet()) {
                        SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // LayoutParams margins are in pixels, so this 25 px gap looks different at
                        // different screen densities.
                        layoutParams.topMargin = 25;
                        singleChoiceLayout.setLayoutParams(layoutParams);
                        singleChoiceLayout.setOptionText(key);
                        singleChoiceLayout.setTopicText(item.getMap().get(key));
                        linearLayoutChoiceAnswer.addView(singleChoiceLayout);//把view添加到题目的容器中
                    }
                } else {
                    //子view数量与选项数量保持一致
                    if (linearLayoutChoiceAnswer.getChildCount() > item.getMap().size()) {
                        // Runs (childCount − size) times. Each pass removes whatever child is
                        // currently last, while i counts down separately from the shrinking child
                        // count.
                        for (int i = linearLayoutChoiceAnswer.getChildCount(); i > item.getMap().size(); i--) {
                            linearLayoutChoiceAnswer.removeViews(linearLayoutChoiceAnswer.getChildCount() - 1, 1);
                        }
                    } else if (linearLayoutChoiceAnswer.getChildCount() < item.getMap().size()) {
                        // New children get only layout params here. Their texts are filled in by
                        // the rewrite loop that follows.
                        for (int i = linearLayoutChoiceAnswer.getChildCount(); i < item.getMap().size(); i++) {
                            SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            singleChoiceLayout.setLayoutParams(layoutParams);
                            linearLayoutChoiceAnswer.addView(singleChoiceLayout);//把view添加到题目的容器中
                        }
                    }

                    // j walks the children in step with the keys, so child j shows the j-th key.
                    // After the resize above, the child and key counts match, so getChildAt(j)
                    // always returns a child.
                    int j = 0;
                    for (String key : item.getMap().keySet()) {
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(j)).setOptionText(key);
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(j)).setTopicText(item.getMap().get(key));
                        j++;
                    }
                }

                // Check state is rebuilt on every bind. Only the child whose option text equals
                // selectAnswer is checked and every other child is unchecked, which also clears
                // checks left over from a previous item. A null selection unchecks all children.
                for (int i = 0; i < linearLayoutChoiceAnswer.getChildCount(); i++) {
                    if (item.getSelectAnswer() != null && item.getSelectAnswer().equals(((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).getOptionText())) {
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).setChecked(true);//选项选中
                    } else {
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).setChecked(false);//选项不选中
                    }
                }
                // For a locked question, clicks on both the text and the checkbox are disabled.
                // Otherwise each child gets a new SingleChoiceListener holding this adapter, the
                // container, the Topic and the holder.
                if (item.isNotClickAnswer()) {//不可以选择答案
                    for (int i = 0; i < linearLayoutChoiceAnswer.getChildCount(); i++) {
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).getTopic().setClickable(false);
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).getCheckbox().setClickable(false);
                    }
                } else {
                    for (int i = 0; i < linearLayoutChoiceAnswer.getChildCount(); i++) {
                        ((SingleChoiceLayout) linearLayoutChoiceAnswer.getChildAt(i)).setOnSelectClickListener(new SingleChoiceListener(this,linearLayoutChoiceAnswer, item, helper));
                    }
                }
                // The analysis panel shows only when answers are to be shown. An unanswered
                // question is marked wrong. Otherwise the selection is compared with the answer by
                // exact string equality, so "B" against "B" is correct and "b" against "B" is
                // wrong.
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    if (item.getSelectAnswer() == null) {//未作答
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        // setCompoundDrawables draws a drawable using the bounds it already has,
                        // so the bounds are set to the icon's minimum size first. Without this the
                        // icon would have empty bounds.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(drawable, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    } else {//作答过
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        if (!item.getSelectAnswer().equals(item.getAnswer())) {//回答错误
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(drawable, null, null, null);
                            // A wrong answer is colored with the app's subject color resource, a
                            // correct one with a fixed green, and an unanswered one with a fixed
                            // dark color.
                            helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(mContext, R.color.subjectColor));
                        } else {//回答正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable tipIcon = mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            tipIcon.setBounds(0, 0, tipIcon.getMinimumWidth(), tipIcon.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(tipIcon, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#3DA682"));
                        }
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }
                // Controlled by its own flag, separate from isShowAnswer, so the comparison sheet
                // can appear without the analysis and the other way round.
                if (item.isShowAnswerContrast()) {//答案对比
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);

                //问题反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new ExamTopicsClickCallback(this,item));
                break;
            case 1://多选

                // The correct answer is shown here as plain text. The filling and short-answer
                // cases render it as rich HTML instead.
                helper.setText(R.id.tv_RightAnswers, item.getAnswer());

                RichTextConfigBuild multiTextHelper = RichText.from(item.getAnalysis());
                multiTextHelper.bind(mContext);
                multiTextHelper.autoPlay(true);
                multiTextHelper.autoFix(false);
                multiTextHelper.fix(new ExamTopicsImageCallback(this));
                multiTextHelper.into((TextView) helper.getView(R.id.tv_Analysis));
                //关联
                RichTextConfigBuild multiIssueTextHelper = RichText.from("<b><font color='black' size='50'>【多选题】</font></b>" + item.getTitle());
                multiIssueTextHelper.bind(mContext);
                multiIssueTextHelper.autoFix(false);
                // This stem is rendered with RichTextSizeListener as its fix callback and without
                // autoPlay, unlike the analysis above it.
                multiIssueTextHelper.fix(new RichTextSizeListener(this));
                multiIssueTextHelper.into((TextView) helper.getView(R.id.tv_Issue));

                //选项内容展示
                LinearLayout multipleChoiceAnswers = helper.getView(R.id.ll_Choice);
                // Builds, resizes and rewrites the options the same way as single choice, but with
                // MultipleChoiceLayout children.
                if (multipleChoiceAnswers.getChildCount() == 0) {
                    for (String key : item.getMap().keySet()) {
                        MultipleChoiceLayout multipleChoiceLayout = new MultipleChoiceLayout(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = 25;
                        multipleChoiceLayout.setLayoutParams(layoutParams);
                        multipleChoiceLayout.setOptionText(key);
                        multipleChoiceLayout.setTopicText(item.getMap().get(key));
                        multipleChoiceAnswers.addView(multipleChoiceLayout);
                    }
                } else {
                    if (multipleChoiceAnswers.getChildCount() > item.getMap().size()) {
                        for (int i = multipleChoiceAnswers.getChildCount(); i > item.getMap().size(); i--) {
                            multipleChoiceAnswers.removeViews(multipleChoiceAnswers.getChildCount() - 1, 1);
                        }
                    } else if (multipleChoiceAnswers.getChildCount() < item.getMap().size()) {
                        for (int i = multipleChoiceAnswers.getChildCount(); i < item.getMap().size(); i++) {
                            MultipleChoiceLayout multipleChoiceLayout = new MultipleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            multipleChoiceLayout.setLayoutParams(layoutParams);
                            multipleChoiceAnswers.addView(multipleChoiceLayout);//把view添加到题目的容器中
                        }
                    }

                    int j = 0;
                    for (String key : item.getMap().keySet()) {
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(j)).setOptionText(key);
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(j)).setTopicText(item.getMap().get(key));
                        j++;
                    }
                }
                // A child ends up checked only when its option text equals some entry of
                // selectAnswerList. The inner loop unchecks it on each mismatch, then checks it
                // and stops at the first match. For example, with the list ["B","D"], child "D" is
                // unchecked at "B" and checked at "D". A null or empty list unchecks every child.
                for (int i = 0; i < multipleChoiceAnswers.getChildCount(); i++) {
                    if (item.getSelectAnswerList() != null && item.getSelectAnswerList().size() > 0) {
                        for (int j = 0; j < item.getSelectAnswerList().size(); j++) {
                            if (((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).getOptionText().equals(item.getSelectAnswerList().get(j))) {
                                ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).setChecked(true);
                                break;
                            }
                            ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).setChecked(false);
                        }
                    } else {
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).setChecked(false);
                    }
                }
                if (item.isNotClickAnswer()) {//不可以选择答案
                    for (int i = 0; i < multipleChoiceAnswers.getChildCount(); i++) {
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).getTopic().setClickable(false);
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).getCheckbox().setClickable(false);
                    }
                } else {
                    // Each option gets an ExamOptionListener holding the adapter, the Topic and
                    // the holder, but not the container.
                    for (int i = 0; i < multipleChoiceAnswers.getChildCount(); i++) {
                        ((MultipleChoiceLayout) multipleChoiceAnswers.getChildAt(i)).setOnSelectClickListener(new ExamOptionListener(this, item, helper));
                    }
                }

                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // The selections are joined and compared with the answer by exact equality.
                    // For example, ["A","C"] against the answer "AC" is correct, but ["C","A"], or
                    // an answer written with separators, would not match.
                    if (item.getSelectAnswerList() != null && item.getSelectAnswerList().size() != 0) {
                        helper.setText(R.id.tv_MyAnswer, joinAnswers(item.getSelectAnswerList()));
                        if (!joinAnswers(item.getSelectAnswerList()).equals(item.getAnswer())) {//回答错误
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(drawable, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(mContext, R.color.subjectColor));
                        } else {//回答正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(drawable, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#3DA682"));
                        }
                    } else {
                        // A null or empty selection list counts as unanswered and is marked wrong.
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(drawable, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }
                //显示答案
                if (item.isShowAnswerContrast()) {//答案对比
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);
                // Multiple choice, true/false and filling questions wire the feedback button to
                // TopicActionTask.
                helper.getView(R.id.tv_Feedback).setOnClickListener(new TopicActionTask(this, item));
                break;
            case 2://判断题
                //展示正确与错误图片
                Drawable drawable;
                // An answer of "1" puts the correct icon on the right-answer view. Any other
                // value, "0" included, puts the error icon there.
                if (item.getAnswer().equals("1")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.green_correct_icon);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.green_error_icon);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_RightAnswers)).setCompoundDrawables(drawable, null, null, null);
                //关联解析的文本
                RichTextConfigBuild judgeTextHelper = RichText.from(item.getAnalysis());
                judgeTextHelper.bind(mContext);
                judgeTextHelper.autoPlay(true);
                judgeTextHelper.autoFix(false);
                judgeTextHelper.fix(new ExamTopicsImageCallback(this));
                judgeTextHelper.into((TextView) helper.getView(R.id.tv_Analysis));
                //问题
                RichTextConfigBuild judgeIssueTextHelper = RichText.from("<b><font color='black' size='50'>【判断题】</font></b>"  + item.getTitle());
                judgeIssueTextHelper.bind(mContext);
                judgeIssueTextHelper.autoFix(false);
                judgeIssueTextHelper.fix(new ExamTopicsImageCallback(this));
                judgeIssueTextHelper.into((TextView) helper.getView(R.id.tv_Issue));
                //选项都正常显示
                LinearLayout judgeChoiceAnswers = helper.getView(R.id.ll_Choice);
                // Builds exactly two children. The first is labelled "correct" with the unselected
                // correct-style checkbox background. The second is labelled "wrong" with the error
                // style and a 34 px top margin. No option text is set on either child.
                if (judgeChoiceAnswers.getChildCount() == 0) {//如果没有子view添加子view
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) {
                            SingleChoiceLayout correctChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            correctChoiceLayout.setLayoutParams(layoutParams);
                            correctChoiceLayout.setTopicText("正确");
                            Drawable correctDrawable = ContextCompat.getDrawable(mContext, R.drawable.correct_not_select_judge_style);
                            correctChoiceLayout.getCheckbox().setBackground(correctDrawable);
                            judgeChoiceAnswers.addView(correctChoiceLayout);//把view添加到题目的容器中
                        } else {
                            SingleChoiceLayout errorChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 34;
                            errorChoiceLayout.setLayoutParams(layoutParams);
                            errorChoiceLayout.setTopicText("错误");
                            Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.error_not_select_judge_style);
                            errorChoiceLayout.getCheckbox().setBackground(errorDrawable);
                            judgeChoiceAnswers.addView(errorChoiceLayout);//把view添加到题目的容器中
                        }
                    }
                } else {
                    // A recycled judge holder already has the two children from its first bind.
                    // Both are reset to their labels and unselected backgrounds.
                    Drawable correctDrawable = ContextCompat.getDrawable(mContext, R.drawable.correct_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).setTopicText("正确");
                    Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.error_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).setTopicText("错误");
                }
                // A selection of "1" checks the first child and swaps in its selected background.
                // Any other non-null value checks the second child. The checkbox backgrounds are
                // replaced together with the checked state, so each child's look follows the
                // selection.
                if (item.getSelectAnswer() != null) {
                    if (item.getSelectAnswer().equals("1")) {//选择的是正确
                        Drawable correctDrawable = ContextCompat.getDrawable(mContext, R.drawable.correct_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).setChecked(true);
                        Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.error_not_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).setChecked(false);
                    } else {//选择的是错误
                        Drawable correctDrawable = ContextCompat.getDrawable(mContext, R.drawable.correct_not_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).setChecked(false);
                        Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.error_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).setChecked(true);
                    }
                } else {
                    // Not answered: both children go back to their unselected backgrounds and
                    // labels and are unchecked.
                    Drawable correctDrawable = ContextCompat.getDrawable(mContext, R.drawable.correct_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).setTopicText("正确");
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(0)).setChecked(false);
                    Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.error_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).setTopicText("错误");
                    ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(1)).setChecked(false);
                }
                if (item.isNotClickAnswer()) {//不可以选择答案
                    for (int i = 0; i < judgeChoiceAnswers.getChildCount(); i++) {
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(i)).getTopic().setClickable(false);
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(i)).getCheckbox().setClickable(false);
                    }
                } else {
                    // Both children share the SingleChoiceListener type with the single-choice
                    // case, which receives the container so it can work across both options.
                    for (int i = 0; i < judgeChoiceAnswers.getChildCount(); i++) {
                        ((SingleChoiceLayout) judgeChoiceAnswers.getChildAt(i)).setOnSelectClickListener(new SingleChoiceListener(this, judgeChoiceAnswers, item, helper));
                    }
                }

                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // Not answered: any icon left on the my-answer view by an earlier judge item
                    // is cleared, and the tip row gets the error background.
                    if (item.getSelectAnswer() == null) {//未作答
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable tipIcon = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        tipIcon.setBounds(0, 0, tipIcon.getMinimumWidth(), tipIcon.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(tipIcon, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(null, null, null, null);
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                        helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(mContext, R.drawable.error_answer_tip_style));
                    } else {//作答过
                        // The my-answer text is emptied and the choice is shown as an icon
                        // instead. A selection of "0" uses an error-shaped icon and any other
                        // value a correct-shaped one. The icon is green when it matches the answer
                        // and red otherwise. For example, selecting "0" against the answer "1"
                        // gives a red error icon.
                        if (item.getSelectAnswer().equals("0")) {
                            if (item.getSelectAnswer().equals(item.getAnswer())) {//回答正确
                                helper.setText(R.id.tv_MyAnswer, "");
                                Drawable myAnswerIcon = mContext.getResources().getDrawable(R.drawable.green_error_icon);
                                myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                                ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                            } else {//回答错误
                                helper.setText(R.id.tv_MyAnswer, "");
                                Drawable myAnswerIcon = mContext.getResources().getDrawable(R.drawable.red_error_icon);
                                myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                                ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                            }
                        } else {
                            if (item.getSelectAnswer().equals(item.getAnswer())) {//回答正确
                                helper.setText(R.id.tv_MyAnswer, "");
                                Drawable myAnswerIcon = mContext.getResources().getDrawable(R.drawable.green_correct_icon);
                                myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                                ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                            } else {//回答错误
                                helper.setText(R.id.tv_MyAnswer, "");
                                Drawable myAnswerIcon = mContext.getResources().getDrawable(R.drawable.red_correct_icon);
                                myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                                ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                            }
                        }
                        // The tip text, the tip icon and the tip row's background all follow the
                        // same exact comparison between selection and answer.
                        if (item.getSelectAnswer().equals(item.getAnswer())) {//回答正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable tipIcon = mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            tipIcon.setBounds(0, 0, tipIcon.getMinimumWidth(), tipIcon.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(tipIcon, null, null, null);
                            helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(mContext, R.drawable.correct_answer_tip_style));
                        } else {//回答错误
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable tipIcon = mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            tipIcon.setBounds(0, 0, tipIcon.getMinimumWidth(), tipIcon.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(tipIcon, null, null, null);
                            helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(mContext, R.drawable.error_answer_tip_style));
                        }
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }
                //显示答案
                if (item.isShowAnswerContrast()) {//答案对比
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);
                //问题反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new TopicActionTask(this, item));
                break;
            case 3://填空题
                //关联答案的文本图片
                RichTextConfigBuild answerTextHelper = RichText.from(item.getAnswer());
                answerTextHelper.bind(mContext);
                answerTextHelper.autoPlay(true);
                answerTextHelper.autoFix(false);
                answerTextHelper.fix(new ExamTopicsImageCallback(this));
                answerTextHelper.into((TextView) helper.getView(R.id.tv_RightAnswers));
                //关联解析的文本图片
                RichTextConfigBuild fillingTextHelper = RichText.from(item.getAnalysis());
                fillingTextHelper.bind(mContext);
                fillingTextHelper.autoPlay(true);
                fillingTextHelper.autoFix(false);
                fillingTextHelper.fix(new ExamTopicsImageCallback(this));
                fillingTextHelper.into((TextView) helper.getView(R.id.tv_Analysis));
                //问题
                RichTextConfigBuild fillingIssueTextHelper = RichText.from("<b><font color='black' size='50'>【填空题】</font></b>"  + item.getTitle());
                fillingIssueTextHelper.bind(mContext);
                fillingIssueTextHelper.autoFix(false);
                fillingIssueTextHelper.fix(new ExamTopicsImageCallback(this));
                fillingIssueTextHelper.into((TextView) helper.getView(R.id.tv_Issue));
                // Passes the answer EditText, the Topic's current selection and a reference to its
                // setter, which lets the watcher store typed text back on this Topic.
                ShortAnswerWatcher.watch((EditText) helper.getView(R.id.et_Answer), item.getSelectAnswer(), item::setSelectAnswer);
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // Both null and "" count as unanswered. A typed answer is shown as it is but
                    // is not graded: the tip text is left untouched here, and the answer is always
                    // colored the same.
                    if (item.getSelectAnswer() == null || item.getSelectAnswer().equals("")) {//未作答
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    } else {//作答过
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(mContext, R.color.subjectColor));
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }
                if (item.isShowAnswerContrast()) {//答案对比
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }
                // A locked question hides the input field entirely instead of disabling it.
                if (item.isNotClickAnswer()) {//不可以编辑
                    helper.getView(R.id.et_Answer).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.et_Answer).setVisibility(View.VISIBLE);
                }
                // The submit handler is an AnswerSubmitTask holding this adapter and the Topic,
                // set again on every bind.
                helper.getView(R.id.tv_Submit).setOnClickListener(new AnswerSubmitTask(this, item));
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_Feedback).setOnClickListener(new TopicActionTask(this, item));
                break;
            case 4://简答题
                //关联答案文本
                RichTextConfigBuild shortAnswerTextHelper = RichText.from(item.getAnswer());//正确答案的内容
                shortAnswerTextHelper.bind(mContext);
                shortAnswerTextHelper.autoPlay(true);
                shortAnswerTextHelper.autoFix(false);
                shortAnswerTextHelper.fix(new ExamTopicsImageCallback(this));
                shortAnswerTextHelper.into((TextView) helper.getView(R.id.tv_RightAnswers));
                //关联解析文本
                if (item.getAnalysis() != null && !item.getAnalysis().equals("")) {
                    RichTextConfigBuild shortAnalysisTextHelper = RichText.from(item.getAnalysis());
                    shortAnalysisTextHelper.bind(mContext);
                    shortAnalysisTextHelper.autoPlay(true);
                    shortAnalysisTextHelper.autoFix(false);
                    shortAnalysisTextHelper.fix(new ExamTopicsImageCallback(this));
                    shortAnalysisTextHelper.into((TextView) helper.getView(R.id.tv_Analysis));
                } else {
                    helper.setText(R.id.tv_Analysis, "暂无解析");
                }
                //关联问题文本
                RichTextConfigBuild shortIssueTextHelper = RichText.from("<b><font color='black' size='50'>【简答题】</font></b>"  + item.getTitle());
                shortIssueTextHelper.bind(mContext);
                shortIssueTextHelper.autoFix(false);
                shortIssueTextHelper.fix(new ExamTopicsImageCallback(this));
                shortIssueTextHelper.into((TextView) helper.getView(R.id.tv_Issue));
                // Typed text is bound the same way as for filling questions.
                ShortAnswerWatcher.watch((EditText) helper.getView(R.id.et_Answer), item.getSelectAnswer(), item::setSelectAnswer);
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    if (item.getSelectAnswer() == null || item.getSelectAnswer().equals("")) {//未作答
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    } else {//作答过
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(mContext, R.color.subjectColor));
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }
                if (item.isShowAnswerContrast()) {//答案对比
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }
                if (item.isNotClickAnswer()) {//不可以编辑
                    helper.getView(R.id.et_Answer).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.et_Answer).setVisibility(View.VISIBLE);
                }
                // INVISIBLE hides the tip row but keeps its space in the layout, which GONE would
                // not.
                helper.getView(R.id.ll_Tip).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_Submit).setOnClickListener(new AnswerSubmitTask(this,item));
                // For short answers the feedback button is wired to TopicCollectTask instead of
                // TopicActionTask.
                helper.getView(R.id.tv_Feedback).setOnClickListener(new TopicCollectTask(this,item));
                break;
            case 5://材料题
                // The material's title and description are loaded as HTML strings with no base
                // URL, so relative links or image paths inside them have nothing to resolve
                // against.
                WebView issueWebView = helper.getView(R.id.web_Title);
                issueWebView.loadDataWithBaseURL(null, item.getMaterial().getTitle(),
                        "text/html", "utf-8", null);
                WebView issueDescWebView = helper.getView(R.id.web_Title_Desc);
                issueDescWebView.loadDataWithBaseURL(null, item.getMaterial().getTitle_desc(),
                        "text/html", "utf-8", null);

                RecyclerView recyclerView = helper.getView(R.id.rv_Material);
                // Nested scrolling is off so scroll gestures go to the outer list. Change
                // animations are off so changed rows redraw without a cross-fade. The cast holds
                // only while the animator is a SimpleItemAnimator, as RecyclerView's default
                // animator is.
                recyclerView.setNestedScrollingEnabled(false);
                ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                // A new MaterialAdapter is created on every bind over the material's
                // sub-questions. Its listener gets this adapter and the outer Topic.
                MaterialAdapter adapter = new MaterialAdapter(item.getMaterial().getMaterialTopicBean());
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);
                adapter.setListener(new ExamTopicsItemListener(this, item));
                break;
            // Item types with no case here bind nothing.
            default:
                break;
        }
    }

    /**
     * Set through setListener and kept in the listener field. convert never calls either method
     * itself.
     */
    public interface OnAnswerListener {
        /** An answer changed: the answer, the question's id, and "0" or, for a material's part, the material's id. */
        void onSubmitAnswer(String selectAnswer, String id, String index);

        /** The feedback button of the question with this id. */
        void onFeedback(String id);
    }
}
