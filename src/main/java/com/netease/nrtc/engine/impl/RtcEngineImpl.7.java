/*
 * Implements the engine side of a real-time call by reacting to login, connect, disconnect and
 * user-join events from the native media engine, and by exposing synchronized control methods to
 * the app. Each native callback re-posts itself to the UI thread with ThreadUtils.runOnUiThread,
 * and a private handler then updates the atomic state flags and the remote-user maps. Results
 * reach the app as EventTask objects posted to mainHandler, some of them blocking. Most public
 * methods refuse to work unless engineState equals 3, which the logs call running. A login result
 * is handled before the connect info, and users who join before the first connect are buffered and
 * replayed afterwards.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcAudioCodec;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.FeatureFlags;
import com.netease.nrtc.internal.LoginResInfo;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.internal.SessionInfo;
import com.netease.nrtc.monitor.EventMonitor;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.monitor.statistics.StatisticsItem;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.report.EventEnvironment;
import com.netease.nrtc.report.config.CallConfigReporter;
import com.netease.nrtc.report.disconnect.DisconnectEvent;
import com.netease.nrtc.report.join.JoinChannelEvent;
import com.netease.nrtc.report.login.LoginEvent;
import com.netease.nrtc.report.rate.RateEvent;
import com.netease.nrtc.sdk.audio.IPlayAudioCallBack;
import com.netease.nrtc.sdk.audio.IRemoteAudioCallBack;
import com.netease.nrtc.utility.VideoEngineUtils;
import com.netease.nrtc.utility.mode.ModeManager;
import com.netease.nrtc.utility.net.NetworkMonitor;
import com.netease.nrtc.utility.net.NetworkUtils;
import com.netease.nrtc.utility.stats.AudioStatsHolder;
import com.netease.nrtc.video.VideoFrameSink;
import com.netease.nrtc.video.engine.VideoCodecConfig;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffects;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RtcEngine底层实现
 */
