/*
 * Routes the engine's public calls for video muting, local recording, audio mixing, sound effects,
 * shared EGL contexts and publish/subscribe setup to the audio engine, video engine and local
 * recorder, and most entry points are synchronized on the engine object. Recorder callbacks are
 * wrapped in EventTask objects and posted to mainHandler, which hands each one to the event
 * handler captured when it was built. engineState gates the call order: setAutoPublish and
 * setLocalVideoSimulcastModel work only while it is 1, and publishing or subscribing only while it
 * is 3. Recording prepares a timestamped output directory on first use and reuses it once recorder
 * init has succeeded.
 */
package com.netease.nrtc.engine.impl;
import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PublishConfig;
import com.netease.nrtc.monitor.EventMonitor;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.stats.event.AudioCaptureEvent;
import com.netease.nrtc.stats.event.AudioCaptureType;
import com.netease.nrtc.utility.VideoTypeUtils;
import com.netease.nrtc.utility.media.event.MediaListener;
import com.netease.nrtc.utility.net.state.NetworkListener;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEventListener;
import com.netease.nrtc.video.core.VideoSize;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink, LocalRecorder.RecordListener, LocalRecorder.RecordCallback, MediaListener, NetworkListener, VideoEventListener, AudioEngineSink, AudioDeviceManager.AudioDeviceCallback {

    private static final String TAG = "RtcEngineImpl";
    /**
     * Supplies the channel, room-server token and own userId; the userId is what the recording
     * methods map to and from uid 0.
     */
    private RtcConfig config;
    private boolean multiMode;
    private boolean liveMode;
    private String anchorId;
    private AudioEngine voiceEngine;
    private VideoEngine videoEngine;
    private LocalRecorder recorder;
    private AudioDeviceManager audioDevice;
    private AudioEffectLoader audioEffectLoader;
    private Handler mainHandler;

    /**
     * When true, startAVRecording goes on for a remote uid even if that uid has no subscribed
     * video type.
     */
    private volatile boolean audioPublishPending;

    // 1: before joinChannel, 3: joined
    private AtomicInteger engineState = new AtomicInteger(1);
    /**
     * muteLocalVideoStream reaches the video engine only while this is true; before that it just
     * stores the requested state.
     */
    private AtomicBoolean callEstablished = new AtomicBoolean(false);
    private IRtcEventHandler eventHandler;

    private int callType;

    /**
     * Holds the last value passed to muteLocalVideoStream, and localVideoStreamMuted returns it.
     */
    private boolean callInProgress;
    /**
     * The frame rate updateVideoQuality restores when at most one remote user is present.
     */
    private int videoFrameRate;
    /**
     * Default shared-context wrapper; either updateSharedEGLContext overload releases it and sets
     * it to null once the caller supplies a different context.
     */
    private EglContextWrapper eglContext;

    private final EventMonitor connectTimer;
    private final MonitorChannel monitor;

    /**
     * Kept so that prepareLocalRecord can apply the mode when the recorder is first initialised,
     * even if startAudioRecording(int) ran before the recorder existed.
     */
    private int audioRecordingMode;

    /**
     * Becomes true once recorder.init succeeds; after that prepareLocalRecord returns at once and
     * creates no further directories.
     */
    private boolean localRecordReady;
    /**
     * allowRemoteStream asks the video engine to attach a stream only when this equals 5.
     */
    private int publishIndex;
    private int channelMode;
    private int connectState = 1;
    /**
     * Keyed by remote uid; startAVRecording and subscribeVideo read the video type each user is
     * subscribed at from here.
     */
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    /**
     * Holds the auto-publish, auto-subscribe and simulcast choices made before joinChannel.
     */
    private PublishConfig internalState = new PublishConfig();
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;
    /**
     * Its size decides whether updateVideoQuality caps the frame rate.
     */
    private Map<Long, RemoteUser> remoteUsers;

    @Override
    public synchronized int muteLocalVideoStream(boolean mute) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute);
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience, unsupported muteLocalVideoStream");
            return -1;
        }
        MonitorKeys.record(MonitorKeys.OUT_MUTE_VIDEO);
        callInProgress = mute;
        if (callEstablished.get()) {
            if (mute) {
                videoEngine.muteLocalVideo();
            } else {
                videoEngine.unmuteLocalVideo();
            }
        }
        return 0;
    }

    @Override
    public synchronized int muteRemoteVideoStream(long uid, boolean mute) {
        MonitorKeys.record(MonitorKeys.IN_MUTE_VIDEO);
        Trace.i(TAG, "muteRemoteVideoStream: " + uid + "#" + mute);
        if (mute) {
            if (!remoteVideoStreamMuted(uid)) {
                stopVideoReceive(uid);
            }
        } else {
            if (remoteVideoStreamMuted(uid)) {
                startVideoReceive(uid);
            }
        }
        return 0;
    }

    @Override
    public synchronized boolean localVideoStreamMuted() {
        return callInProgress;
    }

    @Override
    public synchronized boolean remoteVideoStreamMuted(long uid) {
        // Muted means the video engine is not receiving from that uid, so a uid that was never
        // received from also reports true.
        return !videoEngine.isRemoteVideoReceiving(uid);
    }

    @Override
    public void setAsMainArea(long userId, IRtcRoomServerHandler callback) {
        if (!liveMode) {
            if (callback != null) {
                callback.onResult(300, "not in live mode");
            }
            Trace.e(TAG, "setAsMainArea not live mode ");
            return;
        }
        if (TextUtils.isEmpty(anchorId)) {
            if (callback != null) {
                callback.onResult(301, "not anchor");
            }
            Trace.e(TAG, "setAsMainArea not anchor");
            return;
        }
        MonitorKeys.record(MonitorKeys.CHAT_SETCODE);
        try {
            RoomServerClient.sendCommand(userId, config.channel, config.roomServerToken, config.userId, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onResult(400, e.getMessage());
            }
            Trace.e(TAG, e.getMessage());
        }
    }

    @Override
    public synchronized int startAVRecording(long uid) {
        MonitorKeys.record(MonitorKeys.USER_RECORD);
        long inputUid = uid == config.userId ? 0 : uid;
        SubscribeUserInfo useInfo = null;
        if (inputUid != 0) {
            useInfo = channelSessions.get(inputUid);
            if (useInfo == null || !useInfo.hasVideoType()) {
                if (!audioPublishPending) {
                    Trace.e(TAG, "try record remote video, but not subscribe video and audio , uid : " + inputUid);
                    return -1;
                }
            }
        }
        int ret = -1;
        // The && chain keeps the order: the directory is prepared only when a recorder exists, and
        // recording starts only once preparation has succeeded.
        if (recorder != null && prepareLocalRecord() && recorder.startAVRecording(inputUid)) {
            if (inputUid != 0) {
                if (useInfo != null) {
                    // useInfo can be null here when audioPublishPending let a remote uid through;
                    // then no video type is requested for recording.
                    requestRecordVideo(inputUid, useInfo.getBeSubscribedVideoType());
                }
            } else {
                videoEngine.setLocalRecording(true);
            }
            // The RtcGlobals flags change only after a recording has started, with local uids (0
            // or own id) and remote uids handled separately.
            if (RtcGlobals.joined && (uid == 0 || uid == config.userId)) {
                RtcGlobals.audioEnabled = true;
            }
            if (RtcGlobals.relayEnabled && uid != 0 && uid != config.userId) {
                RtcGlobals.reconnecting = true;
            }
            ret = 0;
        }
        return ret;
    }

    @Override
    public synchronized int stopAVRecording(long uid) {
        // The own userId maps to 0, as in startAVRecording. The RtcGlobals flags and local video
        // recording below are cleared whether or not the recorder stop succeeded.
        int ret = recorder != null && recorder.stopAVRecording(uid == config.userId ? 0 : uid) ? 0 : -1;
        if (RtcGlobals.joined && (uid == 0 || uid == config.userId)) {
            RtcGlobals.audioEnabled = false;
        }
        if (RtcGlobals.relayEnabled && uid != 0 && uid != config.userId) {
            RtcGlobals.reconnecting = false;
        }
        if (uid == 0 || uid == config.userId) {
            videoEngine.setLocalRecording(false);
        }
        return ret == 0 ? 0 : -1;
    }

    @Override
    public synchronized int startAudioRecording() {
        MonitorKeys.record(MonitorKeys.AUDIO_RECORD);
        // The directory is prepared lazily here too, so audio-only recording works without a prior
        // AV recording.
        int ret = recorder != null && prepareLocalRecord() && recorder.startAudioRecording() ? 0 : -1;
        return ret == 0 ? 0 : -1;
    }

    @Override
    public int startAudioRecording(int mode) {
        // Not synchronized itself. It stores the mode for a later prepareLocalRecord, applies it
        // now if a recorder exists, then delegates to the synchronized overload.
        this.audioRecordingMode = mode;
        if (recorder != null) {
            recorder.setAudioRecordingMode(mode);
        }
        return startAudioRecording();
    }

    @Override
    public synchronized int stopAudioRecording() {
        int ret = recorder != null && recorder.stopAudioRecording() ? 0 : -1;
        return ret == 0 ? 0 : -1;
    }

    /**
     * Picks the app's external "record" directory when write permission is granted, falls back to
     * the private "record" directory when there is no permission or no external directory, then
     * creates a subfolder named by a 14-digit yyyyMMddHHmmss stamp for the recorder to write into.
     */
    private boolean prepareLocalRecord() {
        if (localRecordReady) {
            return true;
        }
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        File recordDir = null;
        if (SystemPermissionUtils.checkWriteExternalStoragePermission(RtcGlobals.context)) {
            recordDir = RtcGlobals.context.getExternalFilesDir("record");
        } else {
            Trace.w(TAG, "init local record warning: no write external storage permission!");
        }
        if (recordDir == null) {
            Trace.w(TAG, "init local record warning: try internal dir");
            recordDir = RtcGlobals.context.getDir("record", Context.MODE_PRIVATE);
        }
        if (recordDir == null) {
            Trace.e(TAG, "init local record error: file is null");
            return false;
        }
        recordDir = new File(recordDir, date);
        // Registers the folder for deletion when the JVM exits; per java.io.File, this only
        // removes it if it is empty by then.
        recordDir.deleteOnExit();
        if (recordDir.mkdirs()) {
            recorder.setAudioRecordingMode(audioRecordingMode);
            // The mode is applied before init. If init fails, localRecordReady stays false, so the
            // next call tries again with a fresh timestamped folder.
            localRecordReady = recorder.init(this, this, recordDir.getAbsolutePath());
            return localRecordReady;
        } else {
            Trace.e(TAG, "init local record error: mk dir failed");
        }
        return false;
    }

    @Override
    public void onLowStorageSpaceWarning(final long remaining) {
        Trace.e(TAG, "onLowStorageSpaceWarning ->" + remaining);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onLowStorageSpaceWarning(remaining);
            }
        });
        if (remaining < 10 * 1024 * 1024) {
            recorder.stopAll();
        }
    }

    @Override
    public void onAVRecordingStart(long userId, final String filePath) {
        // The recorder reports the local stream as 0, so it is mapped back to config.userId and
        // the app sees the real id, reversing the mapping in startAVRecording.
        final long uid = userId == 0 ? config.userId : userId;
        Trace.i(TAG, "onAVRecordingStart ->" + userId);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingStart(uid, filePath);
            }
        });
    }

    @Override
    public void onAudioRecordingStart(final String filePath) {
        Trace.i(TAG, "onAudioRecordingStart");
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingStart(filePath);
            }
        });
    }

    @Override
    public void onAVRecordingCompletion(long userId, final String filePath) {
        // As in onAVRecordingStart, uid 0 is reported to the app as the local userId.
        final long uid = userId == 0 ? config.userId : userId;
        Trace.i(TAG, "onAVRecordingCompletion ->" + userId);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingCompletion(uid, filePath);
            }
        });
    }

    @Override
    public void onAudioRecordingCompletion(final String filePath) {
        Trace.i(TAG, "onAudioRecordingCompletion");
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingCompletion(filePath);
            }
        });
    }

    @Override
    public boolean allowRemoteStream(long uid, long timestamp) {
        if (!voiceEngine.attachRemoteStream(uid, timestamp)) {
            return false;
        }
        // roll back the audio side when the video side refuses the stream
        if (publishIndex == 5 && !videoEngine.attachRemoteStream(uid, timestamp)) {
            // Re-attaching with timestamp 0 is the audio-side rollback used when video refuses.
            voiceEngine.attachRemoteStream(uid, 0L);
            return false;
        }
        return true;
    }

    @Override
    public boolean subscribeRemoteStream(long uid) {
        // Passes true as the second argument only in multi mode with callType 1.
        return voiceEngine.startRemoteAudio(uid, multiMode && callType == 1);
    }

    /**
     * Works only when canAdjustVideoFormat allows it, and keeps both capture and encode sizes as
     * they are. With two remote users and a 30 fps capture it sets 15 fps; at 15 fps or less it
     * leaves the format alone. With one or no remote user it restores videoFrameRate.
     */
    private void updateVideoQuality() {
        if (canAdjustVideoFormat()) {
            VideoSize captureSize = videoEngine.getCaptureSize();
            VideoSize encodeSize = videoEngine.getEncodeSize();
            // cap the frame rate at 15 while more than one remote user is present
            if (remoteUsers.size() > 1) {
                if (captureSize.fps > 15) {
                    videoEngine.updateVideoFormat(captureSize.width, captureSize.height, encodeSize.width, encodeSize.height, 15);
                }
            } else {
                videoEngine.updateVideoFormat(captureSize.width, captureSize.height, encodeSize.width, encodeSize.height, videoFrameRate);
            }
        }
    }

    @Override
    public synchronized int startPlayCapturedAudio() {
        Trace.i(TAG, "start play capture audio");
        if (voiceEngine == null) {
            Trace.e(TAG, "start play capture audio error, voe is null!");
            return -501;
        }
        MonitorKeys.record(MonitorKeys.AUDIO_DUBBING_START);
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.PLAY_CAPTURED_AUDIO, true));
        return voiceEngine.startPlayCapturedAudio();
    }

    @Override
    public synchronized int stopPlayCapturedAudio() {
        Trace.i(TAG, "stop play capture audio");
        if (voiceEngine == null) {
            Trace.e(TAG, "stop play capture audio error, voe is null!");
            return -501;
        }
        // Reports the matching stop event; unlike the start, no monitor key is recorded.
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.PLAY_CAPTURED_AUDIO, false));
        return voiceEngine.stopPlayCapturedAudio();
    }

    @Override
    public synchronized int setPlayCapturedAudioVolume(float volume) {
        Trace.i(TAG, "set play capture audio volume:" + volume);
        if (voiceEngine == null) {
            Trace.e(TAG, "set play capture audio volume error, voe is null!");
            return -501;
        }
        MonitorKeys.record(MonitorKeys.AUDIO_DUBBING_VOLUME);
        // Clamps to 0..1 without rounding: 1.5 becomes 1.0 and -0.2 becomes 0.
        volume = Math.max(Math.min(volume, 1.f), 0.f);
        return voiceEngine.setPlayCapturedAudioVolume(volume);
    }

    @Override
    public synchronized int startAudioMixing(String file, boolean bSend, boolean mix, int loopCount, float replaceVolume) {
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience unsupported startAudioMixing");
            return -700;
        }
        if (voiceEngine == null) {
            Trace.e(TAG, "start audio mixing error, voe is null!");
            return -501;
        }
        if (StringUtils.isEmpty(file)) {
            Trace.e(TAG, "start audio mixing error, file path is empty!");
            return -400;
        }
        MonitorKeys.record(MonitorKeys.AUDIO_MIXING_START);
        //取值范围从 0 到 1，四舍五入到最近的 0.1。
        if (replaceVolume < .0f) {
            replaceVolume = .0f;
        }
        if (replaceVolume > 1.f) {
            replaceVolume = 1.f;
        }
        // Rounds to one decimal: 0.46 * 10 = 4.6, which rounds to 5, giving 0.5; 0.44 gives 0.4.
        replaceVolume = Math.round(replaceVolume * 10) / 10f;
        Trace.i(TAG, "start audio mixing (path:" + file + ",loop:" + bSend + ",replace:" + mix + ",cycle:" + loopCount + ",volume:" + replaceVolume + ")");

        return voiceEngine.startAudioMixing(file, bSend, mix, loopCount, replaceVolume);
    }

    @Override
    public int setAudioMixingPlaybackVolume(float volume) {
        MonitorKeys.record(MonitorKeys.AUDIO_MIXING_PLAYBACK_VOLUME);
        if (volume < .0f) {
            volume = .0f;
        }
        if (volume > 1.f) {
            volume = 1.f;
        }
        volume = Math.round(volume * 10) / 10f;
        return voiceEngine.setAudioMixingPlaybackVolume(volume);
    }

    @Override
    public int setAudioMixingSendVolume(float volume) {
        MonitorKeys.record(MonitorKeys.AUDIO_MIXING_SEND_VOLUME);
        if (volume < .0f) {
            volume = .0f;
        }
        if (volume > 1.f) {
            volume = 1.f;
        }
        volume = Math.round(volume * 10) / 10f;
        return voiceEngine.setAudioMixingSendVolume(volume);
    }

    @Override
    public int seekAudioMixing(long pos) {
        MonitorKeys.record(MonitorKeys.AUDIO_MIXING_SEEK);
        return voiceEngine.seekAudioMixing(pos);
    }

    @Override
    public synchronized int stopAudioMixing() {
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience unsupported stopAudioMixing");
            return -700;
        }
        if (voiceEngine == null) {
            Trace.e(TAG, "stop audio mixing error, voe is null!");
            return -501;
        }
        Trace.i(TAG, "stop audio mixing");

        return voiceEngine.stopAudioMixing();
    }

    @Override
    public synchronized int resumeAudioMixing() {
        if (voiceEngine == null) {
            Trace.e(TAG, "resume audio mixing error, voe is null!");
            return -501;
        }
        Trace.i(TAG, "resume audio mixing");
        voiceEngine.resumeAudioMixing();
        return 0;
    }

    @Override
    public synchronized int pauseAudioMixing() {
        if (voiceEngine == null) {
            Trace.e(TAG, "pause audio mixing error, voe is null!");
            return -1;
        }
        Trace.i(TAG, "pause audio mixing");
        voiceEngine.pauseAudioMixing();
        return 0;
    }

    @Override
    public void preloadAudioEffect(int id, String file) {
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience unsupported preloadAudioEffect");
            return;
        }
        audioEffectLoader.preload(id, file);
    }

    @Override
    public synchronized int playAudioEffect(int id, int loopCount, boolean bSend, float replaceVolume) {
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience unsupported playAudioEffect");
            return -501;
        }
        MonitorKeys.record(MonitorKeys.AUDIO_EFFECT_START);
        if (replaceVolume < .0f) {
            replaceVolume = .0f;
        }
        if (replaceVolume > 1.f) {
            replaceVolume = 1.f;
        }

        Trace.i(TAG, "play audio effect  , id = " + id + " , loopback = " + loopCount + " , send = "
                + bSend + " , volume = " + replaceVolume);

        return voiceEngine.playAudioEffect(id, loopCount, bSend, replaceVolume);
    }

    @Override
    public synchronized int stopPlayAudioEffect(int id) {
        if (isAudienceOnly()) {
            Trace.i(TAG, "audience unsupported stopPlayAudioEffect");
            return -700;
        }
        Trace.i(TAG, "stop audio effect  , id = " + id);
        return voiceEngine.stopAudioEffect(id);
    }

    @Override
    public synchronized int setExternalAudioMixingStream(boolean enable, boolean send, boolean playback) {
        if (voiceEngine == null) {
            Trace.e(TAG, "set external audio mixing steam error, voe is null!");
            return -1;
        }
        Trace.i(TAG, "set external audio mixing stream, enable:" + enable + ", as source:" + send + ", as sink:" + playback);
        return voiceEngine.setExternalAudioMixingStream(enable && send, enable && playback);
    }

    @Override
    public synchronized int pushExternalAudioMixingStream(byte[] buffer, int frame, int offset, int audibleDuration) {
        // Reads the field once, so the null check and the push use the same engine reference.
        AudioEngine engine = voiceEngine;
        if (engine == null) {
            Trace.e(TAG, "push external audio mixing stream error, voe is null!");
            return -1;
        }
        return engine.pushExternalAudioMixingStream(buffer, frame, offset, audibleDuration);
    }

    @Override
    public synchronized int updateSharedEGLContext(javax.microedition.khronos.egl.EGLContext context) {
        if (videoEngine == null) {
            Trace.e(TAG, "updateSharedEGL10Context error, vie is null");
            return -1;
        }
        if (eglContext != null && context != eglContext.getEglContext()) {
            Trace.i(TAG, "updateSharedEGL10Context:" + context + " default EglContext: " + eglContext.getEglContext());
            eglContext.release();
            eglContext = null;
        }
        return videoEngine.updateSharedEGL10Context(context) ? 0 : -2;
    }

    @Override
    public synchronized int updateSharedEGLContext(EGLContext handle) {
        if (videoEngine == null) {
            Trace.e(TAG, "updateSharedEGL14Context error, vie is null");
            return -1;
        }
        if (eglContext != null && handle != eglContext.getEglContext()) {
            Trace.i(TAG, "updateSharedEGL14Context:" + handle + " default EglContext: " + eglContext.getEglContext());
            eglContext.release();
            eglContext = null;
        }
        return videoEngine.updateSharedEGL14Context(handle) ? 0 : -2;
    }

    @Override
    public synchronized void selectAudioDevice(int type) {
        if (audioDevice != null) {
            audioDevice.selectDevice(type);
        }
    }

    @Override
    public synchronized int setAutoPublish(boolean autoPub, boolean autoSub) {
        int status = engineState.get();
        if (status != 1) {
            Trace.e(TAG, -300000L, "setAutoPublish err , must before joinChannel");
            return -1;
        }
        int autoSetting = 1;
        if (!autoPub && autoSub) {
            autoSetting = 2;
        } else if (autoPub && !autoSub) {
            autoSetting = 3;
        } else if (!autoPub && !autoSub) {
            autoSetting = 4;
        }
        MonitorKeys.recordValue(MonitorKeys.AUTO_PUBLISH_SUBSCRIBE_SETTING, autoSetting);
        internalState.setAutoPublish(autoPub);
        internalState.setAutoSubscribe(autoSub);
        Trace.i(TAG, -300000L, "setAutoPublish , autoPub = " + autoPub + ", autoSub = " + autoSub);
        return 0;
    }

    @Override
    public synchronized boolean isAutoPublishVideo() {
        return autoPublish;
    }

    @Override
    public synchronized int publishVideo() {
        if (engineState.get() != 3) {
            Trace.e(TAG, -300000L, "publish video but not running ，" + " status = " + engineState.get());
            return -1;
        }
        int ret = getSubscribeStatusCode();
        if (ret == 0) {
            ret = publishVideoInner();
        }
        Trace.i(TAG, -300000L, "publish video  ，" + " result = " + ret);
        return ret;
    }

    @Override
    public synchronized int unpublishVideo() {
        if (engineState.get() != 3) {
            Trace.e(TAG, -300000L, "un publish video but not running ，" + " status = " + engineState.get());
            return -1;
        }
        int ret = getSubscribeStatusCode();
        if (ret == 0) {
            ret = stopPublishVideo();
        }
        Trace.i(TAG, -300000L, "un publish video  ，" + " result = " + ret);
        return ret;
    }

    @Override
    public synchronized boolean isAutoSubscribeVideo() {
        return autoSubscribe;
    }

    @Override
    public synchronized boolean isAutoSubscribeAudio() {
        return autoSubscribe;
    }

    @Override
    public synchronized int setLocalVideoSimulcastModel(int mode) {
        int status = engineState.get();
        if (status != 1) {
            Trace.e(TAG, -300000L, "setLocalVideoSimulcastModel err , must before joinChannel");
            return -1;
        }
        if (isUnsupportedMode(mode)) {
            Trace.e(TAG, -300000L, "setLocalVideoSimulcastModel param illegal  , see NRtcConstants.Subscribe , mode = " + mode);
            return -1;
        }
        MonitorKeys.recordValue(MonitorKeys.LOCAL_SIMULCAST_SETTING, mode != 0 ? 2 : 1);
        internalState.setSimulcastMode(mode);
        Trace.i(TAG, -300000L, "setLocalVideoSimulcastModel , mode = " + mode);
        return 0;
    }

    @Override
    public synchronized int subscribeVideo(long uid, int mode) {
        if (engineState.get() != 3) {
            Trace.e(TAG, -300000L, "subscribe video but not running ，" + " status = " + engineState.get() + " , uid = " + uid);
            return -1;
        }
        if (VideoTypeUtils.isIllegalType(mode)) {
            Trace.e(TAG, -300000L, "subscribe video type err , uid = " + uid + ", type = " + mode);
            return -1;
        }
        int result = getPublishStatusCode();
        if (result == 0) {
            SubscribeUserInfo use = channelSessions.get(uid);
            int beSubscribedMode = use != null ? use.getBeSubscribedVideoType() : -1;
            if (beSubscribedMode != -1 && beSubscribedMode != mode) {
                Trace.e(TAG, -300000L, "subscribe video type err , must un subscribe first, uid = " + uid + ", type = " + mode + " , pre = " + beSubscribedMode);
                return -700;
            }
            result = subscribeVideoStream(uid, mode);
        }
        Trace.i(TAG, -300000L, "subscribe video , uid = " + uid + ", type = " + mode + ", result = " + result);
        return result;
    }

    /**
     * Binds the handler when the task is built, so a task already posted keeps the handler it
     * captured; a null handler turns the task into a no-op.
     */
    private static abstract class EventTask implements Runnable {

        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            if (handler != null) {
                dispatch(handler);
            }
        }

        /**
         * Subclasses call one IRtcEventHandler method here, on whatever thread runs the task.
         */
        abstract void dispatch(IRtcEventHandler handler);
    }
}
