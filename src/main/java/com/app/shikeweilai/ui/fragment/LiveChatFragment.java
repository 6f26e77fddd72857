/*
 * Chat tab of a live room: lists messages in a RecyclerView and uses a LivePlayPresenterImpl built
 * on the host activity. The send button starts disabled; ChatInputWatcher follows the input and
 * SendMessageClickListener handles the button. Outside code reaches the tab through the static
 * instance. It calls setChatSwitch to mute or unmute input and addChatMessages to append messages,
 * and both return early until the views exist. onDestroyView unbinds the views, ends the presenter
 * and clears the static instance.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.presenter.LivePlayPresenter;
import com.app.shikeweilai.presenter.LivePlayPresenterImpl;
import com.app.shikeweilai.ui.adapter.LiveChatFragmentAdapter;
import com.app.shikeweilai.view.LivePlayView;
import com.app.wkzx.R;

import java.util.List;

/**
 * The live room's 聊天 tab: the room's messages, and an input whose text the room sends on its
 * chat socket. The host must be a LivePlayView.
 */
public class LiveChatFragment extends BaseFragment {
    @BindView(R.id.rv_Chat)
    RecyclerView rvChat;
    @BindView(R.id.et_Chat)
    EditText etChat;
    @BindView(R.id.tv_Send)
    TextView tvSend;
    Unbinder unbinder;

    LivePlayPresenter presenter;
    LiveChatFragmentAdapter adapter;

    /** The room's chat tab, which its socket client reaches through getInstance. */
    private static LiveChatFragment instance;

    /**
     * Always replaces the static instance, unlike getInstance, so outside callers reach the newest
     * tab.
     */
    public static LiveChatFragment newInstance() {
        instance = new LiveChatFragment();
        return instance;
    }

    /**
     * Builds a tab only when none is held, for example after onDestroyView has cleared it.
     */
    public static LiveChatFragment getInstance() {
        if (instance == null) {
            instance = new LiveChatFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat;
    }

    @Override
    protected void initView() {
        // The host activity must implement LivePlayView, or this cast throws a ClassCastException.
        presenter = new LivePlayPresenterImpl((LivePlayView) getActivity());
        adapter = new LiveChatFragmentAdapter(R.layout.live_chat_item, null);
        rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChat.setAdapter(adapter);
        // Starts disabled; ChatInputWatcher, added next, gets the fragment so it can react to
        // typing.
        tvSend.setEnabled(false);
        etChat.addTextChangedListener(new ChatInputWatcher(this));
        tvSend.setOnClickListener(new SendMessageClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the @BindView fields filled here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rvChat, etChat and tvSend, which makes setChatSwitch and addChatMessages
        // return early from then on.
        unbinder.unbind();
        presenter.onDestroy();
        // Clearing the static field lets getInstance build a new tab and drops the reference to
        // this one.
        instance = null;
    }

    /** 0 mutes the input (禁言中), any other value lets the user speak. Does nothing without a view. */
    public void setChatSwitch(int state) {
        if (etChat != null) {
            // The change is posted with runOnUiThread, so a caller on another thread, such as the
            // room's socket client, can switch the input.
            getActivity().runOnUiThread(new ChatInputStateUpdater(this, state));
        }
    }

    /** Appends the messages and scrolls to the newest. Does nothing without a view. */
    public void addChatMessages(List<LiveChatBean> messages) {
        if (adapter != null && rvChat != null) {
            // Runs on the calling thread, unlike setChatSwitch.
            adapter.addData(messages);
            // Scrolls to the last index: with 3 items after adding, that is position 2.
            rvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
