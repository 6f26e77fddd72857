/*
 * One static helper shared by the help screen's lists; the private constructor means it is never
 * instantiated.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.app.shikeweilai.bean.QuestionListBean;

/** Shows a help question's answer (HTML) on the web page screen, titled with the question. */
public final class HelpAnswers {
    private HelpAnswers() {
    }

    public static void open(Context context, QuestionListBean.DataBean.ListBean question) {
        // The answer body goes in as content, and the tag is always the fixed 广告.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", question.getProblem_name())
                .putExtra("tag", "广告").putExtra("content", question.getContent()));
    }
}
