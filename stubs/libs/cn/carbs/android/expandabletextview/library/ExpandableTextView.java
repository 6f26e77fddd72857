// Stand-in for ExpandableTextView (not served by Maven Central): a TextView that shows its text cut
// to a few lines with an ellipsis and expands to the full text on tap (a second tap shrinks it).
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int STATE_SHRINK = 0;
    private static final int STATE_EXPAND = 1;
    private static final int SHRINK_LINES = 3;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private OnExpandListener expandListener;
    private int expandState = STATE_SHRINK;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnClickListener(v -> toggle());
        applyState();
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    /**
     * Binds a recycled row: the text and the state to show it in (0 shrunk, 1 expanded).
     * The last argument is the per-row number the caller keeps (0 when unknown); it is not needed
     * here because the line limit is applied by the TextView itself.
     */
    public void updateForRecyclerView(CharSequence text, int expandState, int rowHint) {
        this.expandState = expandState == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        setText(text);
        applyState();
    }

    private void toggle() {
        expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        applyState();
        if (expandListener == null) return;
        if (expandState == STATE_EXPAND) expandListener.onExpand(this);
        else expandListener.onShrink(this);
    }

    private void applyState() {
        boolean expanded = expandState == STATE_EXPAND;
        // The shrunk state here is only a three-line limit with an end ellipsis. The library
        // itself lays the text out and appends a tappable expand or shrink hint, which this stub
        // never shows.
        setMaxLines(expanded ? Integer.MAX_VALUE : SHRINK_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
