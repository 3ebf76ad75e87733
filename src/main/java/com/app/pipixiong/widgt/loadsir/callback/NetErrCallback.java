/*
 * Names the layout that LoadService inflates for the network-error state.
 */
package com.app.pipixiong.widgt.loadsir.callback;

import com.app.pipixiong.R;

/**
 * The "network broken" page (page_net_err).
 */
public class NetErrCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.page_net_err;
    }
}
