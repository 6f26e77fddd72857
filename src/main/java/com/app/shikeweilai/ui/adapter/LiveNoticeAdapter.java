/*
 * Binds today's live notices. Each row switches between a live style and a scheduled style
 * according to AppConfig.isInTimeRange over the item's current, min and max times. Both branches
 * set the dot, the time text, its color, tv_Date visibility and the time view's compound
 * drawables, so a recycled row never carries over the other state. The free/paid tag, title,
 * teacher and booked count are set the same way for both.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveNoticeAdapter extends BaseQuickAdapter<ToDayLiveBean.DataBean.ListBean, BaseViewHolder> {

    public LiveNoticeAdapter(int layoutResId, @Nullable List<ToDayLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDayLiveBean.DataBean.ListBean item) {
        if (AppConfig.isInTimeRange(item.getCurrent_time(),item.getMin_time(),item.getMax_time())){
            //直播中
            Drawable drawable=ContextCompat.getDrawable(mContext,R.drawable.live_dot_style);
            helper.getView(R.id.v_Dot).setBackground(drawable);
            helper.setText(R.id.tv_Time,"直播中");
            helper.setTextColor(R.id.tv_Time,ContextCompat.getColor(mContext,R.color.subjectColor));
            helper.getView(R.id.tv_Date).setVisibility(View.GONE);
            Drawable liveIcon=ContextCompat.getDrawable(mContext,R.drawable.liveing_icon);
            // setCompoundDrawables draws only within a drawable's bounds, so the bounds are set to
            // its minimum size first.
            liveIcon.setBounds(0,0,liveIcon.getMinimumWidth(),liveIcon.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Time)).setCompoundDrawables(null,liveIcon,null,null);
        }else {
            //未直播

            Drawable drawable=ContextCompat.getDrawable(mContext,R.drawable.not_live_dot_style);
            helper.getView(R.id.v_Dot).setBackground(drawable);
            if (!item.getMin_time().equals("")){
                // "2019-09-21 10:00" gives date "09月21", shown as "09月21日", and time "10:00".
                // min_time must contain both a "-" and a space for these substrings to succeed.
                String date=item.getMin_time().substring(item.getMin_time().indexOf("-")+1,item.getMin_time().indexOf(" "))
                        .replace("-","月");
                String time=item.getMin_time().substring(item.getMin_time().indexOf(" ")+1);
                helper.setText(R.id.tv_Date,date+"日");
                helper.setText(R.id.tv_Time,time);

            }else {
                helper.setText(R.id.tv_Date,"");
                helper.setText(R.id.tv_Time,"");
            }
            helper.setTextColor(R.id.tv_Time, Color.parseColor("#378EFF"));

            helper.getView(R.id.tv_Date).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_Time)).setCompoundDrawables(null,null,null,null);
        }


        // Only "0" marks a paid class; any other value shows 免费.
        helper.setText(R.id.tv_Live_Tag,item.getIs_free().equals("0")?"付费":"免费");
        helper.setText(R.id.tv_Title,item.getLive_name());
        helper.setText(R.id.tv_Teacher_Name,"讲师："+item.getTeacher_name());
        helper.setText(R.id.tv_Number_Of_People,item.getNumber()+"人已预约");
    }

}
