/*
 * Binds section headers, each holding its own nested list. convert sets the section name, builds a
 * new SectionListAdapter over the section's papers inside rv_Section, and shows or hides that list
 * according to the item's unfold flag, with a matching arrow. Clicks on child views of the inner
 * rows go to an ItemChildClickListener that receives this adapter, which carries the listener set
 * through setListener.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.SectionBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectionTitleAdapter extends BaseQuickAdapter<SectionBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Stays null until setListener is called.
     */
    OnItemClickListener listener;

    public SectionTitleAdapter(int layoutResId, @Nullable List<SectionBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Inside this class the name OnItemClickListener means this nested interface, hiding the one
     * that BaseQuickAdapter declares.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SectionBean.DataBean.ListBean listBean) {
        //测试名称
        baseViewHolder.setText(R.id.tv_Name, listBean.getName());

        RecyclerView rv_Section = baseViewHolder.getView(R.id.rv_Section);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows the current section's papers.
        SectionListAdapter sectionListAdapter = new SectionListAdapter(R.layout.item_section_period, listBean.getData());
        rv_Section.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Section.setAdapter(sectionListAdapter);

        // Expanded rows show the list with a down arrow; collapsed rows set it to GONE, so it
        // takes no space, with a right arrow. A change to isUnfold shows only when the row is
        // bound again.
        if (listBean.isUnfold()) {
            rv_Section.setVisibility(View.VISIBLE);
            baseViewHolder.setImageDrawable(R.id.img_More, ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_arrow_down_red));
        } else {
            rv_Section.setVisibility(View.GONE);
            baseViewHolder.setImageDrawable(R.id.img_More, ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_arrow_right_red));
        }

        sectionListAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));

    }
}
