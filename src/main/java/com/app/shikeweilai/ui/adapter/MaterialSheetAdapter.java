/*
 * Draws an answer-sheet cell for each material. The label is its 1-based position, and the cell
 * takes a selected or unselected look depending on whether isAllSelect reports true.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.AllPaperTitleBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//素材答题卡
public class MaterialSheetAdapter extends BaseQuickAdapter<AllPaperTitleBean.Topic.Material, BaseViewHolder> {


    public MaterialSheetAdapter(int layoutResId, @Nullable List<AllPaperTitleBean.Topic.Material> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllPaperTitleBean.Topic.Material item) {
        // The label follows the layout position, so the third row shows "3", and the numbers shift
        // when rows are inserted or removed.
        helper.setText(R.id.tv_Answer_Sheet, "" + (helper.getLayoutPosition() + 1));

        // Both branches set the text color and the background, so a recycled cell always reflects
        // the current item.
        if (item.isAllSelect()) {
            helper.setTextColor(R.id.tv_Answer_Sheet, ContextCompat.getColor(mContext,R.color.white));
            helper.setBackgroundRes(R.id.tv_Answer_Sheet, R.drawable.cir9dp_select_answer_sheet_style);
        } else {
            helper.setTextColor(R.id.tv_Answer_Sheet, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.tv_Answer_Sheet, R.drawable.cir9dp_not_select_answer_sheet_style);
        }

    }
}
