package com.app.pipixiong.livebroadcast.nertcvoiceroom.util;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Request callback for callers that only act on success; failures and exceptions are ignored.
 */
public abstract class SuccessCallback<T> implements RequestCallback<T> {

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
