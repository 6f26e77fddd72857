/*
 * Binds each reading-history entry to its row: the name, the creation time as received, and the
 * cover image, with the delete area reporting taps to the child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ReadingRecordBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadingRecordAdapter extends BaseQuickAdapter<ReadingRecordBean.DataBean.ListBean, BaseViewHolder> {

    public ReadingRecordAdapter(int layoutResId, @Nullable List<ReadingRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReadingRecordBean.DataBean.ListBean item) {
        // Delete button clicks go to the child-click listener.
        helper.addOnClickListener(R.id.ll_Delete);
        helper.setText(R.id.tv_Name,item.getName());
        helper.setText(R.id.tv_Time,item.getCreated_at());
        // The image is loaded from the item's URL with a cross-fade straight into the row's
        // ImageView, replacing what the recycled row showed before.
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
    }
}
