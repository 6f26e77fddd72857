/*
 * Drives page changes with one main-thread Handler and one Runnable. schedule() always removes any
 * pending run before posting, so at most one page change is ever waiting. Touches, attach and
 * setAutoPlaying restart the wait; detach and a finger down cancel it. Each run reschedules itself
 * while autoPlaying stays true.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Banner pager that, while auto-playing, moves on one page every PERIOD_MS and jumps back to the
 * first page after the last. A finger on the pager holds the timer, and it stops while the pager
 * is off the window.
 */
public class AutoRecyclerViewPager extends RecyclerViewPager {
    private static final long PERIOD_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    /**
     * False by default, so nothing moves until setAutoPlaying(true) is called.
     */
    private boolean autoPlaying;

    public AutoRecyclerViewPager(Context context) {
        super(context);
    }

    public AutoRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (again, a full period from now) or stops the automatic page changes. */
    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so that no pending run moves a pager that is off the window.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        if (autoPlaying) {
            handler.postDelayed(nextPage, PERIOD_MS);
        }
    }

    private void showNextPage() {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        // With a single page or a scroll in progress, the change is skipped, but the next run is
        // still scheduled.
        if (count > 1 && getScrollState() == SCROLL_STATE_IDLE) {
            int next = getCurrentPosition() + 1;
            if (next < count) {
                smoothScrollToPosition(next);
            } else {
                // Wrap-around jumps without animation. With 4 pages at position 3, next is 4,
                // which is not below 4, so the pager goes straight to 0.
                scrollToPosition(0);
            }
        }
        schedule();
    }
}
