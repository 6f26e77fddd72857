/*
 * Binds each reading-record category to a row that shows only its name in tv_Name, with no clicks
 * registered and no images loaded.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadingRecordTypeAdapter extends BaseQuickAdapter<NewTypeBean.DataBean, BaseViewHolder> {

    public ReadingRecordTypeAdapter(int layoutResId, @Nullable List<NewTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewTypeBean.DataBean item) {
        helper.setText(R.id.tv_Name,item.getName());
    }
}
