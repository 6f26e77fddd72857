/*
 * Binds each question-bank category to a row showing its name and its icon.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionBankTypeAdapter extends BaseQuickAdapter<TypeListBean.DataBean, BaseViewHolder> {

    public QuestionBankTypeAdapter(int layoutResId, @Nullable List<TypeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TypeListBean.DataBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // The icon URL is loaded with a cross-fade straight into the row's ImageView. Glide sizes
        // the image from that view and drops any earlier request on it when the row is rebound.
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));
    }
}
