/*
 * A generic presenter that binds request results to a MinePageView through a bean class given at
 * construction. One instance serves a screen whose list and row actions share the same bean type.
 * load and submit both parse the answer into that class and call showPage. post discards the
 * answer and runs a callback, and fill is a static helper for the adapter side.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.view.MinePageView;
import com.lzy.okgo.request.base.Request;

/**
 * The requests of the Mine tab's list screens: one page of a list into the screen's bean, and the
 * actions on its rows (delete, pay, save), which report success to the caller's runnable.
 * Params come as name, value pairs.
 */
public class PagePresenter<B> {
    private MinePageView<B> view;
    /**
     * The class used by every load and submit callback to parse the answer.
     */
    private final Class<B> type;

    public PagePresenter(MinePageView<B> view, Class<B> type) {
        this.view = view;
        this.type = type;
    }

    public void load(String path, int page, Context context, String... params) {
        with(Api.get(path, context).params("page", page), params).execute(new Api.Callback<B>(type) {
            @Override
            protected void onData(B bean) {
                if (view != null) view.showPage(bean);
            }
        });
    }

    /** Sends the params and hands the answer (the changed record) to the view. */
    public void submit(String path, Context context, String... params) {
        with(Api.post(path, context), params).execute(new Api.Callback<B>(type) {
            @Override
            protected void onData(B bean) {
                if (view != null) view.showPage(bean);
            }
        });
    }

    public void post(String path, Context context, Runnable done, String... params) {
        with(Api.post(path, context), params).execute(new Api.Callback<Object>(Object.class) {
            @Override
            protected void onData(Object bean) {
                // The runnable is skipped once onDestroy has cleared the view, so a late success
                // does nothing.
                if (view != null) done.run();
            }
        });
    }

    private static <R extends Request> R with(R request, String[] params) {
        // Reads params two at a time as name then value. With an odd count the trailing name is
        // ignored: {"id","5","x"} sends only id=5.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        return request;
    }

    /** Shows a list page in the adapter: page 1 replaces the rows, later pages add to them; a short page ends loading more. */
    public static <T> void fill(com.chad.library.adapter.base.BaseQuickAdapter<T, ?> adapter, java.util.List<T> list, int page) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // The threshold is fixed at 10 rows, whatever page size the request used. 9 rows ends
        // loading more, and 10 keeps it open.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void onDestroy() {
        view = null;
    }
}
