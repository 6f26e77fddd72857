/*
 * Binds the LoginActivity fields to views found under source and gives each view in its @OnClick
 * list a debounced listener that forwards the clicked view to onViewClicked. The clickable views
 * are also stored here so unbind can detach their listeners. unbind nulls the target's fields and
 * these references, and a second call throws IllegalStateException.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * These references exist only so unbind can remove the click listeners from the same views.
     */
    private View viewTxtTologin;
    private View viewTxtQuick;
    private View viewTxtGetCode;
    private View viewTxtForget;
    private View viewUserAgreement;
    private View viewPrivacyAgreement;
    private View viewSignIn;
    private View viewWeChat;
    private View viewQq;
    private View viewClose;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click target are found first, then cast; castView
        // fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.txt_tologin, "field 'txtTologin' and method 'onViewClicked'");
        target.txtTologin = Utils.castView(view, R.id.txt_tologin, "field 'txtTologin'", TextView.class);
        viewTxtTologin = view;
        // The clicked view is passed on so onViewClicked can choose its case by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_quick, "field 'txtQuick' and method 'onViewClicked'");
        target.txtQuick = Utils.castView(view, R.id.txt_quick, "field 'txtQuick'", TextView.class);
        viewTxtQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit fields take no listener, so a single typed lookup is enough.
        target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'edtUser'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtSms = Utils.findRequiredViewAsType(source, R.id.edt_sms, "field 'edtSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onViewClicked'");
        target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
        viewTxtGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // txtButton gets no listener here; LoginActivity attaches its own in initView.
        target.txtButton = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'txtButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_forget, "field 'txtForget' and method 'onViewClicked'");
        target.txtForget = Utils.castView(view, R.id.txt_forget, "field 'txtForget'", TextView.class);
        viewTxtForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_Password, "field 'llPassword'", LinearLayout.class);
        target.llCodeLog = Utils.findRequiredViewAsType(source, R.id.ll_Code_Log, "field 'llCodeLog'", LinearLayout.class);
        target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_Login_Root, "field 'llLoginRoot'", LinearLayout.class);
        // These five views have no field in LoginActivity; they are kept here only for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_UserAgreement, "method 'onViewClicked'");
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_PrivacyAgreement, "method 'onViewClicked'");
        viewPrivacyAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Sign_In, "method 'onViewClicked'");
        viewSignIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_WeChat, "method 'onViewClicked'");
        viewWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Qq, "method 'onViewClicked'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled right after the check, so a second unbind call reaches the throw.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding its views after unbinding.
        target.txtTologin = null;
        target.txtQuick = null;
        target.edtUser = null;
        target.edtPassword = null;
        target.edtPhone = null;
        target.edtSms = null;
        target.txtGetCode = null;
        target.txtButton = null;
        target.txtForget = null;
        target.llPassword = null;
        target.llCodeLog = null;
        target.llLoginRoot = null;

        // The constructor either set every stored view or threw, so these calls cannot hit a null
        // reference.
        viewTxtTologin.setOnClickListener(null);
        viewTxtTologin = null;
        viewTxtQuick.setOnClickListener(null);
        viewTxtQuick = null;
        viewTxtGetCode.setOnClickListener(null);
        viewTxtGetCode = null;
        viewTxtForget.setOnClickListener(null);
        viewTxtForget = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyAgreement.setOnClickListener(null);
        viewPrivacyAgreement = null;
        viewSignIn.setOnClickListener(null);
        viewSignIn = null;
        viewWeChat.setOnClickListener(null);
        viewWeChat = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
