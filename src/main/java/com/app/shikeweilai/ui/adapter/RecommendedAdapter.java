/*
 * Rebuilds each recommended-course row from scratch on every bind. It sets the fixed title text,
 * refills ll_Tag with three styled tag TextViews and refills ll_Teacher_Head with three weighted
 * head TextViews. Each head starts an avatar load into a TeacherHeadTextTarget, which later places
 * the circular image, or the default head on failure, above the head's text. The fixed price is
 * set last. The views come from mContext, the adapter's context, so every bind allocates six new
 * TextViews.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The item is never read: each row shows a fixed title, three fixed tags, three fixed teacher
 * heads and a fixed price.
 */
public class RecommendedAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RecommendedAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Always the same title, whatever the bound item.
        helper.setText(R.id.tv_Recommend_Class_Title,"2019一级造价工程师土建工程全程护航班");

        LinearLayout ll_Tag = helper.getView(R.id.ll_Tag);
        // Rows are recycled, so the previous binding's tags and heads are removed first.
        ll_Tag.removeAllViews();
        // Three tags, separated by 9 dp gaps; the first tag has no left margin.
        for (int i=0;i<3;i++){
            TextView tag = new TextView(mContext);
            // 15 dp on the left and right and 2 dp above and below, all converted to pixels
            // through AppConfig.dp2px.
            tag.setPadding(AppConfig.dp2px(15),AppConfig.dp2px(2),AppConfig.dp2px(15),AppConfig.dp2px(2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(i!=0){
                params.setMargins(AppConfig.dp2px(9),0,0,0);
            }
            tag.setLayoutParams(params);
            tag.setText("呵呵");
            // TextView.setTextSize with a single argument takes sp, so the tags scale with the
            // user's font size.
            tag.setTextSize(12);
            tag.setGravity(Gravity.CENTER);
            tag.setTextColor(Color.parseColor("#2B4A65"));
            // The tag_style drawable gives each tag its background; the text colour is set
            // separately above.
            tag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tag_style));
            ll_Tag.addView(tag);
        }

        // Like ll_Tag, this container is cleared before refilling, so a recycled row never shows
        // more than three heads.
        LinearLayout ll_Teacher_Head = helper.getView(R.id.ll_Teacher_Head);
        ll_Teacher_Head.removeAllViews();
        for (int i=0;i<3;i++){
            // Each head is a TextView whose top compound drawable becomes the avatar and whose
            // text is the label below it.
            TextView headView = new TextView(mContext);
            // Weight 1 on each head splits the row width evenly among the three teachers.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1);
            headView.setLayoutParams(params);
            headView.setText("呵呵");
            headView.setTextSize(12);
            headView.setGravity(Gravity.CENTER);
            headView.setTextColor(Color.parseColor("#666666"));
            // This padding is 6 raw pixels, not dp, unlike the other sizes set in this adapter.
            headView.setCompoundDrawablePadding(6);

            // The avatar goes to a 60 dp square target that holds this headView, with two
            // transformations applied in order.
            ImageLoader.with(mContext)
                    .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1571049995034&di=04acc25dc9509aa83c5e710f4de415cf&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014e31554b4452000001bf720dfd81.jpg%401280w_1l_2o_100sh.jpg")
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    new com.bumptech.glide.load.resource.bitmap.CircleCrop()}))
            .into(new TeacherHeadTextTarget(this, AppConfig.dp2px(60), AppConfig.dp2px(60), headView));

            // The head is added as soon as its load starts; the image arrives later through the
            // target.
            ll_Teacher_Head.addView(headView);
        }

        // The price text is fixed and includes its currency sign and unit.
        helper.setText(R.id.tv_Price,"￥5580元");
    }
}
