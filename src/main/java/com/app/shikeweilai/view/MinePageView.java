/*
 * B is the whole response bean, not a list of rows, so the screen unpacks the rows itself.
 */
package com.app.shikeweilai.view;

/** A Mine-tab list screen: receives one page of its list as the server's bean. */
public interface MinePageView<B> {
    void showPage(B bean);
}
