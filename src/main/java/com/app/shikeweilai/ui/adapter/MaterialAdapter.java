/*
 * Fills the rows of a list of material sub-questions, picking one of five row kinds from each
 * item's type number: single choice, multiple choice, true/false, fill-in and short answer. The
 * constructor maps each type number to a layout, and convert reads the item's fields to fill that
 * row: its answer, analysis, title, option map and chosen answer, plus the flags isShowAnswer,
 * isShowAnswerContrast and isNotClickAnswer. RecyclerView reuses rows, so convert resizes reused
 * option lists and resets checked states and backgrounds on every bind. Click handlers are built
 * from this adapter and the bound item, and typed answers reach ShortAnswerWatcher with
 * item::setSelectAnswer as the way back into the item.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.shikeweilai.ui.custom_view.MultipleChoiceLayout;
import com.app.shikeweilai.ui.custom_view.SingleChoiceLayout;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * Each row is a MaterialTopic. With BaseMultiItemQuickAdapter, a row's view type is the type value
 * the item reports. convert only binds the five numbers registered in the constructor.
 */
public class MaterialAdapter extends BaseMultiItemQuickAdapter<AllPaperTitleBean.Topic.Material.MaterialTopic, BaseViewHolder> {

    /**
     * Null until setListener is called, and convert never reads it. It is package-private, and the
     * adapter is passed as this to MaterialChoiceListener, MaterialTopicAction and
     * ExamTopicsImageCallback, which belong to this package, so they can reach it.
     */
    AnswerChangeListener listener;

    //实例化
    public MaterialAdapter(List<AllPaperTitleBean.Topic.Material.MaterialTopic> data) {
        // Gives the list to the base adapter, which then serves it as the rows in list order.
        super(data);
        // Types 0 and 2 share topic_single_choice, and types 3 and 4 share topic_filling.
        // RecyclerView pools rows by view type, so a type-2 row is never reused for a type-0 item.
        // This is why only the true/false branch ever fills a type-2 option list.
        addItemType(0, R.layout.topic_single_choice); //单选题
        addItemType(1, R.layout.topic_multiple_choice); //多选题
        addItemType(2, R.layout.topic_single_choice); //判断题
        addItemType(3, R.layout.topic_filling); //填空题
        addItemType(4, R.layout.topic_filling); //简答题
    }

