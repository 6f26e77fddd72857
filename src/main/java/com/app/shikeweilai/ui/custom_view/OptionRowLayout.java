/*
 * Builds an answer row in code: a fixed 28 dp square TextView holds the option letter and a
 * weighted TextView holds the option's text. Both are coloured through selected-state lists, so
 * setChecked only flips their selected flags and the drawables and colours follow. Subclasses pass
 * the box's corner radius and wire their click handling through setOnRowClick. The checked state
 * lives only in the two views' selected flags, with no separate field.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.wkzx.R;

/**
 * One answer row of an exam question: a box with the option letter ("A") followed by the option's
 * text. Checked rows show both in the selected state (filled box, main colour). Clicks on either
 * part reach the subclass only while that part is clickable, so a row whose parts were set
 * unclickable no longer takes answers.
 */
abstract class OptionRowLayout extends LinearLayout {
    /**
     * Text colour of both parts while unchecked; BORDER_COLOR outlines the unselected box.
     */
    private static final int UNCHECKED_COLOR = Color.parseColor("#FF333333");
    private static final int BORDER_COLOR = Color.parseColor("#FFCCCCCC");
    /**
     * The state set that picks the selected entry. Every list below puts it before the empty set,
     * because a state list takes the first entry that matches and the empty set matches
     * everything.
     */
    private static final int[] SELECTED = {android.R.attr.state_selected};

    private final TextView checkbox;
    private final TextView topic;

    OptionRowLayout(Context context, AttributeSet attrs, float boxCornerDp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // mainColor both fills the selected box and colours the selected text.
        int mainColor = ContextCompat.getColor(context, R.color.mainColor);

        checkbox = new TextView(context);
        checkbox.setGravity(Gravity.CENTER);
        checkbox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        checkbox.setTextColor(selectedOr(Color.WHITE, UNCHECKED_COLOR));
        StateListDrawable box = new StateListDrawable();
        box.addState(SELECTED, boxShape(boxCornerDp, mainColor, mainColor));
        // The empty state array matches any state, so it must be added after SELECTED or the
        // selected look would never show.
        box.addState(new int[0], boxShape(boxCornerDp, Color.TRANSPARENT, BORDER_COLOR));
        checkbox.setBackground(box);
        // Converted to pixels once and used for both width and height, so the box stays square; at
        // density 2.0 it is 56 px.
        int size = dp(28);
        addView(checkbox, new LayoutParams(size, size));

        topic = new TextView(context);
        topic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        topic.setTextColor(selectedOr(mainColor, UNCHECKED_COLOR));
        // Width 0 with weight 1 makes the text take all the space left after the box and its
        // margin, so long text wraps instead of pushing the box out.
        LayoutParams topicParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        topicParams.leftMargin = dp(12);
        addView(topic, topicParams);
    }

    public void setOptionText(String optionText) {
        checkbox.setText(optionText);
    }

    /** The option letter, or "" for a row that has none (the judge rows). */
    public String getOptionText() {
        return checkbox.getText().toString();
    }

    public void setTopicText(String topicText) {
        topic.setText(topicText);
    }

    public String getTopicText() {
        return topic.getText().toString();
    }

    /** The option letter's box; judge rows replace its background with their own picture. */
    public TextView getCheckbox() {
        return checkbox;
    }

    public TextView getTopic() {
        return topic;
    }

    /**
     * Both parts must be set together: isChecked reads only the box, while the text colour follows
     * the text view's own flag.
     */
    public void setChecked(boolean checked) {
        checkbox.setSelected(checked);
        topic.setSelected(checked);
    }

    boolean isChecked() {
        return checkbox.isSelected();
    }

    /** Runs onClick for a click on the box or the text; this makes both clickable again. */
    void setOnRowClick(Runnable onClick) {
        // Clickability is checked when the click arrives, not when the listener is set, so a
        // caller can later switch a part off with setClickable(false).
        OnClickListener listener = v -> {
            if (v.isClickable()) {
                onClick.run();
            }
        };
        checkbox.setOnClickListener(listener);
        topic.setOnClickListener(listener);
    }

    private static ColorStateList selectedOr(int selected, int normal) {
        return new ColorStateList(new int[][]{SELECTED, new int[0]}, new int[]{selected, normal});
    }

    private GradientDrawable boxShape(float cornerDp, int fill, int border) {
        GradientDrawable shape = new GradientDrawable();
        // The corner is given in dp and scaled by density; 14 dp at density 3.0 gives a 42 px
        // radius.
        shape.setCornerRadius(cornerDp * getResources().getDisplayMetrics().density);
        shape.setColor(fill);
        // A 1 dp stroke is drawn even on the selected box, where it has the fill's colour and
        // blends in.
        shape.setStroke(dp(1), border);
        return shape;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, which becomes 8 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
