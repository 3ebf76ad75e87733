/*
 * Gives the NERtc engine callback no-op bodies for the four events shown, so an anonymous subclass
 * overrides only the events it reacts to and silently drops the rest.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

/**
 * NERtc callback with empty bodies, so users override only what they need.
 */
public class NERtcCallbackExImpl implements NERtcCallbackEx {

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {
    }

    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {
    }
}
