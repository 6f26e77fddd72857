/*
 * A one-callback contract; the list arrives whole, with no paging or end signal.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.MessageBean;

import java.util.List;

/** My messages: receives the list the server sent. */
public interface MessageView {
    void showMessages(List<MessageBean.DataBean.ListBean> messages);
}
