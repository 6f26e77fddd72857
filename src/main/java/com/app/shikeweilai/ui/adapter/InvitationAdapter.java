/*
 * Binds each invitation record: the invitee's avatar as a circle, the nickname, the time, and
 * whether the invite led to a registration or a course purchase.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<InvitationBean.DataBean.ListBean, BaseViewHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List<InvitationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, InvitationBean.DataBean.ListBean item) {
        // The avatar is centre-cropped and then cut to a circle; getInviteeUser must return an
        // object for every item.
        ImageLoader.with(mContext).load(item.getInviteeUser().getAvatar())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).centerCrop().circleCrop()
                .into((ImageView) helper.getView(R.id.img_Head));
        helper.setText(R.id.tv_NickName, item.getInviteeUser().getNickname());
        helper.setText(R.id.tv_Date_Time, item.getCreated_at());
        // invite_type "0" shows 注册 (registration) and every other value shows 购课 (course
        // purchase); invite_type must be non-null.
        helper.setText(R.id.tv_Type, item.getInvite_type().equals("0") ? "注册" : "购课");
    }
}
