package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadingRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ReadingRecordAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Delete button clicks go to the child-click listener. The name and time are set to blank
        // text rather than item data.
        helper.addOnClickListener(R.id.ll_Delete);
        helper.setText(R.id.tv_Name,"");
        helper.setText(R.id.tv_Time,"");
        ImageLoader.with(mContext)
                .load("")
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
    }
}
