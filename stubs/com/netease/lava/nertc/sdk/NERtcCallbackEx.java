/*
 * Stand-in for NetEase NERtc's NERtcCallbackEx (com.netease.lava.nertc.sdk), which no registry here
 * serves: the extended callback the app's NERtcCallbackExImpl implements.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallbackEx extends NERtcCallback {
}
