/*
 * Builds on MinePageActivity, which pages the record list through the overridden hooks. A separate
 * PagePresenter fills the horizontal type strip. When the types arrive, the first one is chosen
 * and the list reloads, and tapping a type reloads with that id.
 */
package com.app.shikeweilai.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.bean.ReadingRecordBean;
import com.app.shikeweilai.presenter.PagePresenter;
import com.app.shikeweilai.ui.adapter.ReadingRecordAdapter;
import com.app.shikeweilai.ui.adapter.ReadingRecordTypeAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * My reading records: the article types the user read in, and the records of the chosen type
 * (the first at the start), each of which can be deleted.
 */
public class ReadingRecordActivity extends MinePageActivity<ReadingRecordBean, ReadingRecordBean.DataBean.ListBean> {
    @BindView(R.id.rv_Type)
    RecyclerView rvType;

    ReadingRecordTypeAdapter typeAdapter;
    private PagePresenter<NewTypeBean> types;
    /** The chosen article type; null until the types have arrived. */
    String typeId;

    @Override
    public int getLayoutId() {
        return R.layout.reading_record;
    }

    @Override
    public void initView() {
        typeAdapter = new ReadingRecordTypeAdapter(R.layout.reading_type_item, null);
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(typeAdapter);
        // params reads typeId on the next request, so replacing it before reload is enough to
        // switch the list.
        typeAdapter.setOnItemClickListener((a, view, position) -> {
            typeId = typeAdapter.getData().get(position).getId();
            reload();
        });
        super.initView();
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ReadingRecordBean.DataBean.ListBean record = adapter.getData().get(position);
            // The row is removed by object, not position, once the delete call's callback runs.
            // Rows that shift in the meantime do not change which one goes.
            presenter.post("api/reading/delete", this, () -> {
                adapter.getData().remove(record);
                adapter.notifyDataSetChanged();
            }, "id", String.valueOf(record.getId()));
        });
        types = new PagePresenter<>(bean -> {
            typeAdapter.setNewData(bean.getData());
            // An empty type list leaves typeId null, so the record list never loads.
            if (!bean.getData().isEmpty()) {
                typeId = bean.getData().get(0).getId();
                reload();
            }
        }, NewTypeBean.class);
        // Types are fetched as page 1 of their endpoint, and no further pages are asked for.
        types.load("api/reading/types", 1, this);
    }

    @Override
    void load() {
        // Any load while typeId is null is skipped; the reload after the types arrive makes the
        // first real request.
        if (typeId != null) super.load();
    }

    @Override
    String title() {
        return "阅读记录";
    }

    @Override
    String path() {
        return "api/reading/list";
    }

    @Override
    String[] params() {
        return new String[]{"type_id", typeId};
    }

    @Override
    Class<ReadingRecordBean> beanType() {
        return ReadingRecordBean.class;
    }

    @Override
    BaseQuickAdapter<ReadingRecordBean.DataBean.ListBean, ?> createAdapter() {
        return new ReadingRecordAdapter(R.layout.reading_record_item, null);
    }

    @Override
    List<ReadingRecordBean.DataBean.ListBean> rows(ReadingRecordBean bean) {
        return bean.getData().getList();
    }

    @Override
    protected void onDestroy() {
        // The types presenter belongs to this class, not the base class, so it is released here
        // before super.onDestroy.
        types.onDestroy();
        super.onDestroy();
    }
}
