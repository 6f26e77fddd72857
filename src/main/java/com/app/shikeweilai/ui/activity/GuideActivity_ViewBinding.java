/*
 * Looks up GuideActivity's pager and dot container in the given root view and clears them again on
 * unbind. findRequiredViewAsType fails if an id is absent or the view has a different type. unbind
 * works once and throws if called again.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity guideActivity;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.guideActivity = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_Guide, "field 'vpGuide'",
                ViewPager.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is nulled before the fields, so a second unbind sees null and
        // throws instead of clearing twice.
        GuideActivity target = this.guideActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.guideActivity = null;

        target.vpGuide = null;
        target.llDot = null;
    }
}