public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink, LocalRecorder.RecordListener, LocalRecorder.RecordListener2, ModeManager.MediaListener, NetworkMonitor.NetworkListener, VideoEventListener, AudioEngineSink, AudioDeviceManager.AudioDeviceCallback {
    private static final String TAG = "RtcEngineImpl";
    private static volatile int instanceCounter;    //双方协议版本中较小的一个
    /**
     * Passed as the id argument of Trace calls that have no specific id of their own.
     */
    private static final long INVALID_ID = -300000L;

    private NEMediaEngine mediaEngine;
    private EventDispatcher sessionState = new EventDispatcher();
    /**
     * Starts at 1; the methods here only compare it against 3, the value their logs treat as
     * running.
     */
    private AtomicInteger engineState = new AtomicInteger(1);  // 原子化的当前状态
    /**
     * Set to 3 before a re-login, to 4 on a failed login or a server disconnect, and to 2 at the
     * end of onConnectedInternal; read back through getConnectStatus.
     */
    private AtomicInteger connectStatus = new AtomicInteger(0); //原子化的连接状态
    /**
     * Flipped to true by the first onConnectedInternal run that passes the running check; until
     * then joining users are buffered in peopleJoinInfos instead of being added.
     */
    private AtomicBoolean connectInfoHandled = new AtomicBoolean(false); //原子化的是否处理过"连接信息"的标识
    /**
     * Consumed by compareAndSet in handleLoginResult, so only one login result is treated as the
     * first one, which reports login stats and posts onJoinedChannel.
     */
    private AtomicBoolean firstLoginPending = new AtomicBoolean(false); //原子化的是否 “第一次登录中” 的标识
    /**
     * Also consumed by compareAndSet on a login result, and while set it stops
     * handleDisconnectServer from reporting onDisconnectServer to the app.
     */
    private AtomicBoolean reconnecting = new AtomicBoolean(false); //原子化的 是否正在重连中的标识
    /**
     * Counts re-login attempts; retries stop once it reaches 2, and a 200 login result resets it
     * to 0.
     */
    private AtomicInteger reLoginCount = new AtomicInteger(0);  //原子化 重连记录次数
    /**
     * When set, a login result of 101 first tries tryRelogin before any callback is posted.
     */
    private AtomicBoolean pendingReLogin = new AtomicBoolean(false); //原子化 正在重连中的标识
    private boolean videoEnabled = false;   //是否启用视频
    private boolean audioHighQuality;           //是否启用音频高音质
    private int connectState;                   //登录结果码
    private String lastPublicIp = "";
    private int heartbeatMs;                    //心跳间隔
    private volatile int channelProfile = 0;    //房间属性
    private AtomicInteger lastSessionId = new AtomicInteger(-1);

    private boolean liveMode;                   //默认不是直播模式
    private boolean multiMode;                  //默认是点对点模式, false
    private boolean serverAudioRecord;
    private boolean serverVideoRecord;
    private int serverRecordMode;
    private boolean serverRecordSpeaker;
    private AudioEngine voiceEngine;
    private int audioProfile = 2;
    private int audioChannels = -1;
    private int videoFrameRate;
    private volatile SparseArray<StatisticsItem> monitorStats = new SparseArray<>(3);

    private int audioSpecialCodec;
    private int audioJbStrategy = 2;
    private int engineMode = 3;
    private int decoderSpecType = 3;
    private int arqMode = 2;
    private int initialState = 1;
    private boolean audioProcessing = false;
    private int audioMode = 1;

    private String cacheDir;
    private Map<Long, RemoteUser> remoteUsers;  //远端用户的集合（以uid存储）
    private Map<Long, RemoteUser> remoteUsersBackup;  //低电量远端用户的集合（以uid存储）
    /**
     * Entries are replayed through onPeopleJoined in onConnectedInternal and then cleared; a
     * second join for the same uid before that overwrites the earlier info.
     */
    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();   //连接建立前加入的待处理用户

    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    private final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    /**
     * Together with audioPublishPending, lets tryPublishAfterLogin publish or subscribe even when
     * autoPublish or autoSubscribe is false.
     */
    private volatile boolean channelReady;
    private volatile boolean audioPublishPending;
    private boolean autoPublish = true;      // false if manual publish and true if auto publish
    private boolean autoSubscribe = true;    // false if manual subscribe and true if auto subscribe
    private int publishMode = 1;
    private int highResCount = 1;
    private int captureMode = 1;
    private int publishFallbackOption = 2;

    private int publishIndex;           //video codec index
    private int audioCodec;             //audio codec for encoder
    private int audioDeviceState;       //video encode resolution max

    private boolean audioCallProximity;
    private WifiManager.WifiLock wifiLock;
    private int communicateMode = 1;

    private Handler mainHandler;
    private IRtcEventHandler eventHandler;
    private AudioDeviceManager audioDevice;
    private VideoEngineUtils healthMonitor;
    private RtcConfig config;
    private VideoEngine videoEngine;
    private final MonitorChannel monitor;
    private VideoFrameSink videoFrameSink;
    private AudioStatsHolder audioStatsHolder;
    private INrtcDebugLocalEncodeDecodeVideo debugVideoCodec;
    private final EventMonitor connectTimer;

    /**
     * Runnable posted to mainHandler that keeps the handler it was built with, so later changes to
     * eventHandler do not affect tasks already created; when that handler is null the task does
     * nothing.
     */
    private abstract static class EventTask implements Runnable {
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

    // 取消订阅视频
    @Override
    public synchronized int unsubscribeVideo(long uid) {
        // Calls made while the engine is not running are rejected with -1 before any other check.
        if (engineState.get() != 3) {
            Trace.e(TAG, INVALID_ID, "un subscribe video but not running ， status = " + engineState.get() + " , uid = " + uid);
            return -1;
        }

        // A second check through checkRunningState; the remote video state is only queried when it
        // returns 0, otherwise its code is returned as is.
        int result = checkRunningState();

        if (result == 0) {
            result = getRemoteVideoState(uid);
        }

        Trace.i(TAG, INVALID_ID, "un  subscribe video , uid = " + uid + " result = " + result);

        return result;
    }

    // 订阅当前正在通话的声音
    @Override
    public synchronized int subscribeActiveAudio() {
        if (engineState.get() != 3) {
            Trace.e(TAG, INVALID_ID, "subscribe active audio but not running ， status = " + engineState.get());
            return -1;
        }
        // Recorded only once the running check has passed, so rejected calls are not counted.
        MonitorKeys.record(MonitorKeys.SUBSCRIBE_ACTIVE_AUDIO);
        int result = checkRunningState();
        if (result == 0) {
            result = getSendStatus();
        }
        Trace.i(TAG, INVALID_ID, "subscribe active audio  ， result = " + result);
        return result;
    }

    @Override
    public synchronized int unsubscribeActiveAudio() {
        if (engineState.get() != 3) {
            Trace.e(TAG, INVALID_ID, "un subscribe active audio but not running ， status = " + engineState.get());
            return -1;
        }
        int result = checkRunningState();

        if (result == 0) {
            result = getRecvStatus();
        }

        Trace.i(TAG, INVALID_ID, "un subscribe active audio  ， result = " + result);

        return result;
    }

    @Override
    public synchronized int setPublishFallbackOption(int option) {
        // Unlike the subscribe calls, this option can only be changed while the engine is not
        // running; it is stored for later use.
        if (engineState.get() == 3) {
            Trace.e(TAG, INVALID_ID, "set publish fallback option but is running ， status = " + engineState.get());
            return -1;
        }
        Trace.i(TAG, INVALID_ID, "set publish fallback option ， option = " + option);
        publishFallbackOption = option;
        return 0;
    }

    @Override
    public synchronized boolean registerRemoteAudioCallBack(long uid, IRemoteAudioCallBack callBack) {
        // Without a voice engine, a null callback reports success because nothing needs clearing,
        // while a non-null one reports failure.
        if (voiceEngine == null) {
            Trace.w(TAG, "register remote audio call back , but voe is null , uid : " + uid + ", callback :" + callBack);
            return callBack == null;
        }

        // Callbacks are only accepted for uids already in remoteUsers, which includes the local
        // user once connected.
        if (!remoteUsers.containsKey(uid)) {
            Trace.w(TAG, "register remote audio call back , but not find user , uid : " + uid + ", callback :" + callBack);
            return callBack == null;
        }
        Trace.i(TAG, "register remote audio call back , uid : " + uid + ", callback :" + callBack);
        MonitorKeys.record(MonitorKeys.REGISTER_REMOTE_AUDIO_CALLBACK);
        return voiceEngine.registerRemoteAudioCallBack(uid, callBack);
    }

    @Override
    public synchronized boolean registerPlayAudioCallBack(IPlayAudioCallBack callBack) {
        if (voiceEngine == null) {
            Trace.w(TAG, "register play audio call back , but voe is null ,  callback :" + callBack);
            return callBack == null;
        }
        Trace.i(TAG, "register play audio call back , callback : " + callBack);
        MonitorKeys.record(MonitorKeys.REGISTER_PLAY_AUDIO_CALLBACK);
        return voiceEngine.registerPlayAudioCallBack(callBack);
    }

    @Override
    public synchronized void setNewLoginConfig(RtcConfig config) {
        // A re-login is only allowed for the same channel as the current config; a missing old or
        // new config also aborts without changing state.
        if (this.config == null || config == null || this.config.channel != config.channel) {
            Trace.e(TAG, "relogin but info err , pre : " + this.config + ", new : " + config);
            return;
        }
        // The new config is stored and the status set to 3 before a login is sent with
        // createMediaEngineConfig().
        this.config = config;
        connectStatus.set(3);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        mediaEngine.login(createMediaEngineConfig());
    }

    @Override
    public synchronized void rate(int value, String desc) {
        // Rating is dropped silently when no config has been set.
        if (config == null) {
            return;
        }

        StatsReporter.report(new RateEvent(cacheDir, config.channel, value, desc));
    }

    @Override
    public int getConnectStatus() {
        return connectStatus.get();
    }

    //视频转语音，语音转视频的模式切换
    @Override
    public int switchCommunicateMode(int mode) {
        // Checks run in order: running state, mode value (only 1 or 2 accepted), multi-mode
        // audience, then video availability for mode 1.
        if (engineState.get() != 3) {
            Trace.e(TAG, "switchCommunicateMode ,but  not in running , status :  " + engineState.get());
            return -1;
        }

        if (mode != 1 && mode != 2) {
            Trace.e(TAG, "switchCommunicateMode , err param , mode : " + mode);
            return -1;
        }

        if (isMultiModeActive()) {
            Trace.e(TAG, "switchCommunicateMode  , but is audience");
            return -1;
        }

        if (mode == 1 && !videoEnabled) {
            Trace.e(TAG, "switchCommunicateMode to video , but video not enable");
            return -1;
        }

        Trace.i(TAG, "switchCommunicateMode , mode :  " + mode);

        // Switching to the current mode returns 0 without touching the media or video engines.
        if (communicateMode == mode) {
            return 0;
        }

        communicateMode = mode;

        // Mode 1 turns video on and starts preview, send and publishing; mode 2 stops send,
        // preview and publishing in that order.
        mediaEngine.setVideoMode(mode == 1);
        if (mode == 1) {
            startVideoPreview();
            startVideoSend();
            retryPublishVideo();
        } else {
            stopVideoSend();
            stopVideoPreview();
            stopPublishVideo();
        }

        return 0;
    }

    private void reportCallConfig() {
        CallConfigReporter.report(EngineState.context, config, cacheDir, createMediaEngineConfig());
    }

    private void applyEngineParams() {
        applyMediaParams();
        applyReportInterval();
    }

    private void applyMediaParams() {
        if (mediaEngine != null) {
            // An audioChannels value of -1 is sent to the engine as 1 channel; the network type is
            // read at call time.
            mediaEngine.setEngineParams(audioProfile, audioChannels == -1 ? 1 : audioChannels, NetworkUtils.getNetworkType(EngineState.context), channelProfile, audioHighQuality, audioMode, engineMode, decoderSpecType, audioProcessing, arqMode, videoFrameRate);
        }
    }

    private void applyReportInterval() {
        // Converts the heartbeat from ms to whole seconds by integer division, e.g. 5500 ms
        // becomes 5; zero or negative leaves -1.
        int heartReportIntervalSec = -1;
        if (heartbeatMs > 0) {
            heartReportIntervalSec = heartbeatMs / 1000;
        }
        mediaEngine.setReportInterval(heartReportIntervalSec, -1);
    }

    private void handleLogin(LoginResInfo info) {
        handleLoginResult(info);
    }

    @Override
    public void onLogin(final LoginResInfo info) {
        // Native callback; the work is moved onto the UI thread before any state is touched.
        ThreadUtils.runOnUiThread(() -> handleLogin(info));
    }

    private void handleReLogin(LoginResInfo info) {
        handleReLoginResult(info);
    }

    @Override
    public void onReLogin(final LoginResInfo info) {
        ThreadUtils.runOnUiThread(() -> handleReLogin(info));
    }

    private void handleLoginResult(LoginResInfo info) {
        if (mediaEngine != null) {
            // Only result code 200 marks the login as succeeded in the media engine.
            mediaEngine.setLoginSucceeded(info.getResultCode() == 200);
        }

        final int elapsed;
        // Both flags are read and cleared at once, so a result counts as first or reconnected only
        // once.
        final boolean firstLogin = firstLoginPending.compareAndSet(true, false);
        boolean reconnected = reconnecting.compareAndSet(true, false);
        connectState = (int) info.getResultCode();
        // An empty public IP in the result keeps the previously stored one.
        if (StringUtils.isNotEmpty(info.getPublicIp())) {
            lastPublicIp = info.getPublicIp();
        }

        // Any code other than 200 marks the connection status as 4 right away, even when a retry
        // follows.
        if (connectState != 200) {
            connectStatus.set(4);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        }

        if (monitor != null) {
            // Code 101 is reported to the monitor as a login timeout; 200 stops the connect timer
            // so its elapsed values can be logged.
            if (connectState == 101) {
                monitor.onLoginTimeout();
            } else if (connectState == 200) {
                connectTimer.markConnected();
                Trace.i(TAG, "onConnectedServer, signalElapsed->" + connectTimer.getSignalElapsed() + ", connectElapsed->" + connectTimer.getConnectElapsed());
            }
        }
        // Captured once into a final local so the posted callbacks all report the same elapsed
        // time.
        elapsed = connectTimer.getJoinElapsed();

        if (firstLogin) {
            reportLoginStats(info);
        }

        // Results that are neither the first login nor a reconnect only update the state above and
        // post nothing.
        if (firstLogin || reconnected) {
            Trace.i(TAG, "onConnectedServer->" + info.toString() + " , reconnected = " + reconnected);
            if (engineState.get() != 3) {
                Trace.i(TAG, "status not running");
                return;
            }
            // High-quality audio stays on only if requested, offered by the login result and
            // supported by the voice engine; once false it cannot return to true here.
            audioHighQuality = audioHighQuality && info.supportsHighQualityAudio() && voiceEngine.supportsHighQuality();
            if (connectState == 200) {
                pendingReLogin.set(false);
                reLoginCount.set(0);
            } else if (connectState == 101 && pendingReLogin.get()) {
                Trace.i(TAG, "relogin from pending reconnect!");
                if (tryRelogin()) {
                    Trace.i(TAG, "pending consumed, relogining!");
                    return;
                }
            }
            // The first login result is posted as onJoinedChannel with its result code and blocks
            // until dispatched.
            if (firstLogin) {     //首次登录回调onJoinedChannel
                postToHandlerBlocking(mainHandler, new EventTask(eventHandler) {
                    @Override
                    void dispatch(IRtcEventHandler handler) {
                        handler.onJoinedChannel((int) info.getResultCode(), info.getAudioFile(), info.getVideoFile(), elapsed);
                    }
                });
                // The call configuration is reported only when the first login timed out.
                if (connectState == 101) {
                    reportCallConfig();
                }
            } else {                //非首次登录，即重连，需要判断状态是哪一种
                // On a reconnect timeout it retries while fewer than two attempts are counted;
                // e.g. count 0 retries, while count 2 posts onDisconnectServer(1) and reports a
                // disconnect with reason "1".
                if (connectState == 101) {
                    if (reLoginCount.get() < 2) {
                        Trace.i(TAG, "relogin timeout, try again!");
                        tryRelogin();
                    } else {
                        postToHandler(mainHandler, new EventTask(eventHandler) {
                            @Override
                            void dispatch(IRtcEventHandler handler) {
                                handler.onDisconnectServer(1);
                            }
                        });
                        if (config != null) {
                            StatsReporter.report(new DisconnectEvent(config.userId, "1"));
                        }
                        reportCallConfig();
                    }
                } else if (connectState != 200) {
                    postToHandlerBlocking(mainHandler, new EventTask(eventHandler) {
                        @Override
                        void dispatch(IRtcEventHandler handler) {
                            handler.onJoinedChannel((int) info.getResultCode(), info.getAudioFile(), info.getVideoFile(), elapsed);
                        }
                    });
                }
            }

            // In multi mode a successful login builds a local ConnectInfo and runs the connected
            // path through reportConnectInfo.
            if (connectState == 200 && multiMode) {
                reportConnectInfo();
            }

            // Outside multi mode, only a successful reconnect publishes again here; first logins
            // publish from onConnectedInternal.
            if ((connectState == 200) && !multiMode && reconnected) {
                tryPublishAfterLogin();
            }
        }
    }

    private void handleReLoginResult(LoginResInfo info) {
        Trace.i(TAG, "re login call back , result = " + (info == null ? "null" : info.getResultCode()));
        // A null or non-200 re-login result is only logged.
        if (info != null && info.getResultCode() == 200) {
            tryPublishAfterLogin();
        }
    }

    //登录之后按需发布视频并订阅音频
    private void tryPublishAfterLogin() {
        // Publishing is skipped unless the engine is running.
        if (engineState.get() != 3) {
            Trace.e(TAG, "after login try publish , but status is :" + engineState.get());
            return;
        }
        updateQosConfig(false);
        // The publish and subscribe calls run inside this log message as it is built, so removing
        // the log removes them; -1001 marks a step that was skipped. Video is published only when
        // not in the multi-mode audience role, video is enabled and autoPublish or channelReady
        // holds.
        Trace.i(TAG, INVALID_ID,
                "after login , pub result = " + (!isMultiModeActive() && videoEnabled && (autoPublish || channelReady) ? publishVideoInner() : -1001) +
                        ", sub audio = " + (autoSubscribe || audioPublishPending ? getSendStatus() : -1001) +
                        ", auto pub = " + autoPublish +
                        ", auto sub = " + autoSubscribe +
                        ", pre pub = " + channelReady +
                        ", pre sub = " + audioPublishPending
        );
    }

    //记录加入频道
    private void reportJoinChannel() {
        // Nothing is reported without a config.
        if (config == null) {
            return;
        }

        StatsReporter.report(new JoinChannelEvent(config.channel, EventEnvironment.getInstance().getLocalInfo(), EventEnvironment.getInstance().getNetInfo()));
    }

    private void reportLoginStats(LoginResInfo info) {
        LoginEvent loginReport = new LoginEvent();
        if (this.config != null) {
            loginReport.setUid("" + config.userId);
            loginReport.setChannel("" + config.channel);
        }
        loginReport.setMultiMode(multiMode);
        loginReport.setServerAudioRecord(serverAudioRecord);
        loginReport.setServerVideoRecord(serverVideoRecord);
        loginReport.setServerRecordMode(serverRecordMode);
        loginReport.setServerRecordSpeaker(serverRecordSpeaker);
        loginReport.setSignalElapsed(connectTimer.getSignalElapsed());
        loginReport.setConnectElapsed(connectTimer.getConnectElapsed());
        // Live mode is reported only together with multi mode.
        loginReport.setLiveMode(liveMode && multiMode);
        // Without a media engine, a fresh SessionInfo supplies the session id.
        SessionInfo sessionInfo = mediaEngine != null ? mediaEngine.getSessionInfo() : SessionInfo.obtain();
        loginReport.setSessionId(sessionInfo.getSessionId());
        loginReport.setInitialState(initialState);
        loginReport.setLoginResult((int) info.getResultCode());
        loginReport.setEncoderType(VideoCodecConfig.getEncoderType());
        loginReport.setDecoderType(VideoCodecConfig.getDecoderType());
        StatsReporter.report(loginReport);
    }

    //用本地参数构造连接信息，并按已连接处理
    private void reportConnectInfo() {
        // Uses the local protocol version on both sides, so the minimum taken in
        // onConnectedInternal equals the local version; status 0 and feature flags from
        // FeatureFlags.create(10) are fixed.
        ConnectInfo connectInfo = new ConnectInfo();
        connectInfo.setAudioCodec(AudioEffects.getDefaultCodec(multiMode));
        connectInfo.setVideoCodec((long) VideoCodecConfig.getVideoCodec(multiMode));
        connectInfo.setVideoResolution((long) VideoCodecConfig.getMaxResolution(multiMode));
        connectInfo.setLocalProtocolVersion(NEMediaEngine.getProtocolVersion());
        connectInfo.setRemoteProtocolVersion(NEMediaEngine.getProtocolVersion());
        connectInfo.setStatus(0);
        connectInfo.setFeatureFlags(FeatureFlags.create(10));

        onConnected(connectInfo);
    }

    private void handleConnected(ConnectInfo info) {
        onConnectedInternal(info);
    }

    @Override
    public void onConnected(final ConnectInfo info) {
        // Native callback; moved to the UI thread like the login callbacks.
        ThreadUtils.runOnUiThread(() -> handleConnected(info));
    }

    private synchronized void onConnectedInternal(ConnectInfo info) {
        Trace.i(TAG, "onConnected");
        Trace.i(TAG, info.toString());
        // Connect info that arrives while the engine is not running is dropped without changing
        // connectStatus.
        if (engineState.get() != 3) {
            Trace.i(TAG, "status not running");
            return;
        }
        // Only the first connect runs the full setup; later ones take the else branch, which only
        // retries publishing.
        if (connectInfoHandled.compareAndSet(false, true)) {
            // The shared protocol version is the smaller of the two, e.g. local 40 and remote 30
            // give 30, which keeps high-quality audio (30 is at least 24) but not high profile
            // (below 39).
            instanceCounter = (int) Math.min(info.getLocalProtocolVersion(), info.getRemoteProtocolVersion());

            Trace.i(TAG, "my protocol version -> " + info.getLocalProtocolVersion());
            Trace.i(TAG, "remote protocol version -> " + info.getRemoteProtocolVersion());
            //添加自己到远端用户的映射列表中
            RemoteUser myself = new RemoteUser();
            // The local user is added to remoteUsers and to the monitor like any remote user.
            myself.uid = config.userId;
            myself.protocolVersion = instanceCounter;
            remoteUsers.put(config.userId, myself);
            if (monitor != null) { //添加自己到监测通道
                monitor.addLocalUser(config.userId);
            }

            // audio codec
            int localCodec = AudioEffects.getDefaultCodec(multiMode);
            // A special codec replaces the default unless it is -1.
            if (audioSpecialCodec != -1) {
                Trace.e(TAG, "has special audio codec = " + audioSpecialCodec);
                localCodec = audioSpecialCodec;
            }
            // The chosen codec falls back to 4 if RtcAudioCodec does not support it.
            audioCodec = selectCodec((int) info.getAudioCodec(), localCodec);

            if (!RtcAudioCodec.isSupported(audioCodec)) {
                Trace.e(TAG, "confirm audio codec not supported(" + audioCodec + ")");
                audioCodec = 4;
            }
            Trace.i(TAG, "audio codec for encoder = " + audioCodec);

            // video codec
            publishIndex = (int) info.getVideoCodec();
            // Any video codec index other than 5 is forced to 5, matching the H264-only log.
            if (publishIndex != 5) {
                Trace.e(TAG, "Only support H264, but got: " + publishIndex);
                publishIndex = 5;
            }

            Trace.i(TAG, "video codec index -> " + publishIndex);
            Trace.i(TAG, "video other decode resolution index -> " + info.getVideoResolution());

            // The peer's max resolution is stored in audioDeviceState.
            audioDeviceState = (int) info.getVideoResolution();

            Trace.i(TAG, "video encode resolution max = " + audioDeviceState);

            if (instanceCounter < 24) {
                Trace.i(TAG, "disable audio high quality");
                audioHighQuality = false;
            }
            // use high profile
            boolean videoHighProfile = instanceCounter >= 39 && !multiMode;
            if (videoHighProfile) {
                Trace.i(TAG, "video use high profile!");
            }

            // Publishing is attempted before the audio device starts.
            tryPublishAfterLogin();

            // The device mode is 0 for video calls and 2 otherwise; the proximity sensor is
            // enabled only for audio-only calls with proximity requested.
            audioDevice.start(videoEnabled ? 0 : 2, audioCallProximity, this);
            audioDevice.setProximityEnabled(!videoEnabled && audioCallProximity);
            // Multi mode forces mode 0; otherwise the mode comes from the peer's feature flags.
            ModeManager.getInstance().setMode(multiMode ? 0 : FeatureFlags.resolveMode(info.getFeatureFlags()));

            // The multi-mode audience role only receives, so neither voice nor video sending is
            // started.
            if (isMultiModeActive()) {  //观众仅接收流
                Trace.i(TAG, "role is audience");
            } else {
                // A failed voice send is reported as device event 3002, but setup continues and
                // video sending still starts.
                if (!startVoiceSend()) {
                    postToHandler(mainHandler, new EventTask(eventHandler) {
                        @Override
                        void dispatch(IRtcEventHandler handler) {
                            handler.onDeviceEvent(3002, "start voice send error");
                        }
                    });
                }

                startVideoSend();
            }

            // Posted blocking, so the app sees onCallEstablished before any buffered user is
            // replayed.
            postToHandlerBlocking(mainHandler, new EventTask(eventHandler) {
                @Override
                void dispatch(IRtcEventHandler handler) {
                    Trace.i(TAG, "notify onCallEstablished");
                    handler.onCallEstablished();
                }
            });
            // Each value is read before the clear below; the replayed joins are posted again to
            // the UI thread, and because connectInfoHandled is now true they are added rather than
            // buffered again.
            int len = peopleJoinInfos.size();
            for (int i = 0; i < len; ++i) {
                long uid = peopleJoinInfos.keyAt(i);
                onPeopleJoined(uid, peopleJoinInfos.get(uid));
            }
            peopleJoinInfos.clear();
            if (videoFrameSink != null) {
                videoFrameSink.start();
            }
            debugVideoCodec.prepare(this, multiMode, publishMode, highResCount, captureMode);
        } else {
            // Later connects, such as after a reconnect, only retry publishing.
            tryPublishAfterLogin();
            Trace.i(TAG, "reConnecting");
        }
        // Reached by both branches once the running check passes.
        connectStatus.set(2);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
    }

    private void handleServerDisconnected(int reason) {
        handleDisconnectServer(reason);
    }

    @Override
    public void onServerDisconnected(final int reason) {
        ThreadUtils.runOnUiThread(() -> handleServerDisconnected(reason));
    }

    private void handleDisconnectServer(int reason) {
        Trace.i(TAG, "onDisconnectServer:" + reason);
        //非运行状态下sdk不做处理
        if (engineState.get() != 3) {
            Trace.i(TAG, "status not running");
            return;
        }

        connectStatus.set(4);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());

        //多人通话下，如果需要调用重连且还没达到次数
        if (isMultiMode() && reason == 1 && needsReconnect() && reLoginCount.getAndIncrement() < 2) {
            Trace.i(TAG, "disconnect server, login again!");
            tryRelogin();
        }

        //运行状态下，调用离开频道
        if (reason == 3 || reason == 2) {
            leaveChannel();
        }

        //运行状态下，不处于正在重连的状态的下，会回调onDisconnectServer给上层 ，记录状态
        if (!reconnecting.get()) {
            if (config != null) {
                StatsReporter.report(new DisconnectEvent(config.userId, String.valueOf(reason)));
            }
            postToHandler(mainHandler, new EventTask(eventHandler) {
                @Override
                void dispatch(IRtcEventHandler handler) {
                    handler.onDisconnectServer(reason);
                }
            });
        }
    }

    @Override
    public void onPeerDisconnected() {
        // Only logged; no state changes here.
        Trace.i(TAG, "onPeerDisconnected");
    }

    private void handlePeopleJoined(long uid, PeopleJoinInfo info) {
        addJoinedUser(uid, info);
    }

    @Override
    public void onPeopleJoined(final long uid, final PeopleJoinInfo info) {
        ThreadUtils.runOnUiThread(() -> handlePeopleJoined(uid, info));
    }

    //将uid为key，对象为value的用户信息进行封装，存入用户集合，并开启语音传输，视频接收，以及回调给上层开发者
    private synchronized void addJoinedUser(long uid, PeopleJoinInfo info) {
        Trace.i(TAG, "onUserJoin->" + uid + ", " + info.toString());

        // Buffered until the first connect has been handled, and checked before the running state,
        // so users can be buffered while not running.
        if (!connectInfoHandled.get()) {
            peopleJoinInfos.put(uid, info);
            Trace.i(TAG, "pending user");
            return;
        }
        if (engineState.get() != 3) {
            Trace.i(TAG, "status not running");
            return;
        }
        // A repeat join for a known uid resets its streams in both engines and keeps the existing
        // record, including its join time.
        if (remoteUsers.containsKey(uid)) {
            videoEngine.removeRemoteStream(uid);
            videoEngine.resetRemoteStream(uid);
            videoEngine.addRemoteStream(uid);
            voiceEngine.removeRemoteStream(uid);
            voiceEngine.resetRemoteStream(uid);
            voiceEngine.addRemoteStream(uid);
        } else {
            RemoteUser remoteUser = new RemoteUser();
            remoteUser.uid = uid;
            remoteUser.protocolVersion = (int) info.getProtocolVersion();
            remoteUser.mode = info.getMode();
            remoteUser.energy = info.getEnergy();
            remoteUser.joinTime = SystemClock.elapsedRealtime();
            remoteUsers.put(uid, remoteUser);

            //低电量名单
            if (remoteUser.energy == 0) {
                remoteUsersBackup.put(uid, remoteUser);
                Trace.i(TAG, "user " + uid + " is low energy!");
            }
        }
        if (monitor != null) {
            monitor.addRemoteUser(uid);
        }
        // Playout and receive start and video quality is updated before onUserJoined is posted to
        // the app without blocking.
        startVoicePlayout(uid);
        startVideoReceive(uid);
        updateVideoQuality();

        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(IRtcEventHandler handler) {
                handler.onUserJoined(uid);
            }
        });
    }

    private void handlePeopleLeft(long uid, int reason) {
        handleUserLeave(uid, reason);
    }

    @Override
    public void onPeopleLeft(final long uid, final int reason) {
        // Native callback; the leave is handled on the UI thread by handleUserLeave.
        ThreadUtils.runOnUiThread(() -> handlePeopleLeft(uid, reason));
    }
}
