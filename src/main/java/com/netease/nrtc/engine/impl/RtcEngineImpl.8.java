/*
 * Connects the native media engine, the audio and video engines and the app's IRtcEventHandler.
 * Callbacks from the engines arrive on their own threads and are moved to the UI thread through
 * ThreadUtils.runOnUiThread, or onto mainHandler. Most of them then check that engineState is
 * ENGINE_RUNNING before acting. Results reach the app as EventTask objects passed to postToHandler
 * with mainHandler. Media-data callbacks are gated on callEstablished and feed the monitor's
 * traffic stats and first-packet or first-frame reporting. The shared state is the atomic state
 * flags, the remote-user maps, config and the engine references.
 */
package com.netease.nrtc.engine.impl;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.compat.ComponentEvents;
import com.netease.nrtc.compat.CompatConfig;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.event.FirstFrameTracker;
import com.netease.nrtc.event.device.AudioCaptureEvent;
import com.netease.nrtc.event.device.AudioCaptureType;
import com.netease.nrtc.event.media.FirstFrameEvent;
import com.netease.nrtc.event.media.FirstPacketEvent;
import com.netease.nrtc.event.network.PublicIpEvent;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.NetTypes;
import com.netease.nrtc.internal.PublishConfig;
import com.netease.nrtc.internal.PublishVideoProfile;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.monitor.SessionMonitor;
import com.netease.nrtc.profile.NetworkProfiler;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.common.statistics.NetStats;
import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.utility.VideoTypeUtils;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.NetworkUtils;
import com.netease.nrtc.utility.video.VideoProfileManager;
import com.netease.nrtc.video.VideoFrameSink;
import com.netease.nrtc.video.codec.info.CodecInfo;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.device.route.AudioDeviceManager;
import com.netease.nrtc.voice.frame.WrappedNativeAudioFrame;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.Size;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object receives the callbacks of every engine, recorder, profile manager, network monitor
 * and audio device interface it implements, so each callback here can read and change the same
 * state fields.
 */
