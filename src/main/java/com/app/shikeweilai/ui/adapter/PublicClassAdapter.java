/*
 * Binds each public-class entry to its row: the title, entrance-button clicks sent to the
 * child-click listener, and the first teacher's name and head image.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PublicClassAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {

    public PublicClassAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX item) {
        helper.addOnClickListener(R.id.tv_Entrance);
        helper.setText(R.id.tv_Title, item.getName());
        // Only the teacher at index 0 is shown, and an empty teacher list throws here before the
        // image load starts.
        helper.setText(R.id.tv_Head, item.getTeacher().get(0).getName());

        // The head image is fitted inside its bounds, cross-faded, and handed to a
        // TeacherHeadRowTarget sized 60 by 60 dp that is given this adapter and the row holder.
        ImageLoader.with(mContext)
                .load(item.getTeacher().get(0).getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.FitCenter()))
                .into(new TeacherHeadRowTarget(this, AppConfig.dp2px(60), AppConfig.dp2px(60), helper));
    }
}
