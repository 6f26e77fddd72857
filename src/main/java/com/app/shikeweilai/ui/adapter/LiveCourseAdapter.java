/*
 * Binds live-course rows with a cover image, name, start–end time range, booked count and a fixed
 * "立即预约" label on tv_Study. tv_Study is registered as a child-click target, so taps on it go to
 * the adapter's child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveCourseAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder> {
    public LiveCourseAdapter(int layoutResId, @Nullable List<LiveListBean.DataBean.ListBean> data) {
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
        // The range is set only when both times are non-empty; otherwise tv_Time is cleared.
        // After the first "-", dashes become 月 and the space becomes 日, so "yyyy-MM-dd HH:mm"
        // turns into "MM月dd日HH:mm".
        if (!item.getMin_time().equals("")&&!item.getMax_time().equals("")){
            // Example: "2019-09-21 10:00" and "2019-09-21 12:00" give "09月21日10:00—09月21日12:00".
            // Both times must be non-null, since equals is called on them.
            helper.setText(R.id.tv_Time,
                 item.getMin_time().substring(item.getMin_time().indexOf("-")+1).replace("-","月").replace(" ","日") + "—" +
                 item.getMax_time().substring(item.getMax_time().indexOf("-")+1).replace("-","月").replace(" ","日"));
        }else {
            // Clearing the text keeps a recycled row from showing a previous item's range.
            helper.setText(R.id.tv_Time,"");
        }
        helper.setText(R.id.tv_Number_Of_People,item.getNumber()+"人已预约");
        helper.setText(R.id.tv_Study,"立即预约");

    }

}
