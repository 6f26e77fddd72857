/*
 * convert copies three string fields of each message bean into the row's three text views.
 * created_at is shown exactly as the bean gives it, with no formatting.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MessageBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** One message: its title, time and text. */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The given list is the data the base adapter shows, so a change to it needs a notify call.
     */
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getTitle());
        helper.setText(R.id.tv_Time, item.getCreated_at());
        helper.setText(R.id.tv_Intro, item.getContent());
    }
}
