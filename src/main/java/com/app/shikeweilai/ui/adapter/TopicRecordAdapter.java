/*
 * Binds a practice record row from a PracticeReportBean entry. No data is given at construction,
 * so rows appear only once the caller sets the list.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.PracticeReportBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.app.wkzx.R;

/** Practice record rows: the paper, when it was handed in and its score (or the time used so far). */
public class TopicRecordAdapter extends BaseQuickAdapter<PracticeReportBean.DataBean, BaseViewHolder> {

    public TopicRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeReportBean.DataBean item) {
        helper.setText(R.id.tv_Title, item.getExam_name());
        helper.setText(R.id.tv_Date_Time, item.getEnd_time());
        // A null final score shows the time used, cost_time divided by 60, in minutes; otherwise
        // the row shows the score.
        helper.setText(R.id.tv_Count, item.getFinal_score() == null ? "已用时：" + item.getCost_time() / 60 + "分钟" : "得分：" + item.getFinal_score() + "分");
        // tv_Review is hidden on every row.
        helper.setVisible(R.id.tv_Review, false);
    }
}
