/*
 * Binds the question menu: each item's problem name goes into a circle whose colour is picked by
 * row position, for the first eight rows only.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IssueMenuAdapter extends BaseQuickAdapter<QuestionListBean.DataBean.ListBean, BaseViewHolder> {
    public IssueMenuAdapter(int layoutResId, @Nullable List<QuestionListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.DataBean.ListBean item) {
        // Names longer than three characters are cut into two lines of two: "ABCDE" becomes
        // "AB\nCD" and the fifth character is dropped, while names of three or fewer characters
        // are shown whole.
        helper.setText(R.id.tv_Issue, item.getProblem_name().length() > 3 ? item.getProblem_name().substring(0, 2) + "\n" + item.getProblem_name().substring(2, 4) : item.getProblem_name());
        int mDrawable;
        // Positions 0 to 7 each get their own colour; at position 8 or later convert returns
        // early, so the background is left as it already was.
        switch (helper.getLayoutPosition()) {
            case 0:
                mDrawable = R.drawable.blue_circle_style;
                break;
            case 1:
                mDrawable = R.drawable.green_circle_style;
                break;
            case 2:
                mDrawable = R.drawable.orange_circle_style;
                break;
            case 3:
                mDrawable = R.drawable.dark_blue_circle_style;
                break;
            case 4:
                mDrawable = R.drawable.yellow_circle_style;
                break;
            case 5:
                mDrawable = R.drawable.purple_circle_style;
                break;
            case 6:
                mDrawable = R.drawable.pink_circle_style;
                break;
            case 7:
                mDrawable = R.drawable.jade_green_circle_style;
                break;
            default:
                return;
        }
        helper.setBackgroundRes(R.id.tv_Issue, mDrawable);
    }
}
