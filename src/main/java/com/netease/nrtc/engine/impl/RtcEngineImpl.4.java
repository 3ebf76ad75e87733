/*
 * Runs one real-time audio/video call session: joinChannel validates and applies an RtcConfig,
 * starts the voice engine, logs in through the media engine and starts the monitors, and
 * leaveChannel stops the media, streams, devices and recorder in reverse. The atomic engineState
 * guards these calls with compareAndSet, moving STOPPED to STARTING to RUNNING on join and RUNNING
 * to STOPPING to STOPPED on leave, so a second join or a leave without a join returns -1.
 * connectStatus, callEstablished, leaving, errorCode and destroyed hold login and relogin progress
 * shared by joinChannel, startLogin, tryRelogin and leaveChannel. dispose comes last: it leaves a
 * running channel first, then releases and nulls the core components.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.compat.CompatConfig;
import com.netease.nrtc.compat.CompatSession;
import com.netease.nrtc.compat.ComponentEvents;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.monitor.EventMonitor;
import com.netease.nrtc.monitor.MonitorCenter;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.monitor.statistics.StreamStatistics;
import com.netease.nrtc.profile.ProfileManager;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.report.ReportManager;
import com.netease.nrtc.report.event.AudioDumpEvent;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.utility.ConfigValidator;
import com.netease.nrtc.utility.CrashCatcher;
import com.netease.nrtc.utility.DebugUtils;
import com.netease.nrtc.utility.HealthMonitor;
import com.netease.nrtc.utility.ResourceTracker;
import com.netease.nrtc.utility.log.LogTraceManager;
import com.netease.nrtc.utility.media.MediaStateMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.video.VideoFrameSink;
import com.netease.nrtc.video.engine.VideoCodecs;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.engine.VideoSize;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.codec.AudioCodecs;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.crypto.MD5;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.FileUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance serves as the listener for the media engine, recorder, media state and network
 * monitors, video engine, audio engine and audio device manager, so their callbacks all land on
 * this object and share its state.
 */
