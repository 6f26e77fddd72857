/*
 * Binds each row of a live-class list with fixed content: a title, three identical tag chips, a
 * date-time range, a teacher name and a round avatar. The tag chips are rebuilt as new TextViews
 * on every bind. The avatar is loaded with Glide through ImageLoader and handed to
 * TeacherHeadTextTarget, which receives the 60dp size and tv_Head. The bound item is never read,
 * so every row looks the same.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_Title,"直播标题直播标题直播标题");
        LinearLayout ll_Tag=helper.getView(R.id.ll_Tag);
        // Rows are recycled, so the previous binding's tags are removed first.
        ll_Tag.removeAllViews();
        // Three chips are built on each bind, whatever the item.
        for (int i=0;i<3;i++){
            TextView tv_Tag=new TextView(mContext);
            // Horizontal padding is 15dp and vertical padding is 2dp, both converted to pixels by
            // AppConfig.dp2px.
            tv_Tag.setPadding(AppConfig.dp2px(15f),AppConfig.dp2px(2f),AppConfig.dp2px(15f),AppConfig.dp2px(2f));
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only chips after the first get a 9dp left margin, so the row starts flush and the
            // chips sit 9dp apart.
            if (i!=0){
                params.setMargins(AppConfig.dp2px(9f),0,0,0);
            }
            tv_Tag.setLayoutParams(params);
            tv_Tag.setText("呵呵");
            tv_Tag.setTextSize(12);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(Color.parseColor("#2B4A65"));
            tv_Tag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tag_style));
            ll_Tag.addView(tv_Tag);
        }
        helper.setText(R.id.tv_Date_Time,"9月21日 10：00-12：00");
        TextView tv_Head=helper.getView(R.id.tv_Head);
        tv_Head.setText("王明老师");
        // The avatar path is passed to the loader as it stands; CenterCrop runs before CircleCrop,
        // so the image first fills the square and is then cut round.
        String path="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571049995034&di=04acc25dc9509aa83c5e710f4de415cf&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014e31554b4452000001bf720dfd81.jpg%401280w_1l_2o_100sh.jpg";
        // The target is given tv_Head instead of an ImageView, with both sides 60dp.
        ImageLoader.with(mContext)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),new com.bumptech.glide.load.resource.bitmap.CircleCrop()}))
                .into(new TeacherHeadTextTarget(this, AppConfig.dp2px(60), AppConfig.dp2px(60),tv_Head));
    }

    protected LiveAdapter() {
        super(0);
    }
}
