/*
 * Binds live-class rows for a list screen: cover, name, a compact time range, booked count and one
 * tag chip per item tag, with tv_Study as a child-click target. ll_Tag is emptied first and the
 * chips are rebuilt on each bind, so recycled rows never keep a previous item's tags.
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

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveListActivityAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder> {
    public LiveListActivityAdapter(int layoutResId, @Nullable List<LiveListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Study);
        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));


        helper.setText(R.id.tv_Name,item.getName());
        if (!item.getMin_time().equals("")&&!item.getMax_time().equals("")){
            // Unlike the start time, the end time keeps only the part after its first space, so
            // the range reads as one date with two clock times.
            StringBuilder sb=new StringBuilder(
                    item.getMin_time().substring(item.getMin_time().indexOf("-")+1).replace("-","月").replace(" ","日") + "—" +
                            item.getMax_time().substring(item.getMax_time().indexOf(" ")+1));
            // Four spaces go after the first 日 to separate the date from the times; "2019-09-21
            // 10:00" to "2019-09-21 12:00" becomes "09月21日    10:00—12:00".
            sb.insert(sb.indexOf("日")+1,"    ");
            helper.setText(R.id.tv_Time,sb);
        }else {
            helper.setText(R.id.tv_Time,"");
        }
        helper.setText(R.id.tv_Number_Of_People,item.getNumber()+"人已预约");
        LinearLayout ll_Tag=helper.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();
        // One chip is made per tag; an empty tag list leaves ll_Tag empty.
        for (int i=0;i<item.getTag().size();i++){
            TextView tv_Tag=new TextView(mContext);
            tv_Tag.setPadding(AppConfig.dp2px(15f),AppConfig.dp2px(2f),AppConfig.dp2px(15f),AppConfig.dp2px(2f));
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every chip but the first gets a 9dp left margin; padding is 15dp horizontal and 2dp
            // vertical.
            if (i!=0){
                params.setMargins(AppConfig.dp2px(9f),0,0,0);
            }
            tv_Tag.setLayoutParams(params);
            tv_Tag.setText(item.getTag().get(i).getTag_name());
            tv_Tag.setTextSize(12);
            tv_Tag.setGravity(Gravity.CENTER);
            tv_Tag.setTextColor(Color.parseColor("#2B4A65"));
            tv_Tag.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tag_style));
            ll_Tag.addView(tv_Tag);
        }
    }

}
