/*
 * Screen that lists the user's messages in a RecyclerView. initView hands an empty list to the
 * adapter, makes the back arrow finish the screen and asks the presenter for page 1. The presenter
 * answers through showMessages, which replaces the adapter's data, and onDestroy releases the
 * presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.MessageBean;
import com.app.shikeweilai.presenter.MessagePresenter;
import com.app.shikeweilai.presenter.MessagePresenterImpl;
import com.app.shikeweilai.ui.adapter.MessageAdapter;
import com.app.shikeweilai.view.MessageView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's messages from the server in a RecyclerView, using a presenter that is released
 * on destroy.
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
    /**
     * The list first given to the adapter; showMessages replaces the adapter's data rather than
     * adding to this list.
     */
    private List<MessageBean.DataBean.ListBean> messages;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        presenter = new MessagePresenterImpl(this);
        // The list starts empty; initAdapter hands it to the adapter before the server answers.
        messages = new ArrayList<>();
        initAdapter();
        toolbarBack.setOnClickListener(v -> finish());
        // Only page 1 is requested from this screen.
        presenter.getMessages(1, this);
    }

    @Override
    public void showMessages(List<MessageBean.DataBean.ListBean> list) {
        // Replaces the whole list, so a second answer overwrites the first instead of appending to
        // it.
        adapter.setNewData(list);
    }

    private void initAdapter() {
        // Runs after the views are bound, since it needs recyclerView.
        adapter = new MessageAdapter(R.layout.item_rlv_message, messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, so a late answer does not reach a
        // destroyed screen.
        presenter.onDestroy();
        super.onDestroy();
    }
}
