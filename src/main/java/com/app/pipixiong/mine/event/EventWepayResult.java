/*
 * Wraps a Tencent open SDK BaseResp in a holder object that hands it back through getResp.
 */
package com.app.pipixiong.mine.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class EventWepayResult {
    public BaseResp getResp() {
        return resp;
    }

    BaseResp resp;
    public EventWepayResult(BaseResp resp) {
        this.resp = resp;
    }
}
