/*
 * Stand-in for NetEase IM's RequestCallback (com.netease.nimlib.sdk), which can't be had here:
 * the result of an asynchronous call, delivered on the main thread.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