public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink, LocalRecorder.RecordListener, LocalRecorder.RecordListener2, VideoProfileManager.MediaListener, NetworkMonitor.NetworkListener, VideoEventListener, AudioEngineSink, AudioDeviceManager.AudioDeviceCallback {
    /**
     * engineState starts at ENGINE_STOPPED, and the callback handlers below act only when it
     * equals ENGINE_RUNNING.
     */
    private static final int ENGINE_STOPPED = 1;
    private static final int ENGINE_RUNNING = 3;

    /**
     * handleLogoutFinished sets connectStatus back to this value.
     */
    private static final int CONNECT_SUSPENDED = 0;

    /**
     * Atomic because callback threads read it while other threads may change it.
     */
    private AtomicInteger engineState = new AtomicInteger(ENGINE_STOPPED);

    private AtomicInteger connectStatus = new AtomicInteger(CONNECT_SUSPENDED);
    /**
     * Gates per-packet media callbacks, remote and external audio operations: they do nothing, or
     * return an error code, until the call is established.
     */
    private AtomicBoolean callEstablished = new AtomicBoolean(false);
    private AtomicInteger pendingState = new AtomicInteger(-1);
    private Handler mainHandler;
    /**
     * Holds the last public IP reported through PublicIpEvent. applyPublicIpChange compares
     * against it so that each new IP is reported once.
     */
    private String channelName = "";
    private NEMediaEngine mediaEngine;
    private AudioEngine voiceEngine;
    private VideoEngine videoEngine;
    private IRtcEventHandler eventHandler;
    /**
     * Concurrent map with initial capacity 6. handleUserLeave removes a user's entry when that
     * user leaves.
     */
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    private RtcConfig config;
    /**
     * Tracked apart from channelName: a change here, or a forced change, triggers tryRelogin,
     * whether or not config is set.
     */
    private String lastPublicIp = "";
    private INrtcDebugLocalEncodeDecodeVideo debugVideoCodec;
    /**
     * remoteAudioStreamMuted iterates these keys to answer for all users. handleUserLeave removes
     * the uid from this map and from the backup.
     */
    private Map<Long, RemoteUser> remoteUsers;
    private Map<Long, RemoteUser> remoteUsersBackup;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    private AudioDeviceManager audioDevice;

    private final MonitorChannel monitor;
    private SessionMonitor sessionMonitor;

    private PublishConfig internalState = new PublishConfig();
    /**
     * Frame rate used when onVideoProfileChange builds a PublishVideoProfile.
     */
    private int videoFrameRate;
    private VideoFrameSink videoFrameSink;

    /**
     * Despite its name, this holds the last sender codec seen by updateSenderCodec. Starting at -1
     * makes the first codec value other than -1 count as a change.
     */
    private int audioChannels = -1;
    private int engineMode = 3;
    private int audioProfile;
    private int audioCodec;
    private boolean audioSendMuted; // true -- will mute audio send

    /**
     * When false, onVideoFpsReported drops every report instead of posting it.
     */
    private boolean fpsReportEnabled; // fps report on/off

    /**
     * Captures the handler when the task is created, so the event goes to the handler that was
     * current at posting time. run skips dispatch when that handler is null.
     */
    private abstract static class EventTask implements Runnable {
        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Reads the field once so the null check and the dispatch use the same reference.
            IRtcEventHandler target = handler;
            if (target != null) {
                dispatch(target);
            }
        }

        /**
         * Called only with a non-null handler, so implementations need no null check.
         */
        abstract void dispatch(IRtcEventHandler eventHandler);
    }

    /**
     * Synchronized so that a leave does not interleave with the other synchronized mute and route
     * calls. Teardown order is voice playout, voice receive and the voice channel, then video
     * rendering, video receive and the video channel. The user is then removed from every map
     * before video quality is recalculated.
     */
    private synchronized void handleUserLeave(final long uid, int reason) {
        Trace.i("RtcEngineImpl", "onUserLeave->" + uid + " #" + reason);
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }

        AudioEngine voiceEngine = this.voiceEngine;
        if (voiceEngine != null) {
            // Passes null as this user's remote volume scale before the voice channel is deleted.
            voiceEngine.setRemoteVolumeScale(uid, null);
        }

        stopVoicePlayout(uid);
        stopVoiceReceiving(uid);
        deleteVoiceChannel(uid);
        stopVideoRendering(uid);
        stopVideoReceive2(uid);
        deleteVideoChannel(uid);
        remoteUsers.remove(uid);
        remoteUsersBackup.remove(uid);
        channelSessions.remove(uid);
        // Runs after the maps are updated, so the recalculation sees only the users who remain.
        updateVideoQuality();

        Trace.i("RtcEngineImpl", "user remained->" + remoteUsers.size());
        final RtcStats statsCopy;
        // Without a monitor, a placeholder RtcStats carries the uid with -1 for duration and
        // freeze rate, so the app still receives a stats object.
        if (monitor != null) {
            statsCopy = monitor.collectUserStats(uid);
        } else {
            statsCopy = new RtcStats();
            statsCopy.uid = uid;
            statsCopy.duration = -1;
            statsCopy.freezeSessionRate = -1;
        }

        // statsCopy is final so the posted task reports the values collected here, even if later
        // changes occur before dispatch.
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onUserLeave(uid, statsCopy, reason);
            }
        });
    }

    @Override
    public void onLogoutFinished() {
        // Moved to the UI thread, so the static logout flags and setActive(false) are applied
        // there.
        ThreadUtils.runOnUiThread(this::handleLogoutFinished);
    }

    private void handleLogoutFinished() {
        Trace.i("RtcEngineImpl", "onLogoutFinished");
        NEMediaEngine.logoutFinished = true;
        // elapsedRealtime is monotonic, so the recorded logout time is not affected by changes to
        // the wall clock.
        NEMediaEngine.logoutFinishedTime = SystemClock.elapsedRealtime();

        NEMediaEngine mediaEngine = this.mediaEngine;
        if (mediaEngine != null) {
            mediaEngine.setActive(false);
        }

        // Without a monitor, the app still gets onLeaveChannel, carrying an empty SessionStats.
        if (monitor != null) {
            monitor.finishSession();
        } else {
            postToHandler(mainHandler, new EventTask(eventHandler) {
                @Override
                void dispatch(IRtcEventHandler eventHandler) {
                    eventHandler.onLeaveChannel(new SessionStats());
                }
            });
        }
        // Reset last, after the engine is deactivated and the session is finished.
        connectStatus.set(CONNECT_SUSPENDED);
        Trace.d("Connect-Status-Test-Log", "status : " + (connectStatus.get()));
    }

    @Override
    public void onReceivedAudioSignal(long uid, long l1, long l2, long l3, long l4, long arg5, long arg6) {
        // Ignored before the call is established. Only uid and l2 are used: l2 is counted as the
        // amount received from uid.
        if (callEstablished.get()) {
            if (monitor != null) {
                monitor.getTrafficStats().onAudioReceived(uid, l2);
            }
            // Type 0 is used on this audio path. onFirstFramePacketReceived uses 1 for video. A
            // report needs both the tracker's approval and a config.
            if (FirstFrameTracker.getInstance().shouldReportFirstPacket(uid, 0)) {
                RtcConfig config = this.config;
                if (config != null) {
                    StatsReporter.report(new FirstPacketEvent(String.valueOf(config.channel), String.valueOf(uid), 0));
                }
            }
        }
    }

    @Override
    public void onSendAudioSignal(int a1, int sent) {
        // Only the sent argument is counted. a1 plays no part here.
        if (callEstablished.get()) {
            if (monitor != null) {
                monitor.getTrafficStats().onAudioSent(sent);
            }
        }
    }

    @Override
    public void onReceiveVideo(byte[] data, long from, int v1, int len, int rotate, boolean flip) {
        if (callEstablished.get()) {
            // The frame goes to the video engine before its length is added to the receive traffic
            // for that sender.
            videoEngine.onReceiveVideo(from, v1, data, len, flip);
            if (monitor != null) {
                monitor.getTrafficStats().onVideoReceived(from, len);
            }
        }
    }

    @Override
    public void onForceIdrFrame(long from, int width) {
        if (callEstablished.get()) {
            // A keyframe request from the network is forwarded only after the call is established.
            videoEngine.forceKeyFrame(width);
        }
    }

    @Override
    public void onVideoDropFrame(final int i, final int di, final int dt) {
        // Same shape as the other native callbacks: hop to the UI thread, then a dispatch method
        // calls a handler that checks engineState.
        ThreadUtils.runOnUiThread(() -> dispatchVideoDrop(i, di, dt));
    }

    private void dispatchVideoDrop(int i, int di, int dt) {
        handleVideoDrop(i, di, dt);
    }

    private void handleVideoDrop(int i, int di, int dt) {
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }
        // Drop information reaches the video engine only while running. Otherwise it is logged and
        // discarded.
        videoEngine.onVideoDropFrame(i, di, dt);
        Trace.i("RtcEngineImpl", "onVideoDropFrame->(flag=" + i + ", long time drop=" + di
                + "  type = " + dt + ")");
    }

    @Override
    public void onNetQualityChange(final long uid, final int stat, final NetStatInfo info) {
        ThreadUtils.runOnUiThread(() -> dispatchNetQuality(uid, stat, info));
    }

    private void dispatchNetQuality(long uid, int stat, NetStatInfo info) {
        reportNetQuality(uid, stat, info);
    }

    /**
     * A null info yields a NetStats with default values. Either way NetworkProfiler gets rtt and
     * video loss before the event is posted to the app.
     */
    private void reportNetQuality(final long uid, final int stat, final NetStatInfo info) {
        Trace.i("RtcEngineImpl", "onNetQualityChange-> uid :" + uid + ", stat: " + stat);
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }
        final NetStats netStats = new NetStats();
        if (info != null) {
            netStats.rtt = info.getRtt();
            netStats.audioLostRate = info.getAudioLostRate();
            netStats.videoLostRate = info.getVideoLostRate();
            // info is recycled right after its values are copied. It must not be read after this
            // point, which is why netStats holds copies.
            info.recycle();
        }
        NetworkProfiler.getInstance().onNetQuality(uid, netStats.rtt, netStats.videoLostRate);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onNetworkQuality(uid, stat, netStats);
            }
        });
    }

    @Override
    public void onProtocolIncompatible(final int state) {
        ThreadUtils.runOnUiThread(() -> dispatchProtocolIncompatible(state));
    }

    private void dispatchProtocolIncompatible(int state) {
        reportProtocolIncompatible(state);
    }

    private void reportProtocolIncompatible(final int code) {
        Trace.i("RtcEngineImpl", "onProtocolIncompatible->" + code);
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }
        // The incompatibility code passes to the app unchanged, and only while the engine is
        // running.
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onProtocolIncompatible(code);
            }
        });
    }

    @Override
    public void onRequestChangeVideoBitrate(int v, int maxKbps, float fps, int type) {
        ThreadUtils.runOnUiThread(() -> dispatchVideoBitrate(v, maxKbps, fps, type));
    }

    private void dispatchVideoBitrate(int v, int maxKbps, float fps, int type) {
        applyVideoBitrate(v, maxKbps, fps, type);
    }

    /**
     * v is in kbit/s. A negative v leaves the stored target and max untouched, but changeBitrate
     * is still called when the video engine has started. For example, v=500 stores targetKbps 500
     * and sends 500000 to changeBitrate, while maxKbps is passed through as is.
     */
    private void applyVideoBitrate(int v, int maxKbps, float fps, int type) {
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }
        if (v >= 0) {
            getStatistics(type).targetKbps = v;
            getStatistics(type).maxKbps = maxKbps;
        }
        if (videoEngine.isStarted()) {
            videoEngine.changeBitrate(v * 1000, maxKbps, fps, type);
        }
    }

    @Override
    public void onP2PState(int state) {
        // The P2P state is only logged. Nothing is forwarded to the app.
        Trace.i("RtcEngineImpl", "onP2PState->" + state);
    }

    @Override
    public void onLiveEvent(final int event) {
        ThreadUtils.runOnUiThread(() -> dispatchLiveEvent(event));
    }

    private void dispatchLiveEvent(int event) {
        reportLiveEvent(event);
    }

    /**
     * Unlike the other report methods, this one has no running check and calls the handler
     * directly on the UI thread, not through mainHandler.
     */
    private void reportLiveEvent(int event) {
        Trace.i("RtcEngineImpl", "onLiveEvent:" + event);
        IRtcEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onLiveEvent(event);
        }
    }

    @Override
    public void onPublicIpChange(final String ip, final boolean force) {
        ThreadUtils.runOnUiThread(() -> dispatchPublicIpChange(ip, force));
    }

    private void dispatchPublicIpChange(String ip, boolean force) {
        applyPublicIpChange(ip, force);
    }

    /**
     * Two comparisons have different effects. A new IP, compared with channelName, is reported
     * when config exists. A new IP, compared with lastPublicIp, or force=true triggers tryRelogin.
     * For example, a repeated IP with force=false does nothing, and the same IP with force=true
     * only relogs in.
     */
    private void applyPublicIpChange(String ip, boolean force) {
        Trace.i("RtcEngineImpl", "onPublicIpChange:" + ip + "@" + force);
        if (engineState.get() != ENGINE_RUNNING) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }
        if (config != null && !channelName.equals(ip)) {
            StatsReporter.report(new PublicIpEvent(config.channel, ip));
            channelName = ip;
        }
        if (force || !lastPublicIp.equals(ip)) {
            lastPublicIp = ip;
            tryRelogin();
        }
    }

    @Override
    public void onPeerNetTypeChange(int type) {
        Trace.i("RtcEngineImpl", "onPeerNetTypeChange->" + NetTypes.nameOf(type));
    }

    @Override
    public void onVideoFrameCaptured(byte[] data, int width, int height, int rotation, int format, int fps) {
        if (mediaEngine != null) {
            // debugVideoCodec gets the frame first. When it returns true, the frame is not sent to
            // the media engine, but traffic stats and the frame sink are still updated below.
            if (!debugVideoCodec.onReceiveVideo(data, width, height, rotation)) {
                mediaEngine.sendVideoFrame(data, width, height, rotation, format, fps);
            }

            if (monitor != null) {
                monitor.getTrafficStats().onVideoSent(height, width);
            }
            // Local copy so that a concurrent change of videoFrameSink cannot make the null check
            // and the call disagree.
            VideoFrameSink videoFrameSink = this.videoFrameSink;
            if (videoFrameSink != null) {
                videoFrameSink.onFrameSent(height, width);
            }
        }
    }

    @Override
    public int sendAudioFrame(long uid, WrappedNativeAudioFrame frame) {
        NEMediaEngine mediaEngine = this.mediaEngine;
        // Returns -1 only when an existing media engine fails to send. With no media engine the
        // result is still 0.
        if (mediaEngine != null && !mediaEngine.sendAudioFrame(frame)) {
            return -1;
        }
        return 0;
    }

    @Override
    public WrappedNativeAudioFrame requestAudioFrame(long uid, int samples) {
        NEMediaEngine mediaEngine = this.mediaEngine;
        if (mediaEngine != null) {
            // The pulled frame is returned whether or not it has data. Only a frame with data can
            // trigger the audio first-frame report. Null is returned when there is no media
            // engine.
            WrappedNativeAudioFrame audioFrame = mediaEngine.pullAudioFrame(uid, samples);

            if (audioFrame != null && audioFrame.hasData()) {
                if (FirstFrameTracker.getInstance().shouldReportFirstFrame(uid, 0)) {
                    RtcConfig config = this.config;
                    if (config != null) {
                        StatsReporter.report(new FirstFrameEvent(config.channel, uid, 0));
                    }
                }
            }
            return audioFrame;
        } else {
            Trace.e("RtcEngineImpl", "get audio err , mNEMediaEngine is null");
        }
        return null;
    }

    @Override
    public synchronized int muteRemoteAudioStream(long uid, boolean mute) {
        if (!callEstablished.get()) {
            Trace.i("RtcEngineImpl", "muteRemoteAudioStream before call established. channel:" + uid + ", mute:" + mute);
            // -700 tells the caller the call has not been established yet.
            return -700;
        }

        // uid -1 addresses every remote user. It records a different monitor key and also reports
        // an AudioCaptureEvent.
        if (uid == -1L) {
            MonitorKeys.record(MonitorKeys.REMOTE_AUDIO_MUTE_ALL);
            // report event
            StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.REMOTE_MUTE, mute));
        } else {
            MonitorKeys.record(MonitorKeys.REMOTE_AUDIO_MUTE_USER);
        }

        if (!callEstablished.get()) {
            Trace.i("RtcEngineImpl", "muteRemoteAudioStream before call established. channel:" + uid + ", mute:" + mute);
            return -700;
        }

        // Muting stops playout only when the stream is not already muted. Unmuting restarts
        // playout for -1 unconditionally, or for a single uid only if it is currently muted.
        if (mute) {
            if (!remoteAudioStreamMuted(uid)) {
                stopVoicePlayout(uid);
            }
        } else {
            if (uid == -1L || remoteAudioStreamMuted(uid)) {
                startVoicePlayout(uid);
            }
        }
        return 0;
    }

    @Override
    public synchronized int muteLocalAudioStream(boolean mute) {
        // Refused with -1 while isMultiModeActive reports true, before anything is recorded or
        // changed.
        if (isMultiModeActive()) {
            Trace.i("RtcEngineImpl", "audience unsupported muteLocalAudioStream");
            return -1;
        }
        MonitorKeys.record(MonitorKeys.LOCAL_AUDIO_MUTE);
        // report event
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.LOCAL_MUTE, mute));

        voiceEngine.muteLocalAudio(mute);
        // audioSendMuted mirrors the last value passed, set after the voice engine is updated.
        audioSendMuted = mute;
        return 0;
    }

    @Override
    public synchronized boolean localAudioStreamMuted() {
        return voiceEngine.isLocalAudioMuted();
    }

    @Override
    public synchronized boolean remoteAudioStreamMuted(long channel) {
        // With -1, the result is true only if no remote user other than the local userId has
        // playout enabled, so an empty remoteUsers map also gives true.
        if (channel == -1L) {
            for (long channelId : remoteUsers.keySet()) {
                if (channelId != config.userId) {
                    if (voiceEngine.isPlayoutEnabled(channelId)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return !voiceEngine.isPlayoutEnabled(channel);
        }
    }

    @Override
    public synchronized boolean isSpeakerphoneOn() {
        // Output route 0 is the value setSpeakerphoneOn writes for on=true.
        return audioDevice.getOutputRoute() == 0;
    }

    @Override
    public synchronized int setSpeakerphoneOn(boolean on) {
        // on maps to output route 0 and device selection 0. off maps to route 2 and selection -1.
        final int type = on ? 0 : 2;
        audioDevice.setOutputRoute(type);
        selectAudioDevice(on ? 0 : -1);
        // monitor
        MonitorKeys.record(MonitorKeys.SPEAKERPHONE);
        // report event
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.SPEAKERPHONE, on));
        return 0;
    }

    @Override
    public synchronized int setMicrophoneMute(boolean on) {
        // Reported and recorded before the voice engine is asked, so the event is logged even if
        // the engine call fails. The engine's own result is returned.
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.MICROPHONE_MUTE, on));
        MonitorKeys.record(MonitorKeys.MICROPHONE_MUTE);
        return voiceEngine.setMicrophoneMute(on);
    }

    @Override
    public synchronized boolean isMicrophoneMute() {
        return voiceEngine.isMicrophoneMute();
    }

    @Override
    public int setExternalAudioSource(boolean enabled) {
        // The event is reported even when the request is then refused. The codes are -1 once the
        // call is established, -2 with no voice engine, and -3 when the engine rejects the switch.
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.EXTERNAL_SOURCE, enabled));
        if (callEstablished.get()) {
            return -1;
        }
        AudioEngine voiceEngine = this.voiceEngine;
        if (voiceEngine == null) {
            return -2;
        }

        return voiceEngine.setExternalAudioSource(enabled) ? 0 : -3;
    }

    @Override
    public int pushExternalAudioData(byte[] data, int bytesPerSample, int numberOfChannels, int sampleRate,
                                     int delay, boolean isBigEndian) throws NullPointerException, IllegalArgumentException {
        // Both checks throw before any state is examined. The data must hold at least two samples'
        // worth of bytes: with bytesPerSample=2, at least 4 bytes.
        Checker.checkNotNull(data, "audio data is null");
        Checker.checkArgument(bytesPerSample * 2 <= data.length, "audio data samples illegality");

        // Returns -1 before the call is established and -2 without a voice engine. Otherwise the
        // voice engine's result is returned.
        if (!callEstablished.get()) {
            return -1;
        }
        MonitorKeys.record(MonitorKeys.EXTERNAL_AUDIO_DATA);
        AudioEngine voiceEngine = this.voiceEngine;
        if (voiceEngine == null) {
            return -2;
        }
        return voiceEngine.pushExternalAudioData(data, bytesPerSample, numberOfChannels, sampleRate, delay, isBigEndian);
    }

    @Override
    public void onFirstVideoFrameAvailable(final long uid) {
        Trace.i("RtcEngineImpl", "onFirstVideoFrameAvailable->" + uid);
        // Forwarded as is, with no running check.
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onFirstVideoFrameAvailable(uid);
            }
        });
    }

    @Override
    public void onVideoDeviceEvent(final long uid, final int error, final String identity) {
        Trace.i("RtcEngineImpl", "onVideoDeviceEvent->" + uid + "#" + error + "#" + identity);
        // report event
        if (error == 5) {
            StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.SYSTEM_CAMERA, true));
        } else if (error == 4) {
            StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.SYSTEM_CAMERA, false));
        } else if (error == 10 || error == 11) {
            // monitor
            MonitorKeys.record(MonitorKeys.VIDEO_INTERRUPT);
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onDeviceEvent(RtcEngineImpl.mapErrorCode(error), identity);
            }
        });
    }

    @Override
    public void onRequestKeyFrame(final long from, final int type) {
        // Runs on mainHandler's thread rather than the UI thread. The arguments are passed to
        // requestRemoteKeyFrame in swapped order, type first.
        ThreadUtils.runOnThread(mainHandler, () -> requestRemoteKeyFrame(type, from));
    }

    private void requestRemoteKeyFrame(int type, long from) {
        if (engineState.get() == ENGINE_RUNNING && mediaEngine != null) {
            // The debug codec can take the request itself. Only when it returns false is the
            // keyframe requested from the remote sender.
            if (!debugVideoCodec.requestRemoteKeyFrame(type)) {
                mediaEngine.requestKeyFrame(from, type);
            }
        }
    }

    @Override
    public void requestFlushVideoFrame(final long from) {
        ThreadUtils.runOnThread(mainHandler, () -> flushVideoFrame(from));
    }

    private void flushVideoFrame(long from) {
        // Flushing is skipped unless the engine is running and a media engine exists.
        if (engineState.get() == ENGINE_RUNNING) {
            NEMediaEngine mediaEngine = this.mediaEngine;
            if (mediaEngine != null) {
                mediaEngine.flushVideo(from);
            }
        }
    }

    @Override
    public void onVideoFpsReported(final long uid, final int fps) {
        if (fpsReportEnabled) {
            postToHandler(mainHandler, new EventTask(eventHandler) {
                @Override
                void dispatch(IRtcEventHandler eventHandler) {
                    eventHandler.onVideoFpsReported(uid, fps);
                }
            });
        }
    }

    @Override
    public void onFirstFramePacketReceived(long uid) {
        Trace.i("RtcEngineImpl", "onFirstFramePkgReceived->" + uid);
        RtcConfig config = this.config;
        if (config != null) {
            // Type 1 marks the video first packet, matching the FirstFrameEvent type used in
            // onFirstFrameRendered.
            StatsReporter.report(new FirstPacketEvent(String.valueOf(config.channel), String.valueOf(uid), 1));
        }
    }

    @Override
    public void onFirstFrameRendered(final long uid) {
        Trace.i("RtcEngineImpl", "onFirstFrameRendered->" + uid);
        RtcConfig config = this.config;
        // The local user's own rendered frame is not reported. The app callback below is posted
        // for every uid, the local one included.
        if (config != null && config.userId != uid) {
            if (FirstFrameTracker.getInstance().shouldReportFirstFrame(uid, 1)) {
                StatsReporter.report(new FirstFrameEvent(this.config.channel, uid, 1));
            }
        }
        // Posted whether or not the stats report above was made.
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onFirstVideoFrameRendered(uid);
            }
        });
    }

    @Override
    public void onFrameResolutionChanged(final long uid, final int width, final int height, int rotation) {
        Trace.i("RtcEngineImpl", "onFrameResolutionChanged->" + uid + "#" + width + "x" + height + ":" + rotation);
        // rotation is passed through unchanged with the new width and height.
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onVideoFrameResolutionChanged(uid, width, height, rotation);
            }
        });
    }

    @Override
    public void onSnapshotResult(final long uid, final boolean success, final String path) {
        Trace.i("RtcEngineImpl", "onSnapshot->" + uid + "#" + success);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onTakeSnapshotResult(uid, success, path);
            }
        });
    }

    @Override
    public void onCapturerStarted(final boolean error) {
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onVideoCapturerStarted(error);
            }
        });
    }

    @Override
    public void onCapturerStopped() {
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler eventHandler) {
                eventHandler.onVideoCapturerStopped();
            }
        });
    }

    @Override
    public void onVideoSenderCodecChanged(final int codec) {
        Trace.i("RtcEngineImpl", "onVideoSenderCodecChanged->" + codec);
        // Only logged on the calling thread. The codec check and threshold updates run on the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> updateSenderCodec(codec));
    }

    private void updateSenderCodec(int codec) {
        if (engineState.get() == ENGINE_RUNNING && mediaEngine != null) {
            // Acts only when the codec differs from the last one seen, so repeated notifications
            // of the same codec do no work.
            if (audioChannels != codec) {
                audioChannels = codec;

                applyMediaConfig();

                CodecInfo saeCodecInfo = new CodecInfo(codec);
                boolean peerIsIPHONE7 = saeCodecInfo.isPeerIphone7();
                // For an iPhone 7 peer the high threshold comes from CompatConfig (default 200)
                // and the low one is 75% of it: 200 gives 150. Otherwise 85 and 50%, where the
                // cast truncates 42.5 to 42.
                float a_ucasa_thresh = peerIsIPHONE7 ? 0.75f : 0.5f;
                int a_ucasa_high_thresh_default =
                        peerIsIPHONE7 ? CompatConfig.getInt(ComponentEvents.ENCODE_USAGE_HIGH_THRESHOLD, 200) : 85;
                // low threshold is a fixed fraction of the high one
                int a_ucasa_low_thresh = (int) (a_ucasa_high_thresh_default * 1.0f * a_ucasa_thresh);
                mediaEngine.setEncodeUsageThresholdPercent(a_ucasa_low_thresh, a_ucasa_high_thresh_default);
                Trace.i("RtcEngineImpl",
                        "overuse setEncodeUsageThresholdPercent->" + a_ucasa_low_thresh + "," + a_ucasa_high_thresh_default);
            }
        }
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] bgFrames, VideoFilterParameter filterParam) {
        MonitorKeys.record(MonitorKeys.VIDEO_FRAME_FILTER);
        IRtcEventHandler eventHandler = this.eventHandler;
        // Returns false when no handler is set. Otherwise the handler's answer is returned.
        return eventHandler != null && eventHandler.onVideoFrameFilter(frame, bgFrames, filterParam);
    }

    @Override
    public boolean onCommonVideoFrameFilter(com.netease.nrtc.sdk.common.VideoFrame frame, boolean isSSrc) {
        MonitorKeys.record(MonitorKeys.VIDEO_FRAME_FILTER);
        IRtcEventHandler eventHandler = this.eventHandler;
        // Same as onVideoFrameFilter but for the common VideoFrame type and its isSSrc flag.
        return eventHandler != null && eventHandler.onVideoFrameFilter(frame, isSSrc);
    }

    @Override
    public void onVideoProfileChange(boolean isSend, boolean online, boolean mixing, int type) {
        // Ignored unless running. Only mixing changes to main-stream types reach the media engine.
        if (engineState.get() != ENGINE_RUNNING) {
            return;
        }
        if (mixing && !VideoTypeUtils.isSubStreamType(type)) {
            Size size = VideoProfileManager.getInstance().getResolution(type);
            PublishVideoProfile profile = new PublishVideoProfile(type, size.getWidth(), size.getHeight(), videoFrameRate);
            // The engine returns kbit/s, which is stored in bit/s: 800 becomes 800000 for this
            // video type.
            int kbit = mediaEngine.applyPublishVideoProfile(profile, NetworkUtils.getNetworkType(EngineState.context));
            VideoProfileManager.getInstance().setBitrate(kbit * 1000, type);
            Trace.i("RtcEngineImpl", "onChange : video bitrate : " + kbit +
                    " , type:" + type + " , w : " + size.getWidth() + " , h : " + size.getHeight() + " , r : " + videoFrameRate);
        }
    }

}
