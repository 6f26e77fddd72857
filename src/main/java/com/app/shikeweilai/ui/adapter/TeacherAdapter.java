/*
 * Writes the teacher name into tv_Head and loads the image URL through GlideApp into a 60 dp
 * square TeacherHeadRowTarget. That target puts the picture above the name, or the default head if
 * the load fails.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.GlideApp;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A teacher of the ranking: the avatar above the name. */
public class TeacherAdapter extends BaseQuickAdapter<RankingTeacherBean.DataBean.ListBean, BaseViewHolder> {
    public TeacherAdapter(int layoutResId, @Nullable List<RankingTeacherBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingTeacherBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Head, item.getName());
        GlideApp.with(mContext).load(item.getImg())
                .into(new TeacherHeadRowTarget(this, AppConfig.dp2px(60), AppConfig.dp2px(60), helper));
    }
}
