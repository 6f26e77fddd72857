package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The bound item is never read. Title, teacher and date are set to fixed text, and cb_Select
 * reports taps through the child-click listener.
 */
public class MyConcernPlanAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public MyConcernPlanAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.addOnClickListener(R.id.cb_Select);
        String path = "";
        ImageLoader.with(mContext)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Title, "");
        helper.setText(R.id.tv_Teacher, "");
        helper.setText(R.id.tv_Date, "");

    }
}
