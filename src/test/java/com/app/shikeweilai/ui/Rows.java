/*
 * Static helpers for the screen tests. at runs pending main-looper work and lays a RecyclerView
 * out so that the requested row gets a view holder. text reads one TextView from such a row, and
 * classroom builds a JSON live-classroom record for the server's store.
 */
package com.app.shikeweilai.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Helpers of the screen tests: a list's row view or text, and a live classroom record for the stand-in server. */
public final class Rows {
    /**
     * Holds only static helpers, so instances are never made.
     */
    private Rows() {
    }

    /**
     * Lays the list out tall enough to hold the row (and so binds its load-more footer) and returns
     * the row's view, or null while the list has no such row.
     */
    public static View at(RecyclerView list, int position) {
        // Adapter updates posted to the main looper must run first, or the layout would use stale
        // data.
        shadowOf(Looper.getMainLooper()).idle();
        // The width is fixed at 1080, and a height of up to 20000 lets every row of a test list be
        // laid out, not only one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // A position beyond the measured height gets no holder, and the method returns null for
        // it.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the row's TextView with this id, or null while there is none. */
    public static String text(RecyclerView list, int position, int id) {
        View row = at(list, position);
        // A missing row and a row without that id both give null instead of throwing.
        TextView text = row == null ? null : row.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** A live classroom of the course subject, free (1) or paid (0), taught by teacher 2. */
    public static JsonObject classroom(String name, int subjectId, int isFree) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        room.addProperty("img", "");
        room.addProperty("subject_id", subjectId);
        room.addProperty("is_free", isFree);
        room.addProperty("number", 0);
        // Fixed start and end times two hours apart, sent as strings in the format the server
        // stores.
        room.addProperty("min_time", "2026-12-20 19:00");
        room.addProperty("max_time", "2026-12-20 21:00");
        room.add("tag", new JsonArray());
        JsonObject teacher = new JsonObject();
        // The teacher id and frequency number are strings, unlike the numeric fields of the room.
        teacher.addProperty("id", "2");
        teacher.addProperty("frequency_no", "9100");
        JsonArray teachers = new JsonArray();
        teachers.add(teacher);
        room.add("teacherLive", teachers);
        return room;
    }
}
