/*
 * Builds and wires up the real-time communication engine behind IRtcEngine: the constructor checks
 * its arguments, loads and version-checks the native library, and fills the static EngineState. It
 * then sets up tracing, server addresses, the engines, network and rotation monitoring, and wake
 * and Wi-Fi locks, in an order where later steps read what earlier ones set. The anonymous
 * MonitorChannel.Listener gathers per-session numbers from the voice, media and video engines into
 * stats builders, returns pooled stat objects when done, and reads the shared remote-user and
 * subscription maps. Results reach the app's IRtcEventHandler on the main looper through EventTask
 * subclasses, which do nothing once their handler is null.
 */
package com.netease.nrtc.engine.impl;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.compat.CompatConfig;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.RtcServerAddresses;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.PublishConfig;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.internal.SessionInfo;
import com.netease.nrtc.monitor.EventMonitor;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.monitor.statistics.ChannelStatistics;
import com.netease.nrtc.monitor.statistics.ConfigStats;
import com.netease.nrtc.monitor.statistics.RealtimeStats;
import com.netease.nrtc.profile.DeviceProfile;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.report.VideoStatsCollector;
import com.netease.nrtc.report.sender.ReportSender;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.stats.AVSyncStat;
import com.netease.nrtc.stats.AudioConfigStats;
import com.netease.nrtc.stats.AudioRxInfo;
import com.netease.nrtc.stats.AudioStats;
import com.netease.nrtc.stats.DecodeStatInfo;
import com.netease.nrtc.stats.EncodeStatInfo;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.stats.RemoteClientStats;
import com.netease.nrtc.stats.VideoJitterStats;
import com.netease.nrtc.utility.DebugSwitch;
import com.netease.nrtc.utility.UidConsumer;
import com.netease.nrtc.utility.VideoEngineUtils;
import com.netease.nrtc.utility.VideoTypeUtils;
import com.netease.nrtc.utility.media.MediaMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.storage.StatsHolder;
import com.netease.nrtc.video.VideoFrameSink;
import com.netease.nrtc.video.core.VideoCodecConfig;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEventListener;
import com.netease.nrtc.video.core.VideoReceiverStats;
import com.netease.nrtc.video.core.VideoSize;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.Compatibility;
import com.netease.yunxin.base.utils.StringUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;
import com.netease.yunxin.base.utils.jni.LibraryUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink,
        LocalRecorder.RecordListener, LocalRecorder.RecordCallback, MediaMonitor.MediaListener,
        NetworkMonitor.NetworkListener, VideoEventListener, AudioEngineSink,
        AudioDeviceManager.AudioDeviceCallback {

    private static final String TAG = "RtcEngineImpl";

    private static volatile int instanceCounter;

    private EventDispatcher sessionState = new EventDispatcher();

    private AtomicInteger engineState = new AtomicInteger(1);

    private AtomicInteger connectStatus = new AtomicInteger(0);

    private AtomicBoolean callEstablished = new AtomicBoolean(false);

    private AtomicBoolean audioDeviceOpen = new AtomicBoolean(false);

    private AtomicBoolean leaving = new AtomicBoolean(false);

    private AtomicInteger errorCode = new AtomicInteger(0);

    private AtomicBoolean destroyed = new AtomicBoolean(false);

    private int displayOrientation = -1;

    private boolean videoEnabled = false;

    private boolean peerToPeer = false;
    private String lastPublicIp = "";
    private String channelName = "";

    private volatile int channelProfile = 0;

    private AtomicInteger lastSessionId = new AtomicInteger(-1);
    private int configStatsMode = 2;
    private int audioChannels = -1;
    private volatile SparseArray<ChannelStatistics> monitorStats = new SparseArray<>(3);
    private boolean audioProcessing = false;
    private int connectState;
    private int videoQuality;
    private int videoPreviewQuality;
    private int callType;
    private boolean multiMode;
    private boolean fpsReportEnabled;
    private int deviceFixedRotation;
    private boolean deviceRotationFixed;
    private int deviceRotationOffset;
    private boolean liveMode;
    private String pushUrl;
    private int videoFrameRate;
    private RtcLiveCompositingLayout liveCompositingLayout;
    private boolean audioHighQuality;
    private boolean callInProgress;
    private AudioEffectLoader audioEffectLoader;
    private volatile boolean channelReady;
    private volatile boolean audioPublishPending;
    private EglContextWrapper eglContext;
    private boolean audioSendMuted;
    private boolean liveRecord;
    private int captureOrientation;

    private VideoEngineUtils healthMonitor;
    private int fixedCropRatio;
    private int heartbeatMs;
    private int audioSpecialCodec;
    private int audioRecordingMode;
    private int audioMixMode;
    private String encryptKey;

    private boolean cameraFlipped;
    private boolean audioEnhance;
    private boolean serverRecordSpeaker;
    private RtcConfig config;
    private NEMediaEngine mediaEngine;
    private VideoFrameSink videoFrameSink;
    private LocalRecorder recorder;
    private boolean localRecordReady;
    private AudioEngine voiceEngine;
    private long[] speakerUids;
    private int[] speakerVolumes;
    private VideoEngine videoEngine;
    private int videoCaptureWidth;
    private int videoCaptureHeight;
    private int videoCaptureFps;
    private int videoMaxBitrate;
    private boolean audioRouteChanged;
    private int audioDeviceState;
    private int audioJbStrategy = 2;
    private int engineMode = 3;
    private int decoderSpecType = 3;
    private int arqMode = 2;
    private int initialState = 1;
    private int audioMode = 1;
    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();
    private Handler mainHandler;
    private IRtcEventHandler eventHandler;
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    /**
     * Guarded by synchronizing on the list itself; fillAudioStats holds that lock for its whole
     * loop, so other users of the list should take the same lock before changing it.
     */
    private final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    private String logDir;
    private PublishConfig internalState = new PublishConfig();
    /**
     * Assigned a ConcurrentHashMap in the constructor, so the stats and forEachRemoteUser loops
     * can walk its keys while entries change without a ConcurrentModificationException.
     */
    private Map<Long, RemoteUser> remoteUsers;
    private Map<Long, RemoteUser> remoteUsersBackup;
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;
    private int publishMode = 1;
    private int codecLevel = 0;
    private int highResCount = 1;
    private int captureMode = 1;
    private int audioRecordMode = 2;
    private boolean profileTraceFlagDebug = false;

    private boolean serverAudioRecord;
    private boolean serverVideoRecord;
    private boolean serverRecordEnabled;
    private int serverRecordMode;
    private boolean audioMuted;
    private boolean videoMuted;
    private AudioDeviceManager audioDevice;

    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;
    private int communicateMode = 1;

    /**
     * Stays null when the constructor runs with openSdkLog true; in that case videoFrameSink is
     * created instead.
     */
    private final MonitorChannel monitor;
    private StatsHolder audioStatsHolder;
    private INrtcDebugLocalEncodeDecodeVideo debugVideoCodec;
    private final EventMonitor connectTimer;

    /**
     * Answers MonitorChannel's queries for live state and statistics, and forwards the session
     * reports it receives to the app.
     */
    private final MonitorChannel.Listener sessionCallback = new MonitorChannel.Listener() {
        // One set reused by every getSubscribedUids call, so a caller that keeps the returned set
        // sees its contents replaced on the next call.
        private HashSet<Long> userIds = new HashSet<>();

        @Override
        public boolean isCallEstablished() {
            return callEstablished.get();
        }

        @Override
        public void reportSessionStats(SessionStats stats) {
            // Copied into a final local because the posted task reads it later on the main thread.
            final int state = stats.sessionState;

            // Only reports with state 0 push each simulcast entry's encoded bitrate, type, encoded
            // frame rate and skip frame rate into the media engine; reports with state 1 or 2 skip
            // this.
            if (state == 0) {
                for (SessionStats.SimulcastVideo video : stats.simulcastVideos) {
                    mediaEngine.b(video.txVideoEncodedBitrate, video.videoType,
                            video.txVideoEncodedFrameRate, video.txVideoSkipFrameRate);
                }
            }

            // On the main thread, states 0 and 2 reach onSessionStats and state 1 reaches
            // onLeaveChannel; any other state is dropped without a callback.
            postToHandler(mainHandler, new EventTask(eventHandler) {
                @Override
                void dispatch(IRtcEventHandler handler) {
                    switch (state) {
                        case 0:
                        case 2:
                            handler.onSessionStats(stats);
                            break;
                        case 1:
                            handler.onLeaveChannel(stats);
                            break;
                    }
                }
            });
        }

        @Override
        public void fillConfigStats(ConfigStats.Builder builder) {
            builder.a(configStatsMode);
        }

        @Override
        public void fillAudioStats(RealtimeStats.Builder out) {
            // When an engine is missing, freshly obtained pooled objects stand in for its stats,
            // so the builder chain below never sees null; all four are recycled after the
            // subscription loop.
            final AudioConfigStats configStats;
            final AudioStats audioStats;
            if (voiceEngine != null) {
                configStats = voiceEngine.m();
                audioStats = voiceEngine.n();
            } else {
                configStats = AudioConfigStats.obtain();
                audioStats = AudioStats.obtain();
            }

            // Duration and first-frame time stay 0 when there is no media engine.
            long duration = 0;
            SessionInfo sessionInfo;
            NetStatInfo net;
            long firstFrame = 0;
            if (mediaEngine != null) {
                sessionInfo = mediaEngine.g();
                net = mediaEngine.h();
                duration = mediaEngine.f();
                firstFrame = mediaEngine.e();
            } else {
                sessionInfo = SessionInfo.obtain();
                net = NetStatInfo.obtain();
            }
            final VideoSize size = videoEngine.e(0);

            final String videoCaptureRenderName = videoEngine.n();

            DeviceProfile.b().d(videoCaptureRenderName);
            out.a(net.e())
                    .d(net.e(), (int) net.f())
                    .c(size.c)
                    .a(audioStats.c(), net.h(), audioStats.d())
                    .b(audioStats.e())
                    .d(net.g())
                    .a(audioStats.a(), audioStats.b())
                    .b(net.i(), net.j(), net.k())
                    .b(net.l(), net.m()).e(net.n())
                    .f(net.p()).g(net.q())
                    .b(duration)
                    .c(firstFrame)
                    .h(net.a()).i(net.d()).j(net.b()).k(net.c());

            out.a()
                    .setTurnIp(sessionInfo.a())
                    .setProxyIp(sessionInfo.b())
                    .setChannelId(config.channel)
                    .setAudioJBStrategy(audioJbStrategy)
                    .setQosGrayScaleType1(initialState)
                    .setQosGrayScaleType2(arqMode)
                    .setQosGrayScaleType3(audioMode)
                    .setQosGrayScaleType4(engineMode)
                    .setUid(config.userId)
                    .setConnectState(connectState)
                    .setPushUrl(liveMode && multiMode ? pushUrl : "")
                    .setPeerToPeer(peerToPeer)
                    .setApmAecDelay(configStats.a())
                    .setApmAecNonlinear(configStats.b())
                    .setApmAecType(configStats.c())
                    .setApmAecCompressLevel(configStats.d())
                    .setApmNsType(configStats.e())
                    .setApmNsLevel(configStats.f())
                    .setLocalSimulcastModel(net.o())
                    .setVideoCaptureName(videoCaptureRenderName);

            // Locking the list keeps its entries fixed while each subscribed video channel's
            // network, size and encoder numbers are written out.
            synchronized (remoteSubscribeInfos) {
                for (RemoteSubscribeLocalInfo i : remoteSubscribeInfos) {
                    int vChannelId = i.a();
                    VideoSize videoSize = videoEngine.e(vChannelId);
                    out.a(vChannelId, net.a(vChannelId), net.d(vChannelId), net.e(vChannelId),
                            net.f(vChannelId), net.b(vChannelId), net.c(vChannelId),
                            getStatistics(vChannelId).b, getStatistics(vChannelId).a,
                            net.g(vChannelId), net.h(vChannelId), net.i(vChannelId),
                            videoSize.a, videoSize.b, net.j(vChannelId), net.k(vChannelId),
                            net.l(vChannelId), net.m(vChannelId));

                    EncodeStatInfo encodeStatInfo = videoEngine.g(vChannelId);
                    // A missing encoder stat is replaced by an obtained empty instance so the
                    // accessor calls below still work, and it is recycled once its values are
                    // copied.
                    if (encodeStatInfo == null) {
                        encodeStatInfo = EncodeStatInfo.obtain();
                    }

                    out.a(vChannelId, net.a(vChannelId));
                    out.a(vChannelId, encodeStatInfo.a(), encodeStatInfo.b(),
                            encodeStatInfo.f(), encodeStatInfo.d(),
                            encodeStatInfo.e(), encodeStatInfo.g(),
                            encodeStatInfo.c());
                    VideoStatsCollector.a().a(vChannelId, encodeStatInfo.c());
                    encodeStatInfo.recycle();
                }
            }
            configStats.recycle();
            audioStats.recycle();
            net.recycle();
            sessionInfo.recycle();

            // Walks every known remote uid, skipping the local user's own id.
            for (long subUid : remoteUsers.keySet()) {
                if (subUid == config.userId) {
                    continue;
                }

                VideoEngine engine = videoEngine;

                VideoReceiverStats videoReceiverStats = null;
                DecodeStatInfo decodeStatInfo = null;
                RemoteClientStats remoteClientStats = null;
                VideoJitterStats videoJitterStats = null;

                // Per-user stats are fetched only when both the video and media engines exist;
                // otherwise each falls back to an empty default in the checks that follow.
                if (engine != null && mediaEngine != null) {
                    videoReceiverStats = videoEngine.j(subUid);
                    decodeStatInfo = videoEngine.k(subUid);
                    remoteClientStats = mediaEngine.a(subUid);
                    videoJitterStats = mediaEngine.b(subUid);
                }
                if (remoteClientStats == null) {
                    remoteClientStats = RemoteClientStats.obtain();
                }
                if (videoJitterStats == null) {
                    videoJitterStats = VideoJitterStats.obtain();
                }
                if (videoReceiverStats == null) {
                    videoReceiverStats = new VideoReceiverStats();
                }
                if (decodeStatInfo == null) {
                    decodeStatInfo = DecodeStatInfo.obtain();
                }

                // For users whose video is not subscribed, the receiver field f and the
                // stuck-times count are forced to -1, so the report carries -1 for them rather
                // than measured values.
                if (!RtcEngineImpl.this.isSubscribedVideo(subUid)) {
                    videoReceiverStats.f = -1;
                    videoJitterStats.setVideoStuckTimes(-1L);
                }

                out.a(subUid, remoteClientStats.a(), remoteClientStats.b())
                        .a(subUid, (int) videoJitterStats.a())
                        .a(subUid, remoteClientStats.k(), remoteClientStats.l())
                        .a(subUid, videoReceiverStats.d, videoReceiverStats.e, videoReceiverStats.c)
                        .b(subUid, decodeStatInfo.c(), decodeStatInfo.a(), decodeStatInfo.b())
                        .b(subUid, videoJitterStats.c(), videoJitterStats.b())
                        .b(subUid, remoteClientStats.c(), (int) remoteClientStats.d())
                        .c(subUid, remoteClientStats.g(), remoteClientStats.h())
                        .d(subUid, remoteClientStats.f(), remoteClientStats.e())
                        .c(subUid, (int) videoJitterStats.d())
                        .b(subUid, videoReceiverStats.f)
                        .e(subUid, remoteClientStats.i(), remoteClientStats.j());
                // The decode stat's first value goes to VideoStatsCollector before the pooled
                // objects are returned; the receiver stats object has no recycle call here.
                VideoStatsCollector.a().d(subUid, decodeStatInfo.a());
                remoteClientStats.recycle();
                videoJitterStats.recycle();
                decodeStatInfo.recycle();
            }
        }

        @Override
        public int setSubscribeUids(long[] subscribes) {
            // Returns 0 when there is no voice engine.
            return voiceEngine != null ? voiceEngine.a(subscribes) : 0;
        }

        @Override
        public HashSet<Long> getSubscribedUids() {
            // Rebuilt on every call from the current channel sessions; only sessions that report a
            // video type contribute their uid.
            userIds.clear();
            for (SubscribeUserInfo subscribeUserInfo : channelSessions.values()) {
                if (subscribeUserInfo.hasVideoType()) {
                    userIds.add(subscribeUserInfo.getUid());
                }
            }
            return userIds;
        }

        @Override
        public AudioRxInfo getAudioRxInfo(long uid) {
            if (mediaEngine != null) {
                AudioRxInfo info = mediaEngine.c(uid);
                // When audioPublishPending is false, the stuck interval is reported as -1.
                if (!audioPublishPending) {
                    info.setStuckTimeInterval(-1L);
                }
                return info;
            }
            return AudioRxInfo.obtain();
        }

        @Override
        public AVSyncStat getAVSyncStat(long uid) {
            if (mediaEngine != null) {
                return mediaEngine.d(uid);
            }
            return AVSyncStat.obtain();
        }

        @Override
        public VideoReceiverStats getVideoRxStats(long uid) {
            // Falls back to a new, empty VideoReceiverStats when the video engine has nothing for
            // this uid.
            VideoReceiverStats stats = videoEngine.j(uid);
            if (stats == null) {
                stats = new VideoReceiverStats();
            }
            return stats;
        }

        @Override
        public void forEachRemoteUser(UidConsumer action, boolean excludeSelf) {
            for (long uid : remoteUsers.keySet()) {
                // With excludeSelf true, the local user's id is skipped; with false, every key in
                // remoteUsers is passed to the consumer.
                if (excludeSelf && uid == config.userId) {
                    continue;
                }
                action.accept(uid);
            }
        }

        @Override
        public boolean isChannelReady() {
            return channelReady;
        }

    };

    /**
     * Loads the native SDK library and then checks its version, so a mismatched library fails
     * construction before any native call is made.
     */
    private void loadNativeLibrary() throws Error {
        LibraryUtils.loadLibrary("nrtc_sdk");
        checkNativeVersion();
    }

    private void checkNativeVersion() throws Error {
        // Compares the Java-side version code with the version built into the native library; on
        // any difference it throws an Error.
        if (IRtcEngine.versionCode() != NativeVersion.nativeBuildVersionCode()) {
            throw new Error("native lib version wrong!!!");
        }
        Log.d(TAG, "check nrtc_sdk.so ok");
    }

    /**
     * The order matters: the native library is loaded first, initEngineConfig must fill
     * EngineState.context before initTrace, DebugSwitch, CompatConfig and the lock helpers read
     * it, and the monitor is built only after the handler and engines exist. On any Android
     * release below API level 16 a RuntimeException is thrown before anything else happens.
     */
    public RtcEngineImpl(Context context, String appKey, String logDir,
                         boolean openSdkLog, int logLevel, RtcServerAddresses addresses,
                         IRtcEventHandler eventHandler) throws Exception {
        if (!Compatibility.runningOnJellyBeanOrHigher()) {
            RuntimeException exception = new RuntimeException("Require sdk level 16 or higher!");
            throw exception;
        }

        // Rejects a null context or event handler and an empty log directory or app key before any
        // native or global state is touched.
        Checker.checkArgument(context != null, "Context is null!");
        Checker.checkArgument(eventHandler != null, "Handler is null!");
        Checker.checkArgument(StringUtils.isNotEmpty(logDir), "Log dir is empty!");
        Checker.checkArgument(StringUtils.isNotEmpty(appKey), "App key is empty!");

        loadNativeLibrary();
        initEngineConfig(context, appKey, openSdkLog, logLevel);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.eventHandler = eventHandler;
        this.logDir = logDir;
        initTrace();
        DebugSwitch.f(EngineState.context);
        DebugSwitch.e(EngineState.context);
        VideoTypeUtils.a();

        resetState();
        // Starts every new engine with no established call and empty remote-user maps, whatever
        // resetState left behind.
        callEstablished.set(false);
        // init remote users
        remoteUsers = new ConcurrentHashMap<>();
        remoteUsersBackup = new ConcurrentHashMap<>();

        // Built-in defaults; each field of addresses overrides its default only when
        // VideoTypeUtils.a returns true for that value, and a null addresses object keeps all
        // defaults.
        String statServer = "https://statistic.example/statistic/realtime/sdkinfo";
        String compatServer = "https://lbs.example/cc/rtc/v2";
        if (addresses != null) {
            Trace.i(TAG, addresses.toString());
            if (VideoTypeUtils.a(addresses.roomServer)) {
                RoomServerClient.setRoomServerUrl(addresses.roomServer);
            }
            if (VideoTypeUtils.a(addresses.statisticsServer)) {
                statServer = addresses.statisticsServer;
            }
            if (VideoTypeUtils.a(addresses.functionServer)) {
                MonitorKeys.a(addresses.functionServer);
            }
            if (VideoTypeUtils.a(addresses.compatServer)) {
                compatServer = addresses.compatServer;
            }
        }
        // CompatConfig receives the compat server chosen above, either the default or the override
        // from addresses.
        CompatConfig.a(EngineState.context, compatServer);
        CompatConfig.a(false, EngineState.errorCode);
        VideoCodecConfig.a();

        initEngines();
        NetworkMonitor.a().a(this);
        // Wake and Wi-Fi locks are requested as soon as the engine exists, not when a call starts.
        updateLocks(true);
        audioDevice = AudioDeviceManager.a(EngineState.context);

        // Rotation changes reported by this helper are forwarded to onOrientationChanged on this
        // engine.
        healthMonitor = new VideoEngineUtils(context, mainHandler) {
            @Override
            public void onRotationChanged(int newOrientation) {
                RtcEngineImpl.this.onOrientationChanged(newOrientation);
            }
        };
        // debugActive was set from openSdkLog in initEngineConfig: when false, statistics flow
        // through MonitorChannel and sessionCallback; when true, no monitor is made and a
        // VideoFrameSink reports channel ids to updateEncodeStats instead.
        if (!EngineState.debugActive) {
            monitor = new MonitorChannel(appKey, statServer, sessionCallback);
        } else {
            monitor = null;
            videoFrameSink = new VideoFrameSink(set -> updateEncodeStats(set));
        }
        audioStatsHolder = StatsHolder.a(this.logDir);
        initSharedEglContext();
        initAudioEffect();
        debugVideoCodec = INrtcDebugLocalEncodeDecodeVideo.create();
        connectTimer = new EventMonitor();
        StatsReporter.a(context, appKey, addresses, logDir);
        StatsReporter.a(new ReportSender());
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
    }

    /**
     * For each video channel id in the set, passes the sink's value for that channel, the channel
     * id and the encoder's first two stats into the media engine, using an empty encoder stat when
     * the video engine has none.
     */
    private void updateEncodeStats(Set<Integer> set) {
        for (Integer vChannelId : set) {
            EncodeStatInfo encodeStatInfo = videoEngine.g(vChannelId);
            if (encodeStatInfo == null) {
                encodeStatInfo = EncodeStatInfo.obtain();
            }
            mediaEngine.b(videoFrameSink.a(vChannelId), vChannelId,
                    encodeStatInfo.a(), encodeStatInfo.b());
            encodeStatInfo.recycle();
        }
    }

    /**
     * Stores the application context, which lives as long as the process, rather than the caller's
     * context. EngineState.errorCode takes channelProfile, still at its initial 0 at this point in
     * construction.
     */
    private void initEngineConfig(Context context, String key, boolean openSdkLog, int logLevel) {
        EngineState.context = context.getApplicationContext();
        EngineState.sessionId = key;
        EngineState.debugEnabled = false;
        EngineState.startTimestamp = SystemClock.elapsedRealtime();
        EngineState.errorCode = channelProfile;
        EngineState.debugActive = openSdkLog;
        EngineState.logLevel = logLevel;
    }

    private void notifyAudioDeviceChanged(final int availableDevice,
                                          final int device,
                                          final Set<Integer> deviceSet,
                                          final boolean isChanged) {
        // The new available-device value goes to CompatConfig and to the voice engine, if one
        // exists, before the app is told on the main thread.
        CompatConfig.a(availableDevice);
        if (voiceEngine != null) {
            voiceEngine.a(availableDevice, device);
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onAudioDeviceChanged(availableDevice, deviceSet, isChanged);
            }
        });
    }

    /**
     * Both locks are touched only when the wake-lock permission check passes; without it, acquire
     * and release calls do nothing.
     */
    private void updateLocks(boolean acquire) {
        if (SystemPermissionUtils.checkWakeLockPermission(EngineState.context)) {
            updateWifiLock(acquire);
            updatePartialWakeLock(acquire);
        }
    }

    /**
     * The wake lock is made once and kept; it is not reference counted, so a single release frees
     * it however many times acquire ran, and it is then set to null so the next acquire creates a
     * new one.
     */
    private void updatePartialWakeLock(boolean acquire) {
        Trace.i(TAG, (acquire ? "acquire" : "release") + " partial wake lock");
        if (acquire) {
            PowerManager powerManager = (PowerManager) EngineState.context.getSystemService(Context.POWER_SERVICE);
            if (wakeLock == null && powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.netease.nrtc::wakeLock");
                wakeLock.setReferenceCounted(false);
            }

            if (wakeLock != null && !wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }


    /**
     * Each acquire call creates a new Wi-Fi lock and holds it only if the current supplicant state
     * maps to obtaining an IP address or connected; with Wi-Fi off or idle the lock is created but
     * not acquired.
     */
    private void updateWifiLock(boolean acquire) {
        Trace.i(TAG, (acquire ? "acquire" : "release") + " high performance wifi lock");
        if (acquire) {
            WifiManager wifiManager = (WifiManager) EngineState.context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.netease.nrtc::wifiLock");
                wifiLock.setReferenceCounted(false);
                if (!wifiLock.isHeld()) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(info.getSupplicantState());
                        if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR || state == NetworkInfo.DetailedState.CONNECTED) {
                            wifiLock.acquire();
                        }
                    }
                }
            }
        } else if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
            wifiLock = null;
        }
    }


    /**
     * Creates the native trace, sets its filter, makes the log directory if it is missing, and
     * points trace output at nrtc_sdk.log inside it.
     */
    private void initTrace() {
        Trace.CreateTrace();
        Trace.nativeSetTraceFilter(getTraceFilter());
        if (!StringUtils.isEmpty(logDir)) {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File log = new File(logDir, "nrtc_sdk.log");
            // The same DebugSwitch condition that getTraceFilter computes decides the last flag
            // passed to the trace file setup.
            boolean isWifi = (DebugSwitch.a(EngineState.context) || DebugSwitch.a())
                    && DebugSwitch.c(EngineState.context);
            Trace.nativeSetTraceFile(log.getAbsolutePath(), false, isWifi);
        }
    }

    /**
     * Chooses 1 when profileTraceFlagDebug is set and the DebugSwitch condition holds, 2 when only
     * the condition holds, and 5 otherwise; profileTraceFlagDebug starts false, so a new engine
     * gets 2 or 5.
     */
    private int getTraceFilter() {
        boolean available = ((DebugSwitch.a(EngineState.context) || DebugSwitch.a())
                && DebugSwitch.c(EngineState.context));

        final int filter;
        if (profileTraceFlagDebug && available) {
            filter = 1;
        } else if (available) {
            filter = 2;
        } else {
            filter = 5;
        }

        return filter;
    }


    /**
     * Carries the event handler captured when the task is built; run skips dispatch when that
     * handler is null, so subclasses can assume a non-null handler.
     */
    private static abstract class EventTask implements Runnable {
        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler target = handler;
            if (target != null) {
                dispatch(target);
            }
        }

        abstract void dispatch(IRtcEventHandler handler);
    }
}
