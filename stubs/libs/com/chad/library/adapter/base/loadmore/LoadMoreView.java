// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the load-more
// footer. A subclass names its layout and the views to show while loading, after a failure and at
// the end of the list; the adapter sets the status and shows the matching view. Nothing reports a
// failed page, so the failure view always stays hidden.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    /**
     * The library's LoadMoreView also defines a STATUS_FAIL status, which sits between loading and
     * end; this stub has no such status.
     */
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Inflates the footer for a new holder. */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows the view for the current status (loading also covers the default status). */
    public void convert(BaseViewHolder holder) {
        // For STATUS_DEFAULT this shows the loading view, whereas the library's LoadMoreView hides
        // the loading, fail and end views in that status.
        show(holder, getLoadingViewId(), status == STATUS_DEFAULT || status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), false);
        show(holder, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int viewId, boolean visible) {
        View view = viewId == 0 ? null : holder.getView(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
