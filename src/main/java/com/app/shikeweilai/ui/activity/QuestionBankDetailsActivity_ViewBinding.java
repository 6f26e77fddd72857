/*
 * Connects QuestionBankDetailsActivity's annotated fields and click handling to the views in a
 * source view. The constructor looks up each required view and casts it to its field type. It also
 * attaches a click listener to five views and keeps references to them. unbind nulls the
 * activity's fields, detaches those listeners, and can run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionBankDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; set to null there to mark that bindings are cleared.
     */
    private QuestionBankDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View imgBackView;
    private View customerServiceView;
    private View collectView;
    private View payView;
    private View cutView;

    @UiThread
    public QuestionBankDetailsActivity_ViewBinding(final QuestionBankDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source. The description string is used
        // in its error message.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Each clickable view gets its own listener, each built from this binding and the target.
        view.setOnClickListener(new QuestionBankDetailsClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvPloidy = Utils.findRequiredViewAsType(source, R.id.tv_Ploidy, "field 'tvPloidy'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_Original_Price, "field 'tvOriginalPrice'", TextView.class);
        target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_InDate, "field 'tvInDate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.vpQuestionBank = Utils.findRequiredViewAsType(source, R.id.vp_QuestionBank, "field 'vpQuestionBank'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.tv_Customer_Service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_Customer_Service, "field 'tvCustomerService'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new QuestionBankDetailsClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_Collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_Collect, "field 'tvCollect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new QuestionBankDetailsClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_Pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_Pay, "field 'tvPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new QuestionBankDetailsClickListener(this, target));

        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
        target.llSelectSubject = Utils.findRequiredViewAsType(source, R.id.ll_Select_Subject, "field 'llSelectSubject'", LinearLayout.class);
        // Only a click listener is bound for this view; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_Cut, "method 'onViewClicked'");
        cutView = view;
        view.setOnClickListener(new QuestionBankDetailsClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionBankDetailsActivity target = this.target;
        // A second unbind call ends here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second call fails at the check above.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvPloidy = null;
        target.tvOriginalPrice = null;
        target.tvInDate = null;
        target.tvPrice = null;
        target.tablayout = null;
        target.vpQuestionBank = null;
        target.tvCustomerService = null;
        target.tvCollect = null;
        target.tvPay = null;
        target.tvSubjectName = null;
        target.llSelectSubject = null;

        // Removing the listeners drops their references from the views before the stored views are
        // released.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        payView.setOnClickListener(null);
        payView = null;
        cutView.setOnClickListener(null);
        cutView = null;
    }
}
