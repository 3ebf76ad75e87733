/*
 * Reuses WXEntryActivity's setup and intent handling and replaces only onResp, posting the whole
 * pay response whatever its errCode and finishing in every case.
 */
package com.app.pipixiong.wxapi;

import com.app.pipixiong.mine.event.EventWepayResult;
import com.app.pipixiong.tools.EventManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's reply to the payment request of RechargeActivity, taken as WXEntryActivity takes a
 * login's: the response is posted as an EventWepayResult, then this screen closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other command type are dropped without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventManager.post(new EventWepayResult(resp));
        }
        finish();
    }
}
