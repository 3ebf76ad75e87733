/*
 * Stand-in for NetEase NERtc's NERtcAudioVolumeInfo (com.netease.lava.nertc.sdk.stats), which no
 * registry here serves: one remote user's volume in a volume report.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
