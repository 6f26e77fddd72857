package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles child clicks in a QuestionBankDetailsFragment exam paper list. Only tv_Begin reacts,
 * opening ExamTopicsActivity with the paper id and the fragment's title.
 */
class ExamPaperClickListener  implements BaseQuickAdapter.OnItemChildClickListener{
final QuestionBankDetailsFragment fragment;
 ExamPaperClickListener(QuestionBankDetailsFragment fragment) {
  this.fragment=fragment;
 }

 @Override
 public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  switch (view.getId()) {
   case R.id.tv_Begin:
    Intent intent = new Intent(fragment.getActivity(), ExamTopicsActivity.class);
    // position indexes fragment.adapter, not the adapter argument.
    intent.putExtra("exam_id", fragment.adapter.getData().get(position).getId());
    intent.putExtra("title", fragment.title);
    fragment.startActivity(intent);
    break;
  }

 }
}
