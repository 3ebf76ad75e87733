/*
 * Stand-in for NetEase NERtc's NERtcEx (com.netease.lava.nertc.sdk), an audio engine with native
 * code that no registry here serves. Plain: no audio is sent or played; joining and leaving a
 * channel succeed and are reported to the callback on the main thread, and the audio settings the
 * app makes (mutes, volumes, parameters) are kept.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class NERtcEx {

    private static final NERtcEx INSTANCE = new NERtcEx();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> parameters = new HashMap<>();
    private NERtcCallback callback;
    private String channel;
    private boolean localAudioEnabled = true;
    private boolean playoutMute;
    private boolean speakerphoneOn;
    private boolean earbackEnabled;
    private int earbackVolume;
    private int audioProfile;
    private int audioScenario;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    public void release() {
        channel = null;
        callback = null;
    }

    /** Returns 0; the callback then hears onJoinChannel(0, ...). */
    public int joinChannel(String token, String channelName, long uid) {
        channel = channelName;
        long channelId = channelName == null ? 0 : channelName.hashCode() & 0xffffffffL;
        NERtcCallback cb = callback;
        if (cb != null) {
            main.post(() -> cb.onJoinChannel(0, channelId, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        NERtcCallback cb = callback;
        if (channel != null && cb != null) {
            main.post(() -> cb.onLeaveChannel(0));
        }
        channel = null;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public void setParameters(NERtcParameters params) {
        parameters.putAll(params.values);
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int setPlayoutDeviceMute(boolean muted) {
        playoutMute = muted;
        return 0;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }

    public int enableEarback(boolean enabled, int volume) {
        earbackEnabled = enabled;
        earbackVolume = volume;
        return 0;
    }

    public int setEarbackVolume(int volume) {
        earbackVolume = volume;
        return 0;
    }
}
