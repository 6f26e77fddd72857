/*
 * Item-tap hook for the help question list: the row at the tapped position in the fragment's
 * adapter goes, with the fragment's activity, to HelpAnswers.open.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import com.app.shikeweilai.ui.activity.HelpAnswers;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Opens the answer of the tapped help question. */
class QuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QuestionFragment fragment;

    QuestionItemClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HelpAnswers.open(fragment.getActivity(), fragment.adapter.getData().get(position));
    }
}
