/*
 * Binds goods search results: convert loads the item image into img_Icon with a cross-fade and
 * sets the title, buyer count and price text. It then rebuilds the tag row from the item's tag
 * objects. The row is cleared on each bind because rows are recycled, and every tag is shown with
 * no cap.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//商品适配器
public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ListBean, BaseViewHolder> {

    public SearchGoodsAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsBean.DataBean.ListBean listBean) {
        ImageLoader.with(mContext).load(listBean.getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into((ImageView) baseViewHolder.getView(R.id.img_Icon));
        baseViewHolder.setText(R.id.tv_Title, listBean.getName());
        // The count is followed by 人已购, e.g. 120 gives 120人已购.
        baseViewHolder.setText(R.id.tv_Buy_Num, listBean.getNumber() + "人已购");
        baseViewHolder.setText(R.id.tv_Price, "￥" + listBean.getNow_price() + "元");

        //标签
        LinearLayout ll_Tag = baseViewHolder.getView(R.id.ll_Tag);
        // Clearing first stops tags from an item bound earlier from staying in a recycled row.
        ll_Tag.removeAllViews();

        // All tags are added, and an empty list leaves the row empty; each tag after the first
        // gets a 9 dp left margin, so spacing appears only between tags.
        for (int i = 0; i < listBean.getTag().size(); i++) {
            TextView tv_Tag = new TextView(mContext);
            tv_Tag.setPadding(AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F), AppConfig.dp2px(15.0F), AppConfig.dp2px(2.0F));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(AppConfig.dp2px(9.0F), 0, 0, 0);
            }

            tv_Tag.setLayoutParams(layoutParams);
            // Tags here are objects, so the text comes from getTag_name().
            tv_Tag.setText(listBean.getTag().get(i).getTag_name());
            tv_Tag.setTextSize(12);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(Color.parseColor("#2B4A65"));
            tv_Tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(tv_Tag);
        }
    }
}
