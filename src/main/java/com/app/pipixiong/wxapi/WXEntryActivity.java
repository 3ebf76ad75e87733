/*
 * Takes WeChat's callback intent, hands it to the SDK's IWXAPI, and acts on the response in
 * onResp; the screen exists only to take the result and close. onCreate handles the launching
 * intent and onNewIntent any later one, both through the same api, so api must be made in
 * onCreate.
 */
package com.app.pipixiong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.pipixiong.PConstants;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.eventbus.GetWxCodeSuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's reply to the login request of OneKeyLoginActivity: an authorised code is posted as a
 * GetWxCodeSuccessEvent, then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PConstants.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that getIntent returns the latest callback rather than the one that
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response carries a code. Cancelled, denied or other responses
        // post nothing, and the screen still closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventManager.post(new GetWxCodeSuccessEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
