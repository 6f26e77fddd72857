// Stand-in for RecyclerViewPager's looping pager (not served by Maven Central): the adapter given to
// setAdapter is repeated many times end to end and the pager starts in the middle, so it can be
// paged either way for a long while. The current position it reports is a position in the real data.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoopRecyclerViewPager extends RecyclerViewPager {
    private static final int LAPS = 1000;
    private LoopAdapter loopAdapter;

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (loopAdapter != null) loopAdapter.release();
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        jumpToMiddle();
    }

    @Override
    public int getCurrentPosition() {
        int position = super.getCurrentPosition();
        int count = actualCount();
        return count > 0 && position >= 0 ? position % count : position;
    }

    private int actualCount() {
        return loopAdapter == null ? 0 : loopAdapter.inner.getItemCount();
    }

    private void jumpToMiddle() {
        int count = actualCount();
        if (count > 1) super.scrollToPosition(count * (LAPS / 2));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class LoopAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        private int lastCount;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                refresh();
            }
        };

        LoopAdapter(Adapter inner) {
            this.inner = inner;
            lastCount = inner.getItemCount();
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private void refresh() {
            int before = lastCount;
            lastCount = inner.getItemCount();
            notifyDataSetChanged();
            if (before <= 1 && lastCount > 1) jumpToMiddle();
        }

        @Override
        public int getItemCount() {
            int count = inner.getItemCount();
            // With one item or none the data is not repeated here, so the pager cannot loop, while
            // the library's loop adapter reports Integer.MAX_VALUE items whenever its data is not
            // empty.
            return count > 1 ? count * LAPS : count;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position % inner.getItemCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, position % inner.getItemCount());
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
