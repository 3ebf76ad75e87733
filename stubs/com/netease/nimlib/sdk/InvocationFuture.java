/*
 * Stand-in for NetEase IM's InvocationFuture (com.netease.nimlib.sdk), which can't be had here:
 * the pending result of a service call; the callback is posted to the main thread.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
