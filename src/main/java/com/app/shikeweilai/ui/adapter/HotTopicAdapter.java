/*
 * Binds each examination paper item by writing only its name into tv_Name.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotTopicAdapter extends BaseQuickAdapter<ExaminationPaperBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Protected constructor, so instances come from this package or a subclass.
     */
    protected HotTopicAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationPaperBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
    }
}
