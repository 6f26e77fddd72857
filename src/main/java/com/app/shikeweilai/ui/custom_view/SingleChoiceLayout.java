/*
 * An OptionRowLayout with a 14 dp box corner. A click makes it the only checked SingleChoiceLayout
 * among its siblings, then tells the listener.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A single-choice (or true/false) answer row with a round box. Choosing it checks it, unchecks
 * the other single-choice rows in the same parent, and reports the row's text and option letter.
 */
public class SingleChoiceLayout extends OptionRowLayout {

    /** Told which row was chosen: its text and its option letter. */
    public interface OnChoiceListener {
        void onChoiceChanged(String topicText, String optionText);
    }

    public SingleChoiceLayout(Context context) {
        this(context, null);
    }

    public SingleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 14);
    }

    public void setOnSelectClickListener(OnChoiceListener listener) {
        setOnRowClick(() -> {
            // Rows of other types in the same parent are left alone. Without a ViewGroup parent,
            // the row just checks itself. Clicking a row that is already checked keeps it checked
            // and still reports it.
            if (getParent() instanceof ViewGroup parent) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) instanceof SingleChoiceLayout row) {
                        row.setChecked(row == this);
                    }
                }
            } else {
                setChecked(true);
            }
            // Called after the check states change, so the listener runs with the new choice
            // already shown.
            listener.onChoiceChanged(getTopicText(), getOptionText());
        });
    }
}
