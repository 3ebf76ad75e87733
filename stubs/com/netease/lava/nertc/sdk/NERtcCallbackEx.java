/*
 * Stand-in for NetEase NERtc's NERtcCallbackEx (com.netease.lava.nertc.sdk), which no registry here
 * serves: the extended callback the app's NERtcCallbackExImpl implements.
 */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

public interface NERtcCallbackEx extends NERtcCallback {

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

    void onLocalAudioVolumeIndication(int volume);
}
