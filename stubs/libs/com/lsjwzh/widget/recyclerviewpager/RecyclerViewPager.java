// Stand-in for RecyclerViewPager (not served by Maven Central): a RecyclerView that settles page by
// page. After a drag it centres the nearest page, moving on to the next one once the drag passed
// triggerOffset of a page; a fling moves at least one page, more the faster it is (flingFactor).
// Page changes are reported to OnPageChangedListeners once scrolling has settled.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void onPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> pageListeners = new ArrayList<>();
    private float triggerOffset = 0.25f;
    private float flingFactor = 0.15f;
    private int reportedPage = 0;
    private int targetPage = NO_POSITION;
    private boolean jumpPending;
    private int dragStartPage = NO_POSITION;
    private boolean settling;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /** Part of a page (0..1) a drag must cover to move on to the neighbouring page. */
    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    /** How far a fling carries: extra pages = velocity * flingFactor / page size. */
    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        pageListeners.add(listener);
    }


    /** The centred page, or the page being scrolled to while a scroll is under way. */
    public int getCurrentPosition() {
        if ((jumpPending || getScrollState() != SCROLL_STATE_IDLE) && targetPage != NO_POSITION) return targetPage;
        View center = centerChild();
        int position = center == null ? NO_POSITION : getChildAdapterPosition(center);
        return position != NO_POSITION ? position : Math.max(targetPage, 0);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        scrollToPage(position);
    }

    @Override
    public void scrollToPosition(int position) {
        targetPage = position;
        jumpPending = true;
        super.scrollToPosition(position);
        post(() -> {
            jumpPending = false;
            View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
            if (view != null) {
                int offset = offsetFromCenter(view);
                if (horizontal()) scrollBy(offset, 0);
                else scrollBy(0, offset);
            }
            reportPage();
        });
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int velocity = horizontal() ? velocityX : velocityY;
        View center = centerChild();
        if (center == null || Math.abs(velocity) < getMinFlingVelocity()) return false;
        int start = dragStartPage != NO_POSITION ? dragStartPage : getChildAdapterPosition(center);
        int pageSize = Math.max(1, horizontal() ? center.getWidth() : center.getHeight());
        int pages = Math.max(1, (int) (Math.abs(velocity) * flingFactor / pageSize));
        scrollToPage(start + (velocity > 0 ? pages : -pages));
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            View center = centerChild();
            dragStartPage = center == null ? NO_POSITION : getChildAdapterPosition(center);
            targetPage = NO_POSITION;
            settling = false;
        } else if (state == SCROLL_STATE_IDLE) {
            post(this::settle);
        }
    }

    /** Once idle: centre the page the drag ended on (settling once), then report the page. */
    private void settle() {
        if (getScrollState() != SCROLL_STATE_IDLE) return;
        View center = centerChild();
        if (center == null) return;
        int offset = offsetFromCenter(center);
        if (Math.abs(offset) > 1 && !settling) {
            int position = getChildAdapterPosition(center);
            int size = horizontal() ? center.getWidth() : center.getHeight();
            if (position == dragStartPage && Math.abs(offset) > triggerOffset * size) {
                position += offset > 0 ? 1 : -1;
            }
            settling = true;
            scrollToPage(position);
            return;
        }
        settling = false;
        dragStartPage = NO_POSITION;
        targetPage = NO_POSITION;
        reportPage();
    }

    /** Smoothly scrolls so that the item at the adapter position ends up centred. */
    private void scrollToPage(int position) {
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) return;
        position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        targetPage = position;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    private void reportPage() {
        int page = getCurrentPosition();
        if (page == NO_POSITION || page == reportedPage) return;
        int old = reportedPage;
        reportedPage = page;
        for (OnPageChangedListener listener : new ArrayList<>(pageListeners)) listener.onPageChanged(old, page);
    }

    private boolean horizontal() {
        return getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
    }

    /** How far the view's centre lies past the centre of this pager, along the scroll axis. */
    private int offsetFromCenter(View view) {
        if (horizontal()) {
            return (view.getLeft() + view.getRight()) / 2 - (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        }
        return (view.getTop() + view.getBottom()) / 2 - (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    }

    private View centerChild() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(offsetFromCenter(child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
