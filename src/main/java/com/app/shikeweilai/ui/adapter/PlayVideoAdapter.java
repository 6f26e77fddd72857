/*
 * Binds a chapter's lesson rows with title, duration and an optional 试听 mark, and registers
 * ll_Record so the owner's child-click listener receives taps on it. The mark depends on three
 * values: type and selectedPosition, both set by the owner before binding, and the lesson's
 * is_audition flag.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.utils.AppConfig;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The lessons of one chapter. On the course page (type 0) a trial lesson is marked 试听 while the
 * course is not bought (purchase state 0); a bought course's list (type 1) marks nothing.
 */
public class PlayVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, BaseViewHolder> {
    /**
     * Read only in convert. Neither setter refreshes rows, so the owner must notify the adapter
     * for rows already shown to change.
     */
    private int selectedPosition;
    private int type;

    public PlayVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.addOnClickListener(R.id.ll_Record);
        helper.setText(R.id.tv_Title, item.getName());
        helper.setVisible(R.id.tv_Audition, type == 0 && selectedPosition == 0 && item.getIs_audition() == 1);
        // The duration text is parsed as a number and multiplied by 1000 before formatting, so
        // "90.5" becomes 90500. A null duration shows an empty string.
        helper.setText(R.id.tv_Video_Duration, item.getDuration() == null ? ""
                : AppConfig.formatDuration((long) (Double.parseDouble(item.getDuration()) * 1000)));
    }
}
