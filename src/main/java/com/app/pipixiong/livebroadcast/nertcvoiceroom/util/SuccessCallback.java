/*
 * Base for NIM request callbacks where only success matters. Subclasses must implement onSuccess;
 * failures and exceptions do nothing unless overridden.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.util;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * A NIM request callback for callers that only act on success; failures are ignored.
 */
public abstract class SuccessCallback<T> implements RequestCallback<T> {

    @Override
    public abstract void onSuccess(T param);

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
