package com.app.shikeweilai.view;

/** A Mine-tab list screen: receives one page of its list as the server's bean. */
public interface PageView<B> {
    void showPage(B bean);
}
