/*
 * Each carousel page holds a vertical nested list. convert builds a ChoicenessItemAdapter over the
 * page's news, wires a row click that opens NewDetailsActivity with that row's article id, and
 * attaches the adapter to rv_Choiceness_Item.
 */
package com.app.shikeweilai.ui.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The featured-news carousel: one page per ChoicenessNewBean, listing its news as
 * ChoicenessItemAdapter rows; a row opens its article.
 */
public class ChoicenessAdapter extends BaseQuickAdapter<ChoicenessNewBean, BaseViewHolder> {

    public ChoicenessAdapter(int layoutResId, @Nullable List<ChoicenessNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoicenessNewBean item) {
        RecyclerView rows = helper.getView(R.id.rv_Choiceness_Item);
        // A new row adapter is made on every bind, so a recycled page shows only the rows of the
        // bean bound now.
        ChoicenessItemAdapter adapter = new ChoicenessItemAdapter(R.layout.choiceness_news_item, item.getChoiceness_news());
        adapter.setOnItemClickListener((rowAdapter, view, position) -> {
            Intent intent = new Intent(mContext, NewDetailsActivity.class);
            // The bean is read from the clicked adapter's data at the tapped position, and the
            // cast expects ChoicenessNewsBean items there.
            intent.putExtra("article_id", ((ChoicenessNewBean.ChoicenessNewsBean) rowAdapter.getData().get(position)).getId());
            mContext.startActivity(intent);
        });
        rows.setLayoutManager(new LinearLayoutManager(mContext));
        rows.setAdapter(adapter);
    }
}