public class RtcEngineImpl extends IRtcEngine implements
        EngineListener,
        NEMediaEngineSink,
        LocalRecorder.RecordListener,
        LocalRecorder.RecordCallback,
        MediaStateMonitor.MediaListener,
        NetworkMonitor.NetworkListener,
        VideoEventListener,
        AudioEngineSink,
        AudioDeviceManager.AudioDeviceCallback {

    private static final String TAG = "RtcEngineImpl";

    // connect status
    private static final String TAGRUN = "Connect-Status-Test-Log";
    /**
     * Values stored in connectStatus: CONNECTING is set when joinChannel starts, RECONNECTED after
     * a successful relogin, and DISCONNECTED on a failed join or in dispose.
     */
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int RECONNECTED = 3;

    // engine status
    private final static int STOPPED = 1;
    /**
     * Lifecycle values stored in engineState; join accepts only STOPPED and leave only RUNNING,
     * and STARTING and STOPPING mark the time spent inside those calls.
     */
    private final static int STARTING = 2;
    private final static int RUNNING = 3;
    private final static int STOPPING = 4;

    /**
     * When engineState is RUNNING, setVideoQualityStrategy accepts a change only if publishMode
     * equals this value; publishMode starts at 1.
     */
    private static final int PUBLISH_MODE_SINGLE_STREAM = 0;

    /**
     * Starting values for the fields below; applyConfig replaces several of them when CompatConfig
     * holds the matching key.
     */
    private static final int DEFAULT_AUDIO_RECORD_MODE = 2;
    private static final int DEFAULT_AUDIO_JITTER_TYPE = 2;
    private static final int DEFAULT_VIDEO_INIT_BITRATE_MODE = 1;
    private static final int DEFAULT_AUDIO_BWE_MODE = 1;
    private static final int DEFAULT_QOS_MIN_KEEP_AUDIO_MODE = 3;
    private static final int DEFAULT_QOS_TURN_OFF_VIDEO = 3;
    private static final boolean DEFAULT_QOS_MUSIC_QOS_ROLLBACK = false;

    // event handler
    private IRtcEventHandler eventHandler;
    private Handler mainHandler;
    private VideoFrameSink videoFrameSink;

    // core component
    private AudioEngine voiceEngine;
    private VideoEngine videoEngine;
    private NEMediaEngine mediaEngine;
    private LocalRecorder recorder;
    private AudioDeviceManager audioDevice;
    private HealthMonitor healthMonitor;

    // live compositing layout
    private RtcLiveCompositingLayout liveCompositingLayout;

    // watch dog
    private final EventMonitor connectTimer;

    private final MonitorChannel monitor;
    private Map<Long, RemoteUser> remoteUsers;
    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();

    // engine status
    private AtomicInteger engineState = new AtomicInteger(STOPPED);
    private AtomicInteger connectStatus = new AtomicInteger(DISCONNECTED);
    /**
     * Set once media has started; leaveChannel clears it with getAndSet, so the voice stop and the
     * media leave run only once per session.
     */
    private AtomicBoolean mediaStarted = new AtomicBoolean(false);
    /**
     * Holds the result of the last mediaEngine.login call and is what startLogin returns.
     */
    private AtomicBoolean callEstablished = new AtomicBoolean(false);
    /**
     * Holds the result of the last mediaEngine.relogin call in tryRelogin.
     */
    private AtomicBoolean leaving = new AtomicBoolean(false);
    /**
     * tryRelogin increments this once per relogin attempt; leaveChannel resets it to 0.
     */
    private AtomicInteger errorCode = new AtomicInteger(0);
    private AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * startVideoPreview returns -500 while this is false.
     */
    private boolean videoEnabled = false;

    /**
     * If a channel is still RUNNING, it is left first so the media stops before the engines are
     * released. After this call voiceEngine, videoEngine, audioDevice, recorder, healthMonitor and
     * eventHandler are null, so the engine cannot be used again.
     */
    @Override
    public synchronized int dispose() throws IllegalStateException {
        Trace.i(TAG, "dispose");
        if (engineState.get() == RUNNING) {
            Trace.w(TAG, "dispose warning: need leave channel!");
            leaveChannel();
        }

        if(eglContext != null){
            eglContext.release();
        }
        audioEffectLoader.release();
        MonitorCenter.getInstance().release();
        mediaEngine.release();
        voiceEngine.release();
        videoEngine.release();
        if (monitor != null) {
            monitor.stop();
        }
        if (videoFrameSink != null) {
            videoFrameSink.release();
        }
        audioDevice.close();
        NetworkMonitor.getInstance().removeListener(this);
        ReportManager.getInstance().shutdown();
        updateLocks(false);
        ProfileManager.getInstance().stop();
        voiceEngine = null;
        videoEngine = null;
        audioDevice = null;
        recorder = null;

        healthMonitor.stop();
        healthMonitor = null;

        eventHandler = null;

        ResourceTracker.clear();
        CompatConfig.clear();
        audioStatsHolder.release();
        MonitorKeys.reset();

        // An audio dump event is reported only when the dump directory is non-empty; channel 0 is
        // used when no config was ever applied.
        String audioDumDir = createAudioDumpDir(cacheDir);
        if (FileUtils.isNotEmpty(audioDumDir)) {
            StatsReporter.report(new AudioDumpEvent(config != null ? config.channel : 0L, audioDumDir));
        }

        connectStatus.set(DISCONNECTED);
        Trace.d(TAGRUN, "status : " + connectStatus.get());
        StatsReporter.flush();
        Trace.i(TAG, "dispose done");
        Trace.ReturnTrace();
        return 0;
    }

    /**
     * Only profiles 0 and 1 are accepted, anything else returns -400. The value is recorded as
     * profile + 1 (1 is recorded as 2) before the running check, so a change refused with -500
     * while RUNNING is still recorded.
     */
    @Override
    public int setChannelProfile(int profile) {
        Trace.i(TAG, "setChannelProfile " + profile);
        if (profile != 0 && profile != 1) {
            Trace.e(TAG, "setVideoQualityStrategy error: profile is illegality");
            return -400;
        }
        MonitorKeys.record(MonitorKeys.CHANNEL_PROFILE, profile + 1);
        if (engineState.get() == RUNNING) {
            Trace.i(TAG, "set channel profile error, rtc is running.");
            return -500;
        }
        channelProfile = profile;
        EngineState.errorCode = channelProfile;
        return 0;
    }

    /**
     * While RUNNING a change is refused with -500 unless publishMode is single stream. The new
     * value is recorded even when it matches the current one, but applyMediaConfig runs only when
     * it differs.
     */
    @Override
    public int setVideoQualityStrategy(int strategy) {
        if (engineState.get() == RUNNING && publishMode != PUBLISH_MODE_SINGLE_STREAM) {
            Trace.w(TAG, "can not change strategy , rtc is running and not single stream");
            return -500;
        }
        Trace.i(TAG, "setVideoQualityStrategy :" + strategy);
        MonitorKeys.record(MonitorKeys.VIDEO_QUALITY_STRATEGY, strategy);
        if (videoQualityStrategy == strategy) {
            return 0;
        }
        videoQualityStrategy = strategy;
        applyMediaConfig();
        return 0;
    }

    private int videoFrameRate;
    private int videoCodec;
    private int audioCodec;
    private int audioProfile;
    private int videoProfile;
    private int videoBitrate;
    private boolean audioHighQuality;
    private boolean audioRouteChanged;
    private boolean multiMode;
    private int audioMode = DEFAULT_AUDIO_BWE_MODE;
    private int videoQuality;
    private int videoQualityStrategy = 2;
    private int arqMode = 2;

    private int audioRecordMode = DEFAULT_AUDIO_RECORD_MODE;
    private int audioJbStrategy = DEFAULT_AUDIO_JITTER_TYPE;

    private int videoInitBitrateMode = DEFAULT_VIDEO_INIT_BITRATE_MODE;
    private boolean qosMusicQosRollback = DEFAULT_QOS_MUSIC_QOS_ROLLBACK;
    private int qosMinKeepAudioMode = DEFAULT_QOS_MIN_KEEP_AUDIO_MODE;
    private int qosTurnOffVideo = DEFAULT_QOS_TURN_OFF_VIDEO;

    private boolean audioCallProximity;
    private boolean cameraFlipped = false;
    private boolean videoRotateInRendering;
    private boolean profilesEnableOnTestServer = false;
    private String anchorId = null;

    /**
     * Volatile so a profile written by setChannelProfile is visible to other threads reading it.
     */
    private volatile int channelProfile = 0;

    private String cacheDir;

    /**
     * -1 means no session id has been stored yet.
     */
    private AtomicInteger lastSessionId = new AtomicInteger(-1);

    /**
     * Created with capacity 3; volatile so swapping in a new array is visible across threads.
     */
    private volatile SparseArray<StreamStatistics> monitorStats = new SparseArray<>(3);
    private LogTraceManager audioStatsHolder;

    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;

    private AudioEffectLoader audioEffectLoader;
    private EglContextWrapper eglContext;
    private INrtcDebugLocalEncodeDecodeVideo debugVideoCodec;
    private RtcConfig config;

    private int publishMode = 1;

    /**
     * Holds the video quality limit from the config and caps the decode resolution in
     * computeVideoResolution.
     */
    private EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * A Runnable that keeps the handler passed at construction and calls dispatch only when that
     * handler is not null; since it keeps its own reference, a task built before dispose still
     * holds the old handler.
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

        abstract void dispatch(IRtcEventHandler handler);
    }

    /**
     * The config is stored only after ConfigValidator.validate returns. Each CompatConfig key
     * overrides its field only when present, otherwise the earlier value stays.
     */
    private void applyConfig(RtcConfig config) throws IllegalArgumentException {
        /**
         * 配置环境
         */
        ConfigValidator.validate(config);
        this.config = config;

        eventDispatcher.setVideoQualityLimit(config.limitVideoQuality);
        audioDevice.setCallProximity(audioCallProximity);

        videoEngine.setUserId(config.userId);
        videoEngine.setRotateInRendering(videoRotateInRendering);

        initCodecDefaults();

        // In a debug build debugEnabled stays true once set, or becomes true through config.gpl;
        // in a release build it equals config.gpl exactly.
        if (DebugUtils.isDebugBuild()) {
            EngineState.debugEnabled = EngineState.debugEnabled || config.gpl;
        } else {
            EngineState.debugEnabled = config.gpl;
        }

        if (CompatConfig.contains(ComponentEvents.QOS_VIDEO_INIT_BITRATE_MODE)) {
            videoInitBitrateMode = CompatConfig.getInt(ComponentEvents.QOS_VIDEO_INIT_BITRATE_MODE, videoInitBitrateMode);
        }
        Trace.i(TAG, "qos qosVideoInitBitrateMode -> " + videoInitBitrateMode);

        if (CompatConfig.contains(ComponentEvents.QOS_MUSIC_QOS_ROLLBACK)) {
            // The flag is inverted: a stored 0 gives true and any other value gives false, and a
            // missing value defaults to 1, which gives false.
            qosMusicQosRollback = CompatConfig.getInt(ComponentEvents.QOS_MUSIC_QOS_ROLLBACK, 1) == 0;
        }
        Trace.i(TAG, "qos qosMusicQosRollback -> " + qosMusicQosRollback);

        if (CompatConfig.contains(ComponentEvents.QOS_TURN_OFF_VIDEO)) {
            qosTurnOffVideo = CompatConfig.getInt(ComponentEvents.QOS_TURN_OFF_VIDEO, 3);
        }
        Trace.i(TAG, "qos qosTurnOffVideo -> " + qosTurnOffVideo);

        if (CompatConfig.contains(ComponentEvents.QOS_MIN_KEEP_AUDIO_MODE)) {
            qosMinKeepAudioMode = CompatConfig.getInt(ComponentEvents.QOS_MIN_KEEP_AUDIO_MODE, 3);
        }
        Trace.i(TAG, "qos qosMinKeepAudioMode -> " + qosMinKeepAudioMode);

        // debugActive forces jitter type 1, but an AUDIO_JITTER_TYPE key read next still overrides
        // it.
        if (EngineState.debugActive) {
            audioJbStrategy = 1;
        }
        if (CompatConfig.contains(ComponentEvents.AUDIO_JITTER_TYPE)) {
            audioJbStrategy = CompatConfig.getInt(ComponentEvents.AUDIO_JITTER_TYPE, 2);
        }
        Trace.i(TAG, "audio jitter type -> " + audioJbStrategy);

        if (CompatConfig.contains(ComponentEvents.ARQ_MODE)) {
            arqMode = CompatConfig.getInt(ComponentEvents.ARQ_MODE, 2);
        }
        Trace.i(TAG, "arq mode -> " + arqMode);

        if (CompatConfig.contains(ComponentEvents.BWE_MODE)) {
            audioMode = CompatConfig.getInt(ComponentEvents.BWE_MODE, 1);
        }
        Trace.i(TAG, "bwe mode -> " + audioMode);
        EngineState.connectStartTime = config.userId;
        EngineState.connectedTime = config.channel;
    }

    /**
     * Both codec defaults depend on multiMode, so multiMode must be set before this runs;
     * audioRouteChanged is cleared for the new session.
     */
    private void initCodecDefaults() {
        audioCodec = AudioCodecs.defaultCodec(multiMode);
        videoCodec = VideoCodecs.defaultCodec(multiMode);

        Trace.i(TAG, "default audio codec=" + audioCodec + ", video codec=" + videoCodec);

        audioRouteChanged = false;
    }

    /**
     * The encode resolution is first capped by videoQuality. The decode resolution is raised to at
     * least that encode value, then capped by the dispatcher's limit; for resolution codes encode
     * 3 and decode 2, decode becomes 3 before the limit applies. Only the decode value is
     * returned.
     */
    private int computeVideoResolution() {
        int encodeRes = VideoCodecs.defaultEncodeResolution(EngineState.context, multiMode);
        int decodeRes = VideoCodecs.defaultDecodeResolution(multiMode);

        Trace.i(TAG, "default video encode res=" + encodeRes + ", video decode res=" + decodeRes);

        // limit the encode resolution by the user's quality setting
        encodeRes = VideoCodecs.limitResolution(videoQuality, encodeRes);
        decodeRes = Math.max(decodeRes, encodeRes);
        Trace.i(TAG, "user setting video encode res=" + encodeRes + ", video decode res=" + decodeRes);

        // limit the final decode resolution by privilege config
        decodeRes = eventDispatcher.limitDecodeResolution(decodeRes);
        Trace.i(TAG, "privilege video decode res=" + decodeRes);

        return decodeRes;
    }

    /**
     * An anchor change is recorded only when a previous anchor was non-empty and differs from the
     * new one. The media engine is told only while RUNNING; otherwise the value is just stored.
     */
    private void setExtraInfo(String anchorId) {
        if (!TextUtils.isEmpty(this.anchorId) && !this.anchorId.equals(anchorId)) {
            MonitorKeys.record(MonitorKeys.ANCHOR_CHANGED);
        }
        this.anchorId = anchorId;
        if (engineState.get() == RUNNING) {
            mediaEngine.setAnchorId(this.anchorId);
        }
    }

    /**
     * Returns -500 when video is disabled and -700 when the built-in camera path lacks camera
     * permission or finds no capture device; these checks are skipped when an external capturer is
     * set.
     */
    @Override
    public synchronized int startVideoPreview() {
        Trace.i(TAG, "start video preview");
        if (!videoEnabled) {
            Trace.e(TAG, "start video preview error: video is not enable!!");
            return -500;
        }

        if (!videoEngine.hasExternalCapturer()) {
            if (!SystemPermissionUtils.checkCameraPermission(EngineState.context)) {
                Trace.e(TAG, "no camera permission!");
                return -700;
            } else {
                int deviceCount = videoEngine.getCaptureDeviceCount();
                if (deviceCount <= 0) {
                    Trace.e(TAG, "no video capture device");
                    return -700;
                }
            }
        }

        MonitorKeys.record(MonitorKeys.START_PREVIEW);

        VideoSize profile = getPublishProfile();
        VideoSize captureProfile = getCaptureProfile();
        // The publish size is passed first and the capture size second, then rendering starts for
        // id 0.
        videoEngine.setCaptureFormat(profile.width, profile.height,
                captureProfile.width, captureProfile.height, videoFrameRate);
        videoEngine.startRendering(0L);
        return 0;
    }

    @Override
    public synchronized int setupVideoCapturer(IVideoCapturer videoCapturer) {
        Trace.i(TAG, "setupVideoCapturer");
        return videoEngine.setupVideoCapturer(videoCapturer);
    }

    @Override
    public synchronized int stopVideoPreview() {
        Trace.i(TAG, "stop video preview");
        // Rendering is stopped before capture.
        videoEngine.stopRendering(0L);
        videoEngine.stopCapture();
        return 0;
    }

    /**
     * compareAndSet lets only one caller leave STOPPED; others get -1. Returns -2 when voice init
     * fails and -5 when login fails, and both roll the state back to STOPPED and DISCONNECTED.
     */
    @Override
    public synchronized int joinChannel(RtcConfig config, long timeout) throws RuntimeException {
        Trace.i(TAG, "joinChannel");
        Checker.checkNotNull(config, "join channel error [config is null]");

        if (!engineState.compareAndSet(STOPPED, STARTING)) {
            Trace.e(TAG, "joinChannel error (status not stop)");
            return -1;
        }

        connectStatus.set(CONNECTING);
        Trace.d(TAGRUN, "status : " + connectStatus.get());
        // The session id is the MD5 of channel, userId and the current time, so each join gets a
        // new id even for the same channel and user.
        StatsReporter.setSessionId(MD5.md5(config.channel + ":" + config.userId + System.currentTimeMillis()));

        // CompatConfig is loaded before the voice options and the applyConfig overrides read from
        // it.
        CompatConfig.load(config.grayReleased, EngineState.errorCode);

        LogTrace logTrace = config.logTrace;
        // The log trace is attached only when it is present and enabled.
        if (logTrace != null && logTrace.isEnabled()) {
            audioStatsHolder.setLogTrace(logTrace);
        }

        voiceEngine.setOption(CompatConfig.getInt(ComponentEvents.VOICE_OPTION, 0));
        voiceEngine.setExtraOption(CompatConfig.getInt(ComponentEvents.VOICE_EXTRA_OPTION, 0));
        if (!voiceEngine.init(audioHighQuality)) {
            Trace.e(TAG, "joinChannel error (voe init error)");
            engineState.set(STOPPED);
            connectStatus.set(DISCONNECTED);
            Trace.d(TAGRUN, "status : " + connectStatus.get());
            return -2;
        }

        // Session data is cleared before applyConfig stores the new config.
        clearSessionData();
        applyConfig(config);

        if (monitor != null) {
            monitor.reset();
        }

        // The timer is prepared before login and started after it, and it starts whether login
        // succeeded or not.
        connectTimer.prepare();

        boolean ret = startLogin();
        if (ret) {
            engineState.set(RUNNING);

            if (monitor != null) {
                monitor.start();
            }

            // common init
            MediaStateMonitor.getInstance().start(EngineState.context);
            MediaStateMonitor.getInstance().register(this, true);
            NetworkMonitor.getInstance().start(EngineState.context);

            // profiles
            if (!ProfileManager.getInstance().isStarted()) {
                ProfileManager.getInstance().setEnableOnTestServer(profilesEnableOnTestServer);
                ProfileManager.getProfileInfo().setChannelId(String.valueOf(config.channel));
                ProfileManager.getProfileInfo().setCameraFlipped(cameraFlipped);
                ProfileManager.getProfileInfo().setSpeakerOn(EngineState.speakerOn);
                CompatSession session = CompatConfig.getSession();
                ProfileManager.getProfileInfo().setCompatTag(session != null ? session.getTag() : "");
                ProfileManager.getInstance().start();
            }
            if (isAudienceOnly()) {
                // For an audience-only join the layout mode is recorded as mode + 1, or 0 when no
                // layout is set.
                MonitorKeys.record(MonitorKeys.JOIN_LIVE, liveCompositingLayout == null ? 0 : liveCompositingLayout.mode + 1);
            } else if (isMultiMode()) {
                MonitorKeys.record(MonitorKeys.JOIN_MULTI);
            } else {
                MonitorKeys.record(MonitorKeys.JOIN_NORMAL);
            }
        } else {
            engineState.set(STOPPED);
            connectStatus.set(DISCONNECTED);
            Trace.d(TAGRUN, "status : " + connectStatus.get());
        }

        connectTimer.start(timeout);

        // Crash catching is enabled or disabled on every join from the config value, defaulting to
        // off.
        boolean enableCrashCatch = CompatConfig.getBoolean(ComponentEvents.ENABLE_CRASH_CATCH, false);
        CrashCatcher.enable(EngineState.context, enableCrashCatch);
        Trace.i(TAG, "enableCrashCatch from config: " + enableCrashCatch);

        Trace.i(TAG, "joinChannel (" + (ret ? "ok" : "failed") + ")");
        return ret ? 0 : -5;
    }

    /**
     * The login flags and attempt counter are reset before the state check, so even a call refused
     * with -1 clears them.
     */
    @Override
    public synchronized int leaveChannel() {
        Trace.i(TAG, "leaveChannel");
        callEstablished.set(false);
        leaving.set(false);
        destroyed.set(false);
        errorCode.set(0);

        if (!engineState.compareAndSet(RUNNING, STOPPING)) {
            Trace.e(TAG, "leaveChannel error (status not running)");
            return -1;
        }

        // stop the media engine
        if (mediaStarted.getAndSet(false)) {
            voiceEngine.stop();
            mediaEngine.leave(config.channel, config.userId);
            reportJoinChannel();
        }
        // cancel the pending callbacks
        ThreadUtils.removeRunnableOnThreadWithToken(mainHandler, AudioDeviceManager.AudioDeviceCallback.class);

        if (monitor != null) {
            monitor.stop();
        }

        // cancel registration of listeners
        MediaStateMonitor.getInstance().register(this, false);
        MediaStateMonitor.getInstance().stop();
        NetworkMonitor.getInstance().stop();

        // stop threads & devices
        stopVideoSend();

        stopRemoteStreams();

        stopVideoReceiving(-1L);
        deleteVideoChannel(-1L);
        stopVoiceSend();
        stopAllVoicePlayout();
        stopVoiceReceiving(-1L);
        deleteVoiceChannel(-1L);

        // stop recorder
        recorder.stop();

        // close remaining audio devices
        audioDevice.close();

        // set media engine parameter
        if (monitor != null) {
            // Receive statistics go to the media engine before the state returns to STOPPED;
            // without a monitor zeros are passed.
            VoiceRxStatistics statistics = monitor.getVoiceRxStatistics();
            setEngineParams(statistics.freezeSessionRate,
                    statistics.gapPacketCount, statistics.outOfDatePacketCount);
        } else {
            setEngineParams(0, 0, 0);
        }

        engineState.set(STOPPED);

        updateQosConfig(true);

        debugVideoCodec.release();

        Trace.i(TAG, "leaveChannel done");
        return 0;
    }

    /**
     * With no config it stops rendering through stopVideoRendering(-1L); otherwise it stops each
     * remote user's rendering except the local userId.
     */
    private void stopRemoteStreams() {
        if (config == null) {
            stopVideoRendering(-1L);
        } else {
            for (RemoteUser user : remoteUsers.values()) {
                if (user.userId != config.userId) {
                    videoEngine.stopRendering(user.userId);
                }
            }
        }
    }

    private void setEngineParams(int freezeSessionCount, int gapPacketCount, int outPacketCount) {
        // Skips the call when there is no media engine.
        if (mediaEngine != null) {
            mediaEngine.setRxStatistics(freezeSessionCount, gapPacketCount, outPacketCount);
        }
    }

    /**
     * Logs in only when needsReconnect is true, but applies the engine config either way. The key
     * and audio intervals are 64/32 when voice sending is active, 48/32 in high quality and 20/8
     * otherwise, followed by fixed values 500 and 300.
     */
    private boolean startLogin() {
        if (needsReconnect()) {
            callEstablished.set(mediaEngine.login(buildEngineConfig(), buildLoginExtraConfig()));
        }

        applyEngineConfig();

        if (mediaEngine != null) {
            int durOfKeyInterval;
            int durOfAudioInterval;
            if (isVoiceSendActive()) {
                durOfKeyInterval = 64;
                durOfAudioInterval = 32;
            } else if (audioHighQuality) {
                durOfKeyInterval = 48;
                durOfAudioInterval = 32;
            } else {
                durOfKeyInterval = 20;
                durOfAudioInterval = 8;
            }
            mediaEngine.setIntervals(
                    durOfKeyInterval,
                    durOfAudioInterval,
                    500,
                    300
            );
        }

        return callEstablished.get();
    }

    /**
     * True when no call is established or when the last relogin result is false.
     */
    private boolean needsReconnect() {
        return !callEstablished.get() || !leaving.get();
    }

    /**
     * 重连
     */
    private boolean tryRelogin() {
        // Acts only while RUNNING. Each attempt increments errorCode, clears destroyed and stores
        // the relogin result in leaving, setting RECONNECTED on success; when needsReconnect is
        // false, destroyed is set instead. The current value of leaving is returned, which is
        // unchanged when the engine is not running.
        if (engineState.get() == RUNNING) {
            if (needsReconnect()) {
                int cnt = errorCode.incrementAndGet();
                destroyed.set(false);

                leaving.set(mediaEngine.relogin());
                if (leaving.get()) {
                    connectStatus.set(RECONNECTED);
                    Trace.d(TAGRUN, "status : " + connectStatus.get());
                }
                Trace.i(TAG, "try relogin, count=" + cnt);
            } else {
                destroyed.set(true);
            }
        }
        return leaving.get();
    }

}
