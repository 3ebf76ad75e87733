/*
 * Stand-in for NetEase NERtc's NERtcCallback (com.netease.lava.nertc.sdk), which no registry here
 * serves: the channel events the app listens to.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {

    void onJoinChannel(int result, long channelId, long elapsed);

    void onLeaveChannel(int result);
}
