/*
 * Sets up a PtrFrameLayout with ultra-ptr's classic header in code, so every constructor path gets
 * the same header without any layout attributes.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh container for the list screens. It puts ultra-ptr's classic header (arrow, text
 * and last-update time) above its content; the screen sets a PtrHandler and calls
 * refreshComplete when its data arrives.
 */
public class PullDownRefreshLayout extends PtrFrameLayout {

    public PullDownRefreshLayout(Context context) {
        this(context, null);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        // The header is both the pulled view and a UI handler, so it is registered twice:
        // setHeaderView places it, and addPtrUIHandler lets it update its arrow and text as the
        // pull moves.
        addPtrUIHandler(header);
    }
}
