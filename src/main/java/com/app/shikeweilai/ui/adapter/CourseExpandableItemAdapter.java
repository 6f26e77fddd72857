/*
 * Multi-type adapter. Type 0 rows are Level0Item headers whose clicks go to ExpandToggleListener.
 * Type -1 rows show a button styled from the adapter-wide isPlaying flag, and their clicks go to
 * AuditionPlayToggleListener. Other view types get no binding here.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.Level0Item;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * A single flag covers every type -1 row, so all of them show the same state. A change only
     * appears once those rows are rebound.
     */
    boolean isPlaying;
    protected CourseExpandableItemAdapter() {
        // A null list is replaced by an empty list in BaseQuickAdapter, so the adapter starts with
        // no rows.
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case -1:
                TextView txt_button = helper.getView(R.id.txt_button);
                // True shows "play" as white text on the filled background; false shows "trial" in
                // the subject colour on the outlined background.
                if (isPlaying){
                    txt_button.setText("播放");
                    txt_button.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    txt_button.setBackgroundResource(R.drawable.backgroud_1dp_org_2dp_org);
                }else {
                    txt_button.setText("试听");
                    txt_button.setTextColor(ContextCompat.getColor(mContext,R.color.subjectColor));
                    txt_button.setBackgroundResource(R.drawable.backgroud_1dp_org_4dp_white);
                }
                helper.itemView.setOnClickListener(new AuditionPlayToggleListener(this));
                break;
            case 0:
                // The cast relies on every type 0 entity being a Level0Item; any other class
                // throws ClassCastException here.
                Level0Item lv0 = (Level0Item) item;
                helper.itemView.setOnClickListener(new ExpandToggleListener(this,helper,lv0));
                break;
        }
    }
}
