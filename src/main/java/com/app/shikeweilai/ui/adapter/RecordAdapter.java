/*
 * Binds each learning-record card: the cover image, the title, and a right margin for every card
 * after the first.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<LearningRecordBean.DataBean.ListBean, BaseViewHolder> {

    public RecordAdapter(int layoutResId, java.util.List<LearningRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningRecordBean.DataBean.ListBean item) {
        // When the list holds more than one item, every card but the first gets a 9 dp right
        // margin; a one-item list keeps its layout params.
        for (int i=0;i<getData().size();i++){
            // The loop matches only when i equals the holder's position, so it works as a check
            // that the position is non-zero and inside the data size. Position 2 of 4 gets the
            // margin and position 0 does not.
            if(i!=0 && i==helper.getLayoutPosition()){
                // The new params copy the current width and height; setMargins then sets left, top
                // and bottom to 0 and right to 9 dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helper.getView(R.id.ll_Record).getLayoutParams());
                params.setMargins(0,0,AppConfig.dp2px(9),0);
                helper.getView(R.id.ll_Record).setLayoutParams(params);
            }
        }

        ImageLoader.with(mContext)
                .load(item.getImg())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Title,item.getName());
    }
}
