/*
 * Each row's text is the subject name, coloured mainColor only when it equals selectedName. A null
 * name or a null selectedName never matches.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The subject drop-down's rows: each subject's name in tv_Name, the selected one in the main
 * colour.
 */
public class SubjectListAdapter extends BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> {
    private String selectedName;

    public SubjectListAdapter(int layoutResId, List<CourseSubjectBean> data) {
        super(layoutResId, data);
    }

    /**
     * Does not refresh rows. The new name applies only to rows bound afterwards, so the caller
     * must notify the adapter.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubjectBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        int colorRes = item.getName() != null && item.getName().equals(selectedName) ? R.color.mainColor : R.color.black;
        helper.setTextColor(R.id.tv_Name, ContextCompat.getColor(mContext, colorRes));
    }
}
