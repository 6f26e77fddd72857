// Stand-in for ShadowLayout (not served by Maven Central): the project only uses it as a container
// from its layouts, so it is a plain FrameLayout (no shadow is drawn).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
