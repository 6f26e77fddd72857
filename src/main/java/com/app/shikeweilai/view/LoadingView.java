/*
 * Callbacks a screen implements to show or hide its loading indicator and its refresh indicator.
 */
package com.app.shikeweilai.view;

public interface LoadingView {

    void setLoadingVisible(boolean visible);
    void setRefreshVisible(boolean visible);

}
