package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The item is never read. Each row only sets its title, date and count text to empty, so all rows
 * look the same.
 */
public class CollectLiveAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public CollectLiveAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_Title,"");
        holder.setText(R.id.tv_Date_Time,"");
        holder.setText(R.id.tv_Count,"");
    }
}
