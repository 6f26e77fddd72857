// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): a RecyclerView
// adapter over a list that inflates one layout per item and hands each row to convert(). It also
// dispatches item and item-child clicks, shows an empty view when there is no data, holds footer
// views and runs a load-more footer that asks for the next page when it is bound.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library, this stub has no header views, item animations, long-click listeners or
 * loadMoreFail(), so positions given to listeners carry no header offset.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int EMPTY_VIEW = 0x10000555;
    static final int FOOTER_VIEW = 0x10000333;
    static final int LOADING_VIEW = 0x10000222;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Public rather than protected: some of the project's helper classes read it directly. */
    public Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RecyclerView recyclerView;
    private Class<?> holderClass;

    private View emptyView;
    private LinearLayout footerLayout;
    private boolean footerAsFlow;

    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView = new DefaultLoadMoreView();
    private boolean loadMoreEnabled;
    private boolean nextLoadEnabled = true;
    private boolean loading;
    private boolean endGone;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** Replaces the list (null means empty) and resets the load-more state. */
    public void setNewData(List<T> data) {
        // The library also switches load-more back on here when a listener is set. This stub
        // leaves loadMoreEnabled as it was, so an earlier setEnableLoadMore(false) outlives new
        // data.
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        nextLoadEnabled = true;
        endGone = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) return;
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(start, newData.size());
    }

    /** Inserts the sub items of the IExpandable item at position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || item.isExpanded()) return 0;
        item.setExpanded(true);
        List<?> subs = item.getSubItems();
        int count = subs == null ? 0 : subs.size();
        if (count > 0) mData.addAll(position + 1, (List<T>) subs);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Takes the shown sub items (nested ones too) of the item at position out; returns how many. */
    public int collapse(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || !item.isExpanded()) return 0;
        int count = shownSubItems(item);
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    private IExpandable<?> expandableAt(int position) {
        Object item = position >= 0 && position < mData.size() ? mData.get(position) : null;
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }

    /** Counts the rows an expanded item shows below itself and marks it and them collapsed. */
    private static int shownSubItems(IExpandable<?> item) {
        int count = 0;
        if (item.isExpanded() && item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                count++;
                if (sub instanceof IExpandable) count += shownSubItems((IExpandable<?>) sub);
            }
        }
        item.setExpanded(false);
        return count;
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = dataPosition(holder);
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private int dataPosition(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Wrapped by another adapter (a looping pager repeats this one): map back into the data.
        if (position != RecyclerView.NO_POSITION && recyclerView != null
                && recyclerView.getAdapter() != this && !mData.isEmpty()) {
            // The library does no such remapping by data size.
            position %= mData.size();
        }
        return position;
    }

    // ---- empty view and footers ----

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Adds view to the footer row, a LinearLayout with the given orientation shown after the data. */
    public void addFooterView(View footer, int index, int orientation) {
        if (footerLayout == null) footerLayout = new LinearLayout(footer.getContext());
        footerLayout.setOrientation(orientation);
        detach(footer);
        if (index < 0 || index > footerLayout.getChildCount()) index = footerLayout.getChildCount();
        footerLayout.addView(footer, index);
        notifyDataSetChanged();
    }

    /** Takes every view out of the footer row. */
    public void removeAllFooterView() {
        if (footerLayout != null && footerLayout.getChildCount() > 0) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** true lays the footer row out like an item (one grid span) instead of across the full width. */
    public void setFooterViewAsFlow(boolean flow) {
        footerAsFlow = flow;
    }

    // ---- load more ----

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        nextLoadEnabled = true;
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        if (this.recyclerView == null) this.recyclerView = recyclerView;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreCount();
        loadMoreEnabled = enable;
        if (before != loadMoreCount()) notifyDataSetChanged();
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The page arrived: the footer goes back to its idle state and may ask for the next one. */
    public void loadMoreComplete() {
        if (loadMoreCount() == 0) return;
        loading = false;
        nextLoadEnabled = true;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getItemCount() - 1);
    }

    /** No further pages: the footer shows its end view and stops asking. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** As loadMoreEnd(), but gone = true removes the footer instead of showing the end view. */
    public void loadMoreEnd(boolean gone) {
        if (loadMoreCount() == 0) return;
        int position = getItemCount() - 1;
        loading = false;
        nextLoadEnabled = false;
        endGone = gone;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        if (gone) notifyItemRemoved(position);
        else notifyItemChanged(position);
    }

    private int loadMoreCount() {
        if (loadMoreListener == null || !loadMoreEnabled || mData.isEmpty()) return 0;
        return loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && endGone ? 0 : 1;
    }

    private void bindLoadMore(K holder) {
        if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT && nextLoadEnabled && !loading) {
            loading = true;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            // Posted: the listener usually changes the data, which is not allowed during a layout.
            RequestLoadMoreListener listener = loadMoreListener;
            if (recyclerView != null) recyclerView.post(listener::onLoadMoreRequested);
            else listener.onLoadMoreRequested();
        }
        loadMoreView.convert(holder);
    }

    // ---- RecyclerView.Adapter ----

    private boolean emptyShown() {
        return emptyView != null && mData.isEmpty();
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return emptyShown() ? 1 : mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) return EMPTY_VIEW;
        if (position < mData.size()) return getDefItemViewType(position);
        return position == mData.size() && footerCount() == 1 ? FOOTER_VIEW : LOADING_VIEW;
    }

    int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case EMPTY_VIEW:
                return createBaseViewHolder(box(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            case FOOTER_VIEW:
                boolean vertical = footerLayout.getOrientation() == LinearLayout.VERTICAL;
                int match = ViewGroup.LayoutParams.MATCH_PARENT, wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
                return createBaseViewHolder(box(parent, vertical ? match : wrap, vertical ? wrap : match));
            case LOADING_VIEW:
                return createBaseViewHolder(loadMoreView.createView(parent));
            default:
                K holder = onCreateDefViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(this, v, position);
                    }
                });
                return holder;
        }
    }

    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                adopt(holder, emptyView);
                break;
            case FOOTER_VIEW:
                adopt(holder, footerLayout);
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                convert(holder, mData.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean full = type == EMPTY_VIEW || type == LOADING_VIEW || (type == FOOTER_VIEW && !footerAsFlow);
                    return full ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    /** A fresh container per holder; the shared empty/footer view moves into whichever is bound. */
    private static FrameLayout box(ViewGroup parent, int width, int height) {
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return box;
    }

    private static void adopt(BaseViewHolder holder, View content) {
        ViewGroup box = (ViewGroup) holder.itemView;
        if (content.getParent() != box) {
            detach(content);
            box.addView(content);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Builds the holder class named as K by the concrete adapter (BaseViewHolder by default). */
    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        if (holderClass == null) holderClass = findHolderClass();
        try {
            K holder;
            if (holderClass == BaseViewHolder.class) {
                holder = (K) new BaseViewHolder(view);
            } else if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                // An inner (non-static) holder class must be declared inside the adapter class.
                Constructor<?> c = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                c.setAccessible(true);
                holder = (K) c.newInstance(this, view);
            } else {
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = (K) c.newInstance(view);
            }
            holder.adapter = this;
            return holder;
        } catch (ReflectiveOperationException e) {
            // When the holder cannot be built, the library falls back to a plain BaseViewHolder.
            // This stub throws instead.
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
            }
        }
        return BaseViewHolder.class;
    }

    /** Used when no LoadMoreView is set: a spinner while loading, a line of text at the end. */
    private static final class DefaultLoadMoreView extends LoadMoreView {
        private final int loadingId = View.generateViewId();
        private final int endId = View.generateViewId();

        @Override
        public View createView(ViewGroup parent) {
            Context context = parent.getContext();
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar loadingView = new ProgressBar(context);
            loadingView.setId(loadingId);
            root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView end = new TextView(context);
            end.setId(endId);
            end.setText("没有更多数据了");
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            end.setPadding(pad, pad, pad, pad);
            root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return root;
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected int getLoadingViewId() {
            return loadingId;
        }

        @Override
        protected int getLoadFailViewId() {
            // This stub has no fail view, unlike the library's default footer, which shows a
            // tap-to-retry view after a failed load.
            return 0;
        }

        @Override
        protected int getLoadEndViewId() {
            return endId;
        }
    }
}