    /**
     * Joins the chosen options in list order with no separator, so ['A', 'C'] gives 'AC' and an
     * empty list gives ''. The list must not be null. Both uses in convert sit inside a check for
     * null and empty.
     */
    String joinAnswers(List<String> answers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answers.size(); i++) {
            sb.append(answers.get(i));
        }
        return sb.toString();
    }

    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    public void setListener(AnswerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The base adapter calls this for each row it binds. helper is that row's holder and may still
     * show an earlier item of the same view type. item is the MaterialTopic at that position.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllPaperTitleBean.Topic.Material.MaterialTopic item) {
        // Runs before every RichText render in this method, so the cache directory is set before
        // any title, answer or analysis HTML is loaded. It repeats on every bind.
        RichText.initCacheDir(mContext);
        // The view type is the item's type number. A value outside 0 to 4 matches no case, and the
        // row keeps whatever it showed before.
        switch (helper.getItemViewType()) {
            case 0: //单选题
                // For choice questions the right answer is plain text, not RichText HTML as in the
                // fill-in and short-answer cases.
                helper.setText(R.id.tv_RightAnswers, item.getAnswer()); //正确答案

                //解析
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild builder = RichText.from(item.getAnalysis());
                // Renders the analysis HTML into tv_Analysis. bind ties the render to the context,
                // and autoPlay(true) lets animated images play. autoFix(false) leaves image sizing
                // to the ExamTopicsImageCallback given to fix. into comes last because it starts
                // the render with all these settings.
                builder.bind(mContext);
                builder.autoPlay(true);
                builder.autoFix(false);
                builder.fix(new ExamTopicsImageCallback(this));
                builder.into((TextView) helper.getView(R.id.tv_Analysis));

                //题干
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild titleBuilder = RichText.from("<b><font color='black' size='50'>【单选题】</font></b>" + item.getTitle());
                // The bold 【单选题】 label and the title are one HTML string, so they render as a
                // single text in tv_Issue. The other types use the same pattern with their own
                // labels.
                titleBuilder.bind(mContext);
                titleBuilder.autoPlay(true);
                titleBuilder.autoFix(false);
                titleBuilder.fix(new ExamTopicsImageCallback(this));
                titleBuilder.into((TextView) helper.getView(R.id.tv_Issue));

                //选项
                LinearLayout singleChoiceParent = helper.getView(R.id.ll_Choice);
                // ll_Choice is empty only on a row's first bind. A reused row still holds the
                // option views of its earlier item, so the else branch resizes that list to fit
                // instead of adding to it.
                if (singleChoiceParent.getChildCount() == 0) {
                    // Builds one SingleChoiceLayout per map entry, in the map's key iteration
                    // order. The key becomes the option text that selectAnswer is later compared
                    // with, and the value becomes the option body.
                    for (String key : item.getMap().keySet()) {
                        SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = 25;
                        singleChoiceLayout.setLayoutParams(layoutParams);
                        singleChoiceLayout.setOptionText(key);
                        singleChoiceLayout.setTopicText(item.getMap().get(key));
                        singleChoiceParent.addView(singleChoiceLayout);
                    }
                } else {
                    // Removes extra views from the end one at a time. Example: with 5 children and
                    // 4 options, i starts at 5, one view is removed, and i = 4 ends the loop. The
                    // counter bounds the loop, so exactly 5 - 4 views are removed.
                    if (singleChoiceParent.getChildCount() > item.getMap().size()) {
                        for (int i = singleChoiceParent.getChildCount(); i > item.getMap().size(); i--) {
                            singleChoiceParent.removeViews(singleChoiceParent.getChildCount() - 1, 1);
                        }
                    } else if (singleChoiceParent.getChildCount() < item.getMap().size()) {
                        // Appends blank views until the count matches. With 2 children and 4
                        // options, two are added. The loop below fills their text together with
                        // the reused views.
                        for (int i = singleChoiceParent.getChildCount(); i < item.getMap().size(); i++) {
                            SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            singleChoiceLayout.setLayoutParams(layoutParams);
                            singleChoiceParent.addView(singleChoiceLayout);
                        }
                    }
                    // Rewrites each view's option and body text in key order, so no reused view
                    // keeps the previous item's text. After the resize the child count equals the
                    // map size, so getChildAt(optionIndex) stays in range.
                    int optionIndex = 0;
                    for (String key : item.getMap().keySet()) {
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(optionIndex)).setOptionText(key);
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(optionIndex)).setTopicText(item.getMap().get(key));
                        optionIndex++;
                    }
                }

                // Sets checked to true or false on every child, because a reused view keeps the
                // state from its earlier item. A match needs exact string equality with the option
                // text. A null selectAnswer leaves every option unchecked.
                for (int j = 0; j < singleChoiceParent.getChildCount(); j++) {
                    if (item.getSelectAnswer() != null && item.getSelectAnswer().equals(((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).getOptionText())) {
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).setChecked(true);
                    } else {
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).setChecked(false);
                    }
                }

                // Makes both the checkbox and the option body unclickable, on every option in the
                // list.
                if (item.isNotClickAnswer()) { //控制选项能否被点击  true代表不能被点击
                    for (int j = 0; j < singleChoiceParent.getChildCount(); j++) {
                        //false表示自己处理点击事件（自己处理选择功能）
                        //这里选择单选选项
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).getCheckbox().setClickable(false);
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).getTopic().setClickable(false);
                    }
                } else { //给题目选项设置点击事件
                    // Gives each option a new listener built from this adapter, the item now bound
                    // and this holder, so a click is tied to the current item rather than the
                    // row's earlier one.
                    for (int j = 0; j < singleChoiceParent.getChildCount(); j++) {
                        ((SingleChoiceLayout) singleChoiceParent.getChildAt(j)).setOnSelectClickListener(new MaterialChoiceListener(this, item, helper));
                    }
                }

                //是否展现选项的对比（选项的对错情况）
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // An unanswered question counts as wrong. The tip reads 回答错误 with the error
                    // icon, and tv_MyAnswer shows 未作答 in #2B4A65 instead of the wrong-answer
                    // colour.
                    if (item.getSelectAnswer() == null) { //未作答
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        //设置绘制边界，不设置图片就无法显示
                        errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                        //tv.setCompoundDrawables(left, top, right, bottom)
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    } else {
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        // Compares the exact strings. selectAnswer 'B' against answer 'B' is
                        // right. Any other difference, including case or spacing, is wrong and
                        // colours the shown answer with subjectColor. A right answer is coloured
                        // #3DA682.
                        if (!item.getSelectAnswer().equals(item.getAnswer())) { //不正确
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(this.mContext, R.color.subjectColor));
                        } else { //正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable correctLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            correctLogoDrawable.setBounds(0, 0, correctLogoDrawable.getMinimumWidth(), correctLogoDrawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(correctLogoDrawable, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#3DA682"));
                        }
                    }
                } else {
                    // GONE takes the analysis block out of the layout, so the row shrinks while
                    // answers are hidden.
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }

                //是否显示答题卡
                if (item.isShowAnswerContrast()) {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }

                // Shown for every type except short answer, which sets it INVISIBLE.
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);

                //反馈
                helper.getView(R.id.tv_Feedback)
                        .setOnClickListener(new MaterialTopicAction(this, item, false));

                break;
            case 1: //多选题
                // Binds in the same order as single choice: right answer, analysis, labelled
                // title, options, checked state, clickability, verdict, answer sheet, tip and
                // feedback. Only the option view class, the list of chosen answers and the way the
                // answer is compared differ.
                helper.setText(R.id.tv_RightAnswers, item.getAnswer()); //正确答案

                //解析
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild analysisBuilder = RichText.from(item.getAnalysis());
                analysisBuilder.bind(mContext);
                analysisBuilder.autoPlay(true);
                analysisBuilder.autoFix(false);
                analysisBuilder.fix(new ExamTopicsImageCallback(this));
                analysisBuilder.into((TextView) helper.getView(R.id.tv_Analysis));

                //题干
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild multipleTitleBuilder = RichText.from("<b><font color='black' size='50'>【多选题】</font></b>" + item.getTitle());
                multipleTitleBuilder.bind(mContext);
                multipleTitleBuilder.autoPlay(true);
                multipleTitleBuilder.autoFix(false);
                multipleTitleBuilder.fix(new ExamTopicsImageCallback(this));
                multipleTitleBuilder.into((TextView) helper.getView(R.id.tv_Issue));

                //选项
                LinearLayout multipleChoiceParent = helper.getView(R.id.ll_Choice);
                // Creates or resizes the option list as in the single-choice case, with
                // MultipleChoiceLayout views, and applies the same trimming and padding
                // arithmetic.
                if (multipleChoiceParent.getChildCount() == 0) { //第一次设置选项
                    for (String key : item.getMap().keySet()) {
                        MultipleChoiceLayout multipleChoiceLayout = new MultipleChoiceLayout(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = 25;
                        multipleChoiceLayout.setLayoutParams(layoutParams);
                        multipleChoiceLayout.setOptionText(key);
                        multipleChoiceLayout.setTopicText(item.getMap().get(key));
                        multipleChoiceParent.addView(multipleChoiceLayout);
                    }
                } else { //改变原有的选项的界面
                    if (multipleChoiceParent.getChildCount() > item.getMap().size()) {
                        for (int i = multipleChoiceParent.getChildCount(); i > item.getMap().size(); i--) {
                            multipleChoiceParent.removeViews(multipleChoiceParent.getChildCount() - 1, 1);
                        }
                    } else if (multipleChoiceParent.getChildCount() < item.getMap().size()) {
                        for (int i = multipleChoiceParent.getChildCount(); i < item.getMap().size(); i++) {
                            MultipleChoiceLayout multipleChoiceLayout = new MultipleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            multipleChoiceLayout.setLayoutParams(layoutParams);
                            multipleChoiceParent.addView(multipleChoiceLayout);
                        }
                    }
                    int optionIndex = 0;
                    for (String key : item.getMap().keySet()) {
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(optionIndex)).setOptionText(key);
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(optionIndex)).setTopicText(item.getMap().get(key));
                        optionIndex++;
                    }
                }

                for (int j = 0; j < multipleChoiceParent.getChildCount(); j++) {
                    // For each option, scans the chosen list for a match with its option text.
                    // Example: chosen ['B', 'D'] and option 'D': i = 0 sets false, i = 1 matches
                    // and sets true. A null or empty list unchecks every option.
                    if (item.getSelectAnswerList() != null && item.getSelectAnswerList().size() > 0) {
                        for (int i = 0; i < item.getSelectAnswerList().size(); i++) {
                            if (((MultipleChoiceLayout)
                                    multipleChoiceParent.getChildAt(j)).getOptionText().equals(item.getSelectAnswerList().get(i))) {
                                ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j)).setChecked(true);
                                // The break stops later non-matching entries from turning a found
                                // match back to false.
                                break;
                            } else {
                                ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j)).setChecked(false);
                            }
                        }
                    } else {
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j)).setChecked(false);
                    }
                }

                if (item.isNotClickAnswer()) { //控制选项能否被点击  true代表不能被点击
                    for (int j = 0; j < multipleChoiceParent.getChildCount(); j++) {
                        //false表示自己处理点击事件（自己处理选择功能）
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j)).getCheckbox().setClickable(false);
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j)).getTopic().setClickable(false);
                    }
                } else { //给题目选项设置点击事件
                    for (int j = 0; j < multipleChoiceParent.getChildCount(); j++) {
                        ((MultipleChoiceLayout) multipleChoiceParent.getChildAt(j))
                                .setOnSelectClickListener(new MaterialChoiceListener(this, item, helper));
                    }
                }

                //是否展现选项的对比（选项的对错情况）
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    //根据对错设置不同的反馈框
                    if (item.getSelectAnswerList() != null && item.getSelectAnswerList().size() != 0) {
                        helper.setText(R.id.tv_MyAnswer, joinAnswers(item.getSelectAnswerList()));
                        // Compares the joined string with the stored answer, so order matters.
                        // ['A', 'C'] gives 'AC' and matches answer 'AC'. ['C', 'A'] gives 'CA' and
                        // is marked wrong.
                        if (!joinAnswers(item.getSelectAnswerList()).equals(item.getAnswer())) {//不正确
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                            //设置字体颜色
                            helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(this.mContext, R.color.subjectColor));
                        } else {//正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable correctLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            correctLogoDrawable.setBounds(0, 0, correctLogoDrawable.getMinimumWidth(), correctLogoDrawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(correctLogoDrawable, null, null, null);
                            helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#3DA682"));
                        }
                    } else { //未作答
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        //设置字体颜色
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }

                //是否显示答题卡
                if (item.isShowAnswerContrast()) {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }

                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);

                //反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new MaterialTopicAction(this, item, false));

                break;
            case 2: //判断题
                //正确答案
                if (item.getAnswer().equals("1")) {
                    Drawable rightDrawable = this.mContext.getResources().getDrawable(R.drawable.green_correct_icon);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_RightAnswers)).setCompoundDrawables(rightDrawable, null, null, null);
                } else {
                    Drawable rightDrawable = this.mContext.getResources().getDrawable(R.drawable.green_error_icon);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_RightAnswers)).setCompoundDrawables(rightDrawable, null, null, null);
                }

                //解析
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild analysisJudgeBuilder = RichText.from(item.getAnalysis());
                analysisJudgeBuilder.bind(mContext);
                analysisJudgeBuilder.autoPlay(true);
                analysisJudgeBuilder.autoFix(false);
                analysisJudgeBuilder.fix(new ExamTopicsImageCallback(this));
                analysisJudgeBuilder.into((TextView) helper.getView(R.id.tv_Analysis));

                //题干
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild judgeTitleBuilder = RichText.from("<b><font color='black' size='50'>【判断题】</font></b>" + item.getTitle());
                judgeTitleBuilder.bind(mContext);
                judgeTitleBuilder.autoPlay(true);
                judgeTitleBuilder.autoFix(false);
                judgeTitleBuilder.fix(new ExamTopicsImageCallback(this));
                judgeTitleBuilder.into((TextView) helper.getView(R.id.tv_Issue));

                //选项
                LinearLayout judgeChoiceParent = helper.getView(R.id.ll_Choice);
                // Builds exactly two options with fixed labels, 正确 at index 0 and 错误 at index 1.
                // Their option text is never set, so below the selection is matched by index and
                // background rather than by text as in single choice.
                if (judgeChoiceParent.getChildCount() == 0) {
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) {
                            SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 25;
                            singleChoiceLayout.setLayoutParams(layoutParams);
                            singleChoiceLayout.setTopicText("正确");
                            Drawable rightDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.correct_not_select_judge_style);
                            singleChoiceLayout.getCheckbox().setBackground(rightDrawable);
                            judgeChoiceParent.addView(singleChoiceLayout);
                        } else {
                            SingleChoiceLayout singleChoiceLayout = new SingleChoiceLayout(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.topMargin = 34;
                            singleChoiceLayout.setLayoutParams(layoutParams);
                            singleChoiceLayout.setTopicText("错误");
                            Drawable errorDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.error_not_select_judge_style);
                            singleChoiceLayout.getCheckbox().setBackground(errorDrawable);
                            judgeChoiceParent.addView(singleChoiceLayout);
                        }
                    }
                } else {
                    // A reused true/false row always has these two children, because only this
                    // branch fills a type-2 list. That keeps indexes 0 and 1 in range. Both
                    // backgrounds go back to their unselected styles before the selection is
                    // applied.
                    Drawable correctDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.correct_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).setTopicText("正确");
                    Drawable errorDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.error_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).setTopicText("错误");
                }
                // selectAnswer '1' gives index 0 (正确) its selected background and clears index 1.
                // Any other non-null value, such as '0', selects index 1 (错误) instead. Both
                // children are set each time, so a reused row shows no stale choice.
                if (item.getSelectAnswer() != null) {
                    if (item.getSelectAnswer().equals("1")) {
                        Drawable selectedDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.correct_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).getCheckbox().setBackground(selectedDrawable);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).setChecked(true);
                        Drawable unselectedDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.error_not_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).getCheckbox().setBackground(unselectedDrawable);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).setChecked(false);
                    } else {
                        Drawable selectedDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.error_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).getCheckbox().setBackground(selectedDrawable);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).setChecked(true);
                        Drawable unselectedDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.correct_not_select_judge_style);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).getCheckbox().setBackground(unselectedDrawable);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).setChecked(false);
                    }
                } else {
                    // With no answer, both options get their unselected backgrounds, their labels
                    // again, and an unchecked state.
                    Drawable correctDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.correct_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).getCheckbox().setBackground(correctDrawable);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).setTopicText("正确");
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(0)).setChecked(false);
                    Drawable errorDrawable = ContextCompat.getDrawable(this.mContext, R.drawable.error_not_select_judge_style);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).getCheckbox().setBackground(errorDrawable);
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).setTopicText("错误");
                    ((SingleChoiceLayout) judgeChoiceParent.getChildAt(1)).setChecked(false);
                }

                if (item.isNotClickAnswer()) { //控制选项能否被点击  true代表不能被点击
                    for (int j = 0; j < judgeChoiceParent.getChildCount(); j++) {
                        //false表示自己处理点击事件（自己处理选择功能）
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(j)).getTopic().setClickable(false);
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(j)).getCheckbox().setClickable(false);
                    }
                } else {
                    for (int j = 0; j < judgeChoiceParent.getChildCount(); j++) {
                        ((SingleChoiceLayout) judgeChoiceParent.getChildAt(j)).setOnSelectClickListener(new MaterialChoiceListener(this, item, helper));
                    }
                }

                //是否展现选项的对比（选项的对错情况）
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // An unanswered question counts as wrong here too. tv_MyAnswer's icon is
                    // cleared because the answered path below puts one there, and a reused row
                    // could still show it. ll_Tip gets the error background.
                    if (item.getSelectAnswer() == null) { //未作答
                        helper.setText(R.id.tv_Tip, "回答错误");
                        Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                        //设置绘制边界，不设置图片就无法显示
                        errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                        //tv.setCompoundDrawables(left, top, right, bottom)
                        ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(null, null, null, null);
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                        helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.error_answer_tip_style));
                    } else {
                        //根据对错显示不同的图标
                        if (item.getSelectAnswer().equals("0")) {
                            Drawable myAnswerIcon;
                            if (item.getSelectAnswer().equals(item.getAnswer())) {  //正确
                                helper.setText(R.id.tv_MyAnswer, "");
                                myAnswerIcon = this.mContext.getResources().getDrawable(R.drawable.green_error_icon);
                            } else { //错误
                                helper.setText(R.id.tv_MyAnswer, "");
                                myAnswerIcon = this.mContext.getResources().getDrawable(R.drawable.red_error_icon);
                            }
                            myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                        } else {
                            Drawable myAnswerIcon;
                            if (item.getSelectAnswer().equals(item.getAnswer())) {  //正确
                                helper.setText(R.id.tv_MyAnswer, "");
                                myAnswerIcon = this.mContext.getResources().getDrawable(R.drawable.green_correct_icon);
                            } else { //错误
                                helper.setText(R.id.tv_MyAnswer, "");
                                myAnswerIcon = this.mContext.getResources().getDrawable(R.drawable.red_correct_icon);
                            }
                            myAnswerIcon.setBounds(0, 0, myAnswerIcon.getMinimumWidth(), myAnswerIcon.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_MyAnswer)).setCompoundDrawables(myAnswerIcon, null, null, null);
                        }

                        // The verdict also sets ll_Tip's background to the correct or error style.
                        // Among the five types, only the true/false branch changes this
                        // background.
                        if (item.getSelectAnswer().equals(item.getAnswer())) { //正确
                            helper.setText(R.id.tv_Tip, "回答正确");
                            Drawable correctLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_correct_icon);
                            correctLogoDrawable.setBounds(0, 0, correctLogoDrawable.getMinimumWidth(), correctLogoDrawable.getMinimumHeight());
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(correctLogoDrawable, null, null, null);
                            helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.correct_answer_tip_style));
                        } else { //错误
                            helper.setText(R.id.tv_Tip, "回答错误");
                            Drawable errorLogoDrawable = this.mContext.getResources().getDrawable(R.drawable.tip_error_icon);
                            //设置绘制边界，不设置图片就无法显示
                            errorLogoDrawable.setBounds(0, 0, errorLogoDrawable.getMinimumWidth(), errorLogoDrawable.getMinimumHeight());
                            //tv.setCompoundDrawables(left, top, right, bottom)
                            ((TextView) helper.getView(R.id.tv_Tip)).setCompoundDrawables(errorLogoDrawable, null, null, null);
                            helper.getView(R.id.ll_Tip).setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.error_answer_tip_style));
                        }
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }

                //是否显示答题卡
                if (item.isShowAnswerContrast()) {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }

                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);

                //反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new MaterialTopicAction(this, item, false));
                break;
            case 3: //填空题
                //正确答案
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild fillAnswerBuilder = RichText.from(item.getAnswer());
                fillAnswerBuilder.bind(mContext);
                fillAnswerBuilder.autoPlay(true);
                fillAnswerBuilder.autoFix(false);
                fillAnswerBuilder.fix(new ExamTopicsImageCallback(this));
                fillAnswerBuilder.into((TextView) helper.getView(R.id.tv_RightAnswers));

                //解析
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild fillAnalysisBuilder = RichText.from(item.getAnalysis());
                fillAnalysisBuilder.bind(mContext);
                fillAnalysisBuilder.autoPlay(true);
                fillAnalysisBuilder.autoFix(false);
                fillAnalysisBuilder.fix(new ExamTopicsImageCallback(this));
                fillAnalysisBuilder.into((TextView) helper.getView(R.id.tv_Analysis));

                //题干
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild fillTitleBuilder = RichText.from("<b><font color='black' size='50'>【填空题】</font></b>" + item.getTitle());
                fillTitleBuilder.bind(mContext);
                fillTitleBuilder.autoPlay(true);
                fillTitleBuilder.autoFix(false);
                fillTitleBuilder.fix(new ExamTopicsImageCallback(this));
                fillTitleBuilder.into((TextView) helper.getView(R.id.tv_Issue));

                // The row's reused EditText is handed the stored answer and item::setSelectAnswer,
                // so any answer written back through that setter lands in the item bound now. This
                // runs again on every bind.
                ShortAnswerWatcher.watch((EditText) helper.getView(R.id.et_Answer), item.getSelectAnswer(), item::setSelectAnswer);

                //是否展现选项的对比（选项的对错情况）
                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // An answer counts as given only when it is non-null and non-empty. This type
                    // has no correctness check, so a given answer always shows in subjectColor
                    // with no tip icon.
                    if (item.getSelectAnswer() != null && !item.getSelectAnswer().equals("")) {
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(this.mContext, R.color.subjectColor));
                    } else {
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    }

                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }

                //是否显示答题卡
                if (item.isShowAnswerContrast()) {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }

                //在大题中是否用户可以输入
                if (item.isNotClickAnswer()) {
                    // When answering is locked, the input box is taken out of the layout.
                    // Otherwise it is shown again, since a reused row may have hidden it.
                    helper.getView(R.id.et_Answer).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.et_Answer).setVisibility(View.VISIBLE);
                }

                //提交
                helper.getView(R.id.tv_Submit).setOnClickListener(new MaterialTopicAction(this, item, true));

                // The submit button above uses MaterialTopicAction with true, and feedback below
                // uses the same class with false. The flag is what tells the two uses apart.
                helper.getView(R.id.ll_Tip).setVisibility(View.VISIBLE);

                //反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new MaterialTopicAction(this, item, false));
                break;
            case 4: //简答题
                //正确答案
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild shortAnswerBuilder = RichText.from(item.getAnswer());
                shortAnswerBuilder.bind(mContext);
                shortAnswerBuilder.autoPlay(true);
                shortAnswerBuilder.autoFix(false);
                shortAnswerBuilder.fix(new ExamTopicsImageCallback(this));
                shortAnswerBuilder.into((TextView) helper.getView(R.id.tv_RightAnswers));

                //解析
                if (item.getAnalysis() != null && !item.getAnalysis().equals("")) { //不为空
                    // Renders the analysis only when it is non-null and non-empty. Otherwise
                    // tv_Analysis gets the plain text 暂无解析, which also replaces any analysis left
                    // from the row's earlier item.
                    com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild shortAnalysisBuilder = RichText.from(item.getAnalysis());
                    shortAnalysisBuilder.bind(mContext);
                    shortAnalysisBuilder.autoPlay(true);
                    shortAnalysisBuilder.autoFix(false);
                    shortAnalysisBuilder.fix(new ExamTopicsImageCallback(this));
                    shortAnalysisBuilder.into((TextView) helper.getView(R.id.tv_Analysis));
                } else {
                    helper.setText(R.id.tv_Analysis, "暂无解析");
                }

                //题干
                com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild shortTitleBuilder = RichText.from("<b><font color='black' size='50'>【简答题】</font></b>" + item.getTitle());
                shortTitleBuilder.bind(mContext);
                shortTitleBuilder.autoPlay(true);
                shortTitleBuilder.autoFix(false);
                shortTitleBuilder.fix(new ExamTopicsImageCallback(this));
                shortTitleBuilder.into((TextView) helper.getView(R.id.tv_Issue));

                // Same input wiring as fill-in. The setter writes into this item, and it is
                // rewired on each bind of the reused row.
                ShortAnswerWatcher.watch((EditText) helper.getView(R.id.et_Answer), item.getSelectAnswer(), item::setSelectAnswer);

                if (item.isShowAnswer()) {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.VISIBLE);
                    // Same rule as fill-in: only a non-null, non-empty answer is shown, in
                    // subjectColor, and there is no correctness check.
                    if (item.getSelectAnswer() != null && !item.getSelectAnswer().equals("")) {//已作答
                        helper.setText(R.id.tv_MyAnswer, item.getSelectAnswer());
                        //设置字体颜色
                        helper.setTextColor(R.id.tv_MyAnswer, ContextCompat.getColor(this.mContext, R.color.subjectColor));
                    } else {//未作答
                        helper.setText(R.id.tv_MyAnswer, "未作答");
                        //设置字体颜色
                        helper.setTextColor(R.id.tv_MyAnswer, Color.parseColor("#2B4A65"));
                    }
                } else {
                    helper.getView(R.id.ll_Analysis).setVisibility(View.GONE);
                }

                //是否显示答题卡
                if (item.isShowAnswerContrast()) {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_AnswerSheet).setVisibility(View.GONE);
                }

                //在大题中是否用户可以输入
                if (item.isNotClickAnswer()) {
                    helper.getView(R.id.et_Answer).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.et_Answer).setVisibility(View.VISIBLE);
                }

                //提交
                helper.getView(R.id.tv_Submit).setOnClickListener(new MaterialTopicAction(this, item, true));

                // INVISIBLE instead of GONE keeps the tip area's space in the layout while hiding
                // it. Short answer is the only type whose tip is not shown.
                helper.getView(R.id.ll_Tip).setVisibility(View.INVISIBLE);

                //反馈
                helper.getView(R.id.tv_Feedback).setOnClickListener(new MaterialTopicAction(this, item, false));
                break;
        }
    }

    /**
     * The contract stored by setListener. convert calls neither method. Classes in this package
     * that receive this adapter can reach the listener through the package-private field.
     */
    public interface AnswerChangeListener {
        /** A part's answer changed: the answer and the part's id. */
        void onAnswersChanged(String answer, String questionId);

        void onOptionChanged(String option);
    }
}
