/*
 * Builds on OptionRowLayout, passing 4 to its constructor, and turns a row click into a toggle
 * followed by a report to the listener.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A multiple-choice answer row with a square box. Each click toggles it and reports the row's
 * text, option letter and new checked state; the other rows are left alone.
 */
public class MultipleChoiceLayout extends OptionRowLayout {

    /** Told that a row was toggled: its text, its option letter and whether it is now checked. */
    public interface OptionSelectListener {
        void onOptionChanged(String topicText, String optionText, boolean checked);
    }

    public MultipleChoiceLayout(Context context) {
        // Delegates so both constructors share one setup path.
        this(context, null);
    }

    public MultipleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    public void setOnSelectClickListener(OptionSelectListener listener) {
        setOnRowClick(() -> {
            // The state is flipped before the listener is called, so it receives the new checked
            // value. The listener must be non-null.
            setChecked(!isChecked());
            listener.onOptionChanged(getTopicText(), getOptionText(), isChecked());
        });
    }
}
