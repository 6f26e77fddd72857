/*
 * Sends one request per page and hands the list to the view while one is attached. onDestroy
 * clears the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.MessageBean;
import com.app.shikeweilai.view.MessageView;

/** Asks the server for a page of the user's messages. */
public class MessagePresenterImpl implements MessagePresenter {
    private MessageView view;

    public MessagePresenterImpl(MessageView view) {
        this.view = view;
    }

    @Override
    public void getMessages(int page, Context context) {
        // No limit is sent and no end of paging is signalled, so the view gets every page, empty
        // ones included.
        Api.get("api/mine/messages", context).params("page", page).execute(new Api.Callback<MessageBean>(MessageBean.class) {
            @Override
            protected void onData(MessageBean bean) {
                if (view != null) view.showMessages(bean.getData().getList());
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
