package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.TestBean;
import com.app.shikeweilai.presenter.MessagePresenter;
import com.app.shikeweilai.presenter.MessagePresenterImpl;
import com.app.shikeweilai.ui.adapter.MessageAdapter;
import com.app.shikeweilai.view.MessageView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of messages in a RecyclerView, using a presenter that is released on destroy.
 */
public class MessageActivity extends BaseActivity implements MessageView {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.rlv)
    RecyclerView recyclerView;

    private MessagePresenter presenter;
    private MessageAdapter adapter;
    private List<TestBean> messages;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        presenter = new MessagePresenterImpl(this);
        // initData must run first, because initAdapter hands the messages list to the adapter.
        initData();
        initAdapter();
    }

    private void initData() {
        // The list is filled with five default TestBean items, so the list shows five rows.
        messages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TestBean messageBean = new TestBean();
            messages.add(messageBean);
        }
    }

    private void initAdapter() {
        adapter = new MessageAdapter(R.layout.item_rlv_message, messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy().
        presenter.onDestroy();
        super.onDestroy();
    }
}
