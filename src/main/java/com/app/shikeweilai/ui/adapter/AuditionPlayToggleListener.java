/*
 * Flips the adapter-wide isPlaying flag on every tap and then redraws the list.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

/** The audition row of CourseExpandableItemAdapter: a tap switches its button between 试听 and 播放. */
class AuditionPlayToggleListener implements View.OnClickListener {
    final CourseExpandableItemAdapter adapter;

    AuditionPlayToggleListener(CourseExpandableItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.isPlaying = !adapter.isPlaying;
        // All rows are rebound because the flag belongs to the adapter, not to a single row.
        adapter.notifyDataSetChanged();
    }
}
