/*
 * Receives WeChat's reply to a login authorisation request. onCreate passes the launching intent
 * to the SDK's handleIntent, which reports the parsed response through onResp, and then finishes
 * the activity. Only a successful SendAuth response is forwarded: its code goes in a code extra on
 * an intent that starts LoginActivity.
 */
package com.app.wkzx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.utils.AppConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers the login's authorisation request (the SDK looks for this class in the
 * app's package): a granted request's code goes back to LoginActivity (its onNewIntent).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AppConfig.appId, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Errors, cancellations and other response types start nothing, so the login screen is
        // left as it was.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("code", ((SendAuth.Resp) resp).code));
        }
    }
}
