/*
 * Binds each subject group row: the name in tv_Group_Name and a nested three-column grid of
 * SubjectItemAdapter for the group's list. The width and listener are handed to each nested
 * adapter at bind time. setItemWidth and setOnSubjectClickListener must therefore be called before
 * rows bind for them to take effect.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The subject picker's groups: each group's name over its subjects, three to a row.
 */
public class SubjectAdapter extends BaseQuickAdapter<SubjectBean.DataBean, BaseViewHolder> {
    /** Told the id and name of the subject tapped. */
    public interface SubjectItemClickListener {
        void onSubjectSelected(int subjectId, String subjectName);
    }

    /**
     * Pixel width forced on each subject chip. It stays 0 until set.
     */
    private int itemWidth;
    private SubjectItemClickListener listener;

    public SubjectAdapter(int layoutResId, List<SubjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnSubjectClickListener(SubjectItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.DataBean item) {
        helper.setText(R.id.tv_Group_Name, item.getName());
        RecyclerView subjects = helper.getView(R.id.rv_Subject_Item);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous group's subjects.
        subjects.setLayoutManager(new GridLayoutManager(mContext, 3));
        subjects.setAdapter(new SubjectItemAdapter(item.getList(), itemWidth, listener));
    }
}
