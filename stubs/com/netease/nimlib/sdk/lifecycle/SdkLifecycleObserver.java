/*
 * Stand-in for NetEase IM's SdkLifecycleObserver (com.netease.nimlib.sdk.lifecycle), which can't
 * be had here: the in-process SDK is always ready, so a registered observer is told true at once.
 */
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {

    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
