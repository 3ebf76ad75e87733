/*
 * Coordinates a real-time audio/video call by building the native media engine's configuration
 * from RtcConfig plus CompatConfig overrides, and by driving the voice and video engines for each
 * user. The per-user helpers take a uid where -1 means every entry in remoteUsers; the audio
 * helpers skip the local config.userId. setRole, enableVideo and disableVideo turn sending,
 * previewing and receiving on or off on the engines. Each then re-runs updateAutoPublishStatus,
 * which publishes or unpublishes local video and subscribes remote video streams. Public entry
 * points are synchronized on the instance, and call state is kept in atomic and volatile fields.
 */
package com.netease.nrtc.engine.impl;
import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Display;
import android.view.WindowManager;

import com.netease.nrtc.config.CompatConfig;
import com.netease.nrtc.config.ComponentEvents;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.internal.ClientSocks5Info;
import com.netease.nrtc.internal.LoginExtraConfig;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.rec.callback.RecordEventListener;
import com.netease.nrtc.rec.callback.RecordListener;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.utility.VideoEngineUtils;
import com.netease.nrtc.utility.audio.AudioStateManager;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.NetworkUtils;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEventListener;
import com.netease.nrtc.video.core.VideoSizeUtils;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.codec.NESendConfig;
import com.netease.nrtc.voice.device.route.AudioDeviceManager;
import com.netease.nrtc.voice.param.AudioEffects;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.Compatibility;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves as the engine API and also as the listener for the media engine, recorders, audio state,
 * network monitor, video engine, audio engine and audio device router, as the implemented
 * interfaces show.
 */
public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink,
        RecordListener, RecordEventListener, AudioStateManager.MediaListener, NetworkMonitor.NetworkListener,
        VideoEventListener, AudioEngineSink, AudioDeviceManager.AudioDeviceCallback {
    private static final String TAG = "RtcEngineImpl";
    private static final String LIVE_ENGINE = "nrtc_engine";

    /**
     * Shared by all instances; startVoiceSend compares it against one specific value to override
     * the jitter buffer start delay.
     */
    private static volatile int instanceCounter;

    private EglContextWrapper eglContext;
    private RtcConfig config;
    private NEMediaEngine mediaEngine;
    private AudioEngine voiceEngine;
    private VideoEngine videoEngine;
    private Handler mainHandler;
    private IRtcEventHandler eventHandler;
    private WifiManager.WifiLock wifiLock;
    private boolean wifiHoldActive = false;
    private PowerManager.WakeLock wakeLock;
    private AudioDeviceManager audioDevice;
    private VideoEngineUtils healthMonitor;
    private String cacheDir;

    private int callType;
    private boolean callInProgress;
    private boolean audioSendMuted;
    private boolean audioRouteChanged;
    private boolean audioEnhance;
    private boolean cameraFlipped;

    private EventDispatcher sessionState = new EventDispatcher();
    /**
     * Starts at 1; updateAutoPublishStatus acts only when this is 3, and enableVideo and
     * disableVideo switch media modes only at 3.
     */
    private AtomicInteger engineState = new AtomicInteger(1);
    private AtomicInteger connectStatus = new AtomicInteger(0);
    private AtomicBoolean callEstablished = new AtomicBoolean(false);
    private AtomicBoolean audioDeviceOpen = new AtomicBoolean(false);
    private AtomicBoolean leaving = new AtomicBoolean(false);
    private AtomicInteger errorCode = new AtomicInteger(0);
    private AtomicBoolean destroyed = new AtomicBoolean(false);

    private boolean videoEnabled = false;
    private boolean multiMode;
    private int audioMode = 1;
    private boolean liveMode;
    private int audioProfile;
    private int audioCodec;
    private String encryptKey;
    private boolean liveRecord;
    private RtcLiveCompositingLayout liveCompositingLayout;
    private String anchorId;

    /**
     * Stays -1 until startVoiceSend stores 1 or 2, and that value is the session id handed to
     * voiceEngine.startSend.
     */
    private AtomicInteger lastSessionId = new AtomicInteger(-1);
    /**
     * In updateAutoPublishStatus, true means local video is treated as already published: it
     * blocks a second auto-publish and triggers an unpublish when switching to audience or
     * audio-only.
     */
    private volatile boolean channelReady;
    private int publishIndex;
    /**
     * Keyed by uid; the subscribe types in each SubscribeUserInfo decide which video stream
     * updateAutoPublishStatus subscribes to or queries.
     */
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    private final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;
    private boolean peerToPeer = false;
    private String lastPublicIp = "";
    /**
     * Holds the local user as well, because startVideoSend looks up config.userId here; the
     * helpers walk all its keys or values when given uid -1.
     */
    private Map<Long, RemoteUser> remoteUsers;

    private final MonitorChannel monitor;
    private boolean audioCallProximity;

    private String channelName = "";
    private volatile int channelProfile = 0;

    private boolean deviceRotationFixed;
    private int audioRecordMode = 2;

    private int videoProfile = 2;
    private int videoWidth;
    private int fixedCropRatio;
    private int videoSendMode;

    private int audioMixMode;
    private int audioJbStrategy = 2;
    private boolean serverAudioRecord;
    private boolean serverVideoRecord;
    private int serverRecordMode;
    private boolean serverRecordSpeaker;

    private int displayOrientation = -1;
    private boolean audioHighQuality;
    private int initialState = 1;

    private volatile boolean audioPublishPending;

    /**
     * Captures the handler when the task is created, so a task posted while no handler is
     * registered does nothing when it runs; subclasses put the actual callback in dispatch.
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
     * The CompatConfig PROXY override wins over config.proxy; otherwise non-empty entries are
     * joined with commas, so ["a", "", "b"] becomes "a,b", and a null config.proxy leaves the list
     * empty.
     */
    private NEMediaEngineConfig createMediaEngineConfig() {
        String proxyList = "";
        if (CompatConfig.contains(ComponentEvents.PROXY)) {
            proxyList = (String) CompatConfig.get(ComponentEvents.PROXY);
        } else {
            StringBuilder proxys = new StringBuilder();
            if (config.proxy != null) {
                for (String proxy : config.proxy) {
                    if (!StringUtils.isEmpty(proxy)) {
                        if (proxys.length() > 0) {
                            proxys.append(",");
                        }
                        proxys.append(proxy);
                    }
                }
                proxyList = proxys.toString();
            }
        }

        // A TURN override replaces config.turn itself with one group holding the single override
        // value, so later reads of config.turn see it as well.
        if (CompatConfig.contains(ComponentEvents.TURN)) {
            List<List<String>> turns = new ArrayList<>();
            List items = new ArrayList<>();
            items.add(CompatConfig.get(ComponentEvents.TURN));
            turns.add(items);
            config.turn = turns;
        }
        // Groups are joined with "#" and servers within a group with ",", so [["t1","t2"],["t3"]]
        // gives "t1,t2#t3"; a group whose entries are all empty still adds its separator, as
        // [["x"],[""]] gives "x#".
        StringBuilder turnStr = new StringBuilder();
        for (List<String> ts : config.turn) {
            if (turnStr.length() > 0) {
                turnStr.append("#");
            }
            StringBuilder turn = new StringBuilder();
            for (String t : ts) {
                if (!StringUtils.isEmpty(t)) {
                    if (turn.length() > 0) {
                        turn.append(",");
                    }
                    turn.append(t);
                }
            }
            turnStr.append(turn.toString());
        }

        // Mobile network code, taken from a China ("460") operator id
        String mnc = "0";
        // For an operator such as "46001" the suffix "01" is kept and later parsed to 1; any
        // suffix with non-digits falls back to "0".
        String mono = NetworkUtils.getSimOperator(EngineState.context);
        if (StringUtils.isNotEmpty(mono) && mono.startsWith("460")) {
            mnc = mono.substring(3);
            if (!StringUtils.isDigitsOnly(mnc)) {
                mnc = "0";
            }
        }

        NEMediaEngineConfig ne = new NEMediaEngineConfig();
        ne.setUserType(config.userType);
        ne.setAppKeyChannel(config.appKeyChannel);
        // Proxy use is enabled only when the joined list is non-empty, and an empty list is first
        // passed as null.
        ne.setProxy(StringUtils.isEmpty(proxyList) ? null : proxyList);
        ne.setTurn(turnStr.toString());
        ne.setProxyEnabled(!StringUtils.isEmpty(proxyList));
        ne.setUserId(config.userId);
        ne.setChannel(config.channel);
        ne.setP2P(config.p2p);
        ne.setDTunnel(config.dTunnel);
        if (config.networkProxy != null) {
            ClientSocks5Info socks5Info = new ClientSocks5Info();
            socks5Info.setScheme(config.networkProxy.scheme);
            socks5Info.setUserName(config.networkProxy.userName);
            socks5Info.setPassword(config.networkProxy.userPassword);
            // The SOCKS5 address is passed as a single "host:port" string built from the
            // networkProxy fields.
            socks5Info.setAddress(config.networkProxy.host + ":" + config.networkProxy.port);
            ne.setSocks5Enabled(true);
            ne.setSocks5Info(socks5Info);
        }
        ne.setCacheDir(StringUtils.isEmpty(cacheDir) ? "" : cacheDir);
        ne.setEngineName(LIVE_ENGINE);
        ne.setTraceFilter(computeTraceFilter());
        ne.setAudioProfile(audioProfile);
        ne.setVideoResolution(computeVideoResolution());
        ne.setVideoWidth(videoWidth);
        ne.setVideoEnabled(videoEnabled);
        ne.setMultiModeActive(isMultiModeActive());
        // The token bytes become a String through the platform default charset.
        ne.setEncryptToken(new String(config.encryptToken));
        ne.setEncryptType(config.encrypt_type);
        ne.setNetworkType(NetworkUtils.getNetworkType(EngineState.context));
        // mnc holds only digits at this point, or the fallback "0", before it is parsed.
        ne.setMnc(Integer.parseInt(mnc));
        ne.setLogLevel(EngineState.logLevel);
        // The screen resolution level is sent only when versionCode() is at least 1011; below that
        // the config keeps whatever default it has.
        if (versionCode() >= 1011) {
            ne.setScreenResolutionLevel(getScreenResolutionLevel());
        }
        ne.setServerAudioRecord(serverAudioRecord);
        ne.setServerVideoRecord(serverVideoRecord);
        ne.setServerRecordMode(serverRecordMode);
        ne.setServerRecordSpeaker(serverRecordSpeaker);
        ne.setMultiMode(multiMode);
        ne.setHasAnchor(!StringUtils.isEmpty(anchorId));
        // Live mode is passed on only together with multi mode, the same condition isAudienceOnly
        // uses.
        ne.setLiveMode(multiMode && liveMode);
        ne.setAnchorId(anchorId);
        if (liveCompositingLayout != null) {
            ne.setLayoutMode(liveCompositingLayout.mode);
            ne.setLayoutExtraInfo(liveCompositingLayout.extraInfo);
        }
        ne.setLiveRecord(liveRecord);
        ne.setAudioHighQuality(audioHighQuality);
        ne.setJbStrategy(audioJbStrategy);
        ne.setOpenSlEnabled(false);
        // TURN and proxy are set a second time here; these later calls fix the final values, so
        // the proxy ends up as the raw joined string even when it is empty.
        ne.setTurn(turnStr.toString());
        ne.setProxy(proxyList);
        // Music mode follows audioMode, which starts at 1, so it is on unless audioMode has been
        // changed.
        ne.setMusicMode(audioMode == 1);
        ne.setAudioDebug(EngineState.debugActive);
        ne.setVideoDebug(EngineState.debugActive);
        // The jitter buffer delays default to 80, 120 and 400 with mode 1 unless CompatConfig
        // overrides any of them.
        ne.setJbMinDelay(CompatConfig.getOrDefault(ComponentEvents.JB_MIN_DELAY, 80).intValue());
        ne.setJbNormalDelay(CompatConfig.getOrDefault(ComponentEvents.JB_NORMAL_DELAY, 120).intValue());
        ne.setJbMaxDelay(CompatConfig.getOrDefault(ComponentEvents.JB_MAX_DELAY, 400).intValue());
        ne.setJbMode(CompatConfig.getOrDefault(ComponentEvents.JB_MODE, 1).intValue());
        ne.setCameraFlipped(this.cameraFlipped);
        ne.setAudioEnhance(audioEnhance);
        ne.setAudioRecordMode(audioRecordMode);
        ne.setReproxy(config.reproxy);

        return ne;
    }

    /**
     * Copies audioMixMode into the encrypt type and encryptKey into the key, and logs the type.
     */
    private LoginExtraConfig buildLoginExtraConfig() {
        LoginExtraConfig cfg = new LoginExtraConfig();
        cfg.setEncryptType(audioMixMode);
        cfg.setEncryptKey(encryptKey);
        Trace.d(TAG, "encrypt , type : " + cfg.getEncryptType());
        return cfg;
    }

    /**
     * Mark whether the current audience is in multi-mode
     */
    private boolean isAudienceOnly() {
        // True only when multiMode and liveMode are both set; startVoiceSend uses it to pick the
        // audience start delay.
        return isMultiMode() && liveMode;
    }

    /**
     * Current mode is group call
     */
    private boolean isMultiMode() {
        return multiMode;
    }

    /**
     * Returns -1 when no WindowManager is available; from API 17 the real size including system
     * decorations is measured, otherwise only the app's usable area.
     */
    private int getScreenResolutionLevel() {
        WindowManager wm = (WindowManager) EngineState.context.getSystemService(Context.WINDOW_SERVICE);
        int definition = -1;
        if (wm != null) {
            Display d = wm.getDefaultDisplay();
            Point size = new Point();
            if (Compatibility.runningOnJellyBeanMR1OrHigher()) {
                d.getRealSize(size);
            } else {
                d.getSize(size);
            }
            int displayWidth = size.x;
            int displayHeight = size.y;
            Trace.i(TAG, "Display id " + d.getDisplayId()
                    + ":" + displayWidth + "x" + displayHeight);
            definition = VideoSizeUtils.getDefinition(displayWidth, displayHeight);
        }
        return definition;
    }

    /**
     * Does nothing for the local uid or before config is set. For -1 it creates a channel and
     * starts receiving for each remote key, logging a failure for one user and continuing, then
     * starts playout for all at once; a single uid gets create, receive and playout in that order.
     */
    private void startVoicePlayout(long uid) {
        Trace.i(TAG, "startVoicePlayout ->" + uid);
        if (config != null && config.userId != uid) {
            if (uid == -1L) {
                Set<Long> keys = remoteUsers.keySet();
                for (long k : keys) {
                    if (k == config.userId) {
                        continue;
                    }
                    try {
                        voiceEngine.createChannel(k);
                        voiceEngine.startReceiving(k);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                voiceEngine.startAllPlayout();
            } else {
                voiceEngine.createChannel(uid);
                voiceEngine.startReceiving(uid);
                voiceEngine.startPlayout(uid);
            }
        }
        Trace.i(TAG, "startVoicePlayout done");
    }

    /**
     * Reads config.userId directly, so config must already be set; -1 stops receiving for every
     * remote key and logs per-user failures without stopping the loop.
     */
    private void stopVoiceReceiving(long uid) {
        Trace.i(TAG, "stopVoiceReceiving ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                Set<Long> keys = remoteUsers.keySet();
                for (long k : keys) {
                    if (k == config.userId) {
                        continue;
                    }
                    try {
                        voiceEngine.stopReceiving(k);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            } else {
                voiceEngine.stopReceiving(uid);
            }
        }
        Trace.i(TAG, "stopVoiceReceiving done");
    }

    /**
     * Removes the user from the monitor before deleting its voice channel; with -1 this runs for
     * every remote key and each user's failure is only logged.
     */
    private void deleteVoiceChannel(long uid) {
        Trace.i(TAG, "deleteVoiceChannel ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                Set<Long> keys = remoteUsers.keySet();
                for (long k : keys) {
                    if (k == config.userId) {
                        continue;
                    }
                    try {
                        if (monitor != null) {
                            monitor.removeUser(k);
                        }
                        voiceEngine.deleteChannel(k);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            } else {
                if (monitor != null) {
                    monitor.removeUser(uid);
                }
                voiceEngine.deleteChannel(uid);
            }
        }
        Trace.i(TAG, "deleteVoiceChannel done");
    }

    /**
     * With -1 it stops playout for each key in remoteUsers other than the local user.
     */
    private void stopVoicePlayout(long uid) {
        Trace.i(TAG, "stopVoicePlayout ->" + uid);
        if (config.userId != uid) {
            if (uid == -1L) {
                Set<Long> keys = remoteUsers.keySet();
                for (long k : keys) {
                    if (k == config.userId) {
                        continue;
                    }
                    voiceEngine.stopPlayout(k);
                }
            } else {
                voiceEngine.stopPlayout(uid);
            }
        }
        Trace.i(TAG, "stopVoicePlayout done");
    }

    /**
     * The null check lets this run before the voice engine exists.
     */
    private void stopAllVoicePlayout() {
        Trace.i(TAG, "stopAllVoicePlayout");
        if (voiceEngine != null) {
            voiceEngine.stopAllPlayout();
        }
    }

    // Start sending audio, return to the previous version start channel
    private boolean startVoiceSend() {
        Trace.i(TAG, "startVoiceSend");
        AudioStateManager.getInstance().update(audioHighQuality, isVoiceSendActive());

        // The start delay is 60 only for an audience member in live multi mode with the
        // AUDIENCE_DELAY flag set, and 0 otherwise; for example multiMode, liveMode and the flag
        // all true give 60.
        int jbDelay = isAudienceOnly()
                ? (CompatConfig.getOrDefault(ComponentEvents.AUDIENCE_DELAY, false) ? 60 : 0)
                : 0;  // Audio Start Delay
        if (instanceCounter == 44) {
            jbDelay = 80;
        }
        // The send, receive and mix options chosen by the voice send config are copied to the
        // media engine so both engines use the same settings.
        NESendConfig sendCfg = AudioEffects.createSendConfig(
                audioCodec, jbDelay, AudioStateManager.getInstance().getConfig().captureMode,
                audioHighQuality, isVoiceSendActive(), true, true);
        voiceEngine.setSendConfig(sendCfg);
        voiceEngine.setSendMuted(audioSendMuted);
        mediaEngine.setSendOption(sendCfg.sendOption);
        mediaEngine.setRecvOption(sendCfg.recvOption);
        mediaEngine.setMixOption(sendCfg.mixOption);

        // Session id 2 marks high-quality audio in channel profile 1 and 1 marks every other case;
        // the result of startSend is traced and returned, and setRole reports a device event when
        // it is false.
        lastSessionId.set(isVoiceSendActive() ? 2 : 1);
        return Checker.traceFuncState(
                voiceEngine.startSend(lastSessionId.get(), sendCfg),
                TAG, "voe#startSend");
    }

    /**
     * Both conditions must hold, so high-quality audio outside channel profile 1 is treated as the
     * ordinary case.
     */
    private boolean isVoiceSendActive() {
        return audioHighQuality && channelProfile == 1;
    }

    /**
     * Stops sending audio.
     */
    private void stopVoiceSend() {
        Checker.traceFuncState(voiceEngine.stopSend(), TAG, "voe#stopSend");
    }

    /**
     * Logs an error and returns if video is disabled. Nothing is configured unless remoteUsers has
     * an entry for the local user, whose protocol version is mapped and applied before the channel
     * and profile are set.
     */
    private void startVideoSend() {
        Trace.i(TAG, "startVideoSend");
        if (!videoEnabled) {
            Trace.e(TAG, "video unsupported！");
            return;
        }

        RemoteUser ru = remoteUsers.get(config.userId);
        if (ru != null) {
            int protoVer = mapSubType(ru.protocolVersion);
            Trace.i(TAG, "local video protocol ver -> " + protoVer);
            videoEngine.setProtocolVersion(config.userId, protoVer);
            videoEngine.setSendMode(videoSendMode);
            videoEngine.configureChannel(config.userId, publishIndex, audioRouteChanged,
                    isVideoProtocolSupported()
            );
            updateVideoProfile();

            // While callInProgress is true the sender is stopped rather than started, even after
            // the channel has been configured.
            if (callInProgress) {
                videoEngine.stopSend();
            } else {
                videoEngine.startSend();
            }
        }
    }

    /**
     * Video profiles 1 and 2 count as supported; the field starts at 2.
     */
    private boolean isVideoProtocolSupported() {
        return videoProfile == 2 ||
                videoProfile == 1;
    }

    private boolean stopVideoSend() {
        Trace.i(TAG, "stopVideoSend");
        videoEngine.stopSend();
        Trace.i(TAG, "stopVideoSend done");
        return true;
    }

    /**
     * Returns false only for the local uid and true otherwise, even when no RemoteUser is found.
     * Each channel uses the lower of the native protocol version and the peer's, passed through
     * mapSubType, so native 3 and peer 2 give mapSubType(2).
     */
    private boolean startVideoReceive(long uid) {
        Trace.i(TAG, "startVideoReceive ->" + uid);
        boolean started = false;
        if (config.userId != uid) {
            started = true;
            if (uid == -1L) {
                Collection<RemoteUser> infoList = remoteUsers.values();
                for (RemoteUser info : infoList) {
                    videoEngine.addChannel(info.uid, mapSubType(Math.min(NEMediaEngine.getVideoProtocolVersion(),
                            info.protocolVersion)));
                    videoEngine.configureChannel(info.uid, publishIndex, audioRouteChanged, isVideoProtocolSupported());
                    videoEngine.setProtocolVersion(info.uid, mapSubType(Math.min(NEMediaEngine.getVideoProtocolVersion(),
                            info.protocolVersion)));
                    videoEngine.startReceive(info.uid);
                    videoEngine.startRender(info.uid);

                    mediaEngine.startVideoReceive(info.uid);
                }
            } else {
                RemoteUser ru = remoteUsers.get(uid);
                if (ru != null) {
                    videoEngine.addChannel(ru.uid, mapSubType(Math.min(NEMediaEngine.getVideoProtocolVersion(),
                            ru.protocolVersion)));
                    videoEngine.configureChannel(ru.uid, publishIndex, audioRouteChanged, isVideoProtocolSupported());
                    videoEngine.setProtocolVersion(ru.uid, mapSubType(Math.min(NEMediaEngine.getVideoProtocolVersion(),
                            ru.protocolVersion)));
                    videoEngine.startReceive(ru.uid);
                    videoEngine.startRender(ru.uid);

                    mediaEngine.startVideoReceive(ru.uid);
                }
            }
        }
        Trace.i(TAG, "startVideoReceive done");
        return started;
    }

    /**
     * With -1 this deletes the video channel of every entry in remoteUsers; unlike the audio
     * helpers it does not skip the local uid.
     */
    private void deleteVideoChannel(long uid) {
        Trace.i(TAG, "deleteVideoChannel ->" + uid);
        if (uid == -1L) {
            Collection<RemoteUser> infoList = remoteUsers.values();
            for (RemoteUser info : infoList) {
                videoEngine.deleteChannel(info.uid);
            }
        } else {
            videoEngine.deleteChannel(uid);
        }
        Trace.i(TAG, "deleteVideoChannel done");
    }

    /**
     * With -1, rendering stops for every entry in remoteUsers.
     */
    private void stopVideoRendering(long uid) {
        Trace.i(TAG, "stopVideoRending(" + uid + ") start");
        if (uid == -1L) {
            Collection<RemoteUser> infoList = remoteUsers.values();
            for (RemoteUser info : infoList) {
                videoEngine.stopRender(info.uid);
            }
        } else {
            videoEngine.stopRender(uid);
        }
        Trace.i(TAG, "stopVideoRending(" + uid + ") done");
    }

    /**
     * The media engine is told to stop receiving before the video engine stops each stream; -1
     * covers every entry in remoteUsers.
     */
    private void stopVideoReceiving(long uid) {
        Trace.i(TAG, "stopVideoReceive(" + uid + ") start");
        if (uid == -1L) {
            Collection<RemoteUser> infoList = remoteUsers.values();
            for (RemoteUser info : infoList) {
                mediaEngine.stopVideoReceive(info.uid);
                videoEngine.stopReceive(info.uid);
            }
        } else {
            mediaEngine.stopVideoReceive(uid);
            videoEngine.stopReceive(uid);
        }
    }

    /**
     * Returns -1 when video is disabled or the engine setup fails. It throws if the render is
     * already attached to a session other than the local user, while a null render passes the
     * check.
     */
    @Override
    public synchronized int setupLocalVideoRenderer(IVideoRender render, int scalingType, boolean mirror) {
        Trace.i(TAG, "setupLocalVideoRenderer" + ":"
                + (render == null ? "null" : Integer.toHexString(render.hashCode()))
                + ",render mode:" + scalingType + ", mirror:" + mirror);
        if (!videoEnabled) {
            Trace.i(TAG, "setup local video renderer error: video is not enabled!");
            return -1;
        }
        if (render != null && render.isAttachedToSession() && config != null) {
            if (render.getAttachedSession() != config.userId) {
                throw new RuntimeException("the canvas already attached a user, reused need detach.");
            }
        }
        return videoEngine.setupLocalRender(render, scalingType, mirror) ?
                0 : -1;
    }

    /**
     * A uid of 0 is rejected; a render attached to a different uid throws, and the result is 0 or
     * -1 as with the local renderer.
     */
    @Override
    public synchronized int setupRemoteVideoRenderer(IVideoRender render, long uid,
                                                     int scalingType, boolean mirror) {
        Checker.checkArgument(uid != 0L, "uid can not be 0.");
        Trace.i(TAG, "setupRemoteVideoRenderer" + ":"
                + (render == null ? "null" : Integer.toHexString(render.hashCode()))
                + ", uid:" + uid + ",render mode:" + scalingType + ", mirror:" + mirror);
        if (!videoEnabled) {
            Trace.i(TAG, "setup remote video renderer error: video is not enabled!");
            return -1;
        }
        if (render != null && render.isAttachedToSession() && render.getAttachedSession() != uid) {
            throw new RuntimeException("the canvas already attached a user, reused need detach.");
        }
        return videoEngine.setupRemoteRender(render, uid, scalingType, mirror) ?
                0 : -1;
    }

    /**
     * Records the snapshot request in the monitor keys before asking the video engine; 0 means the
     * engine accepted it.
     */
    @Override
    public synchronized int takeSnapshot(long uid) {
        MonitorKeys.record(MonitorKeys.SNAPSHOT);
        Trace.i(TAG, "takeSnapshot: " +  uid);
        return videoEngine.takeSnapshot(uid) ?
                0 : -1;
    }

    /**
     * Returns -1 outside engine state 3 and -1001 when no publish or unpublish was attempted.
     * Audience or audio-only mode unpublishes and, without video, logs the remote video state of
     * sessions that have video. Otherwise it publishes once if auto-publish is on and subscribes
     * each session at its minimum type, skipping -1. Subscribe results only go into the log; the
     * return value is the publish or unpublish result.
     */
    private int updateAutoPublishStatus() {
        if (engineState.get() != 3) {
            return -1;
        }
        int ret = -1001;
        StringBuilder sb = new StringBuilder();
        if (isMultiModeActive() || !videoEnabled) {
            if (autoPublish || channelReady) {
                ret = stopPublishVideo();
            }
            if (!videoEnabled) {
                sb.append(" unsub: [");
                for (SubscribeUserInfo info : channelSessions.values()) {
                    if (!info.hasVideoType()) {
                        continue;
                    }
                    int unsubResult = getRemoteVideoState(info.getUid());
                    sb.append(info.getUid());
                    sb.append(":");
                    sb.append(unsubResult);
                    sb.append(" ");
                }
                sb.append("]");
            }
        } else {
            if (autoPublish && !channelReady) {
                ret = publishVideoInner();
            }
            if (autoSubscribe) {
                Collection<SubscribeUserInfo> infos = channelSessions.values();
                sb.append(" sub: [");
                for (SubscribeUserInfo info : infos) {
                    int uInfo = minimumType(info.getSubscribeTypes());
                    if (uInfo == -1) {
                        continue;
                    }
                    int subResult = subscribeVideoStream(info.getUid(), uInfo);
                    sb.append(info.getUid());
                    sb.append(":");
                    sb.append(subResult);
                    sb.append(" ");
                }
                sb.append("]");
            }
        }
        Trace.i(TAG, -300000L, "update auto publish status , video = " + videoEnabled
                + " , audience = " + isMultiModeActive() + " , set pub video = " + channelReady
                + " , auto pub = " + autoPublish + " , pubUnPubResult = " + ret + sb);
        return ret;
    }

    /**
     * Returns -2 outside multi mode and 0 without changes when the role is the same. Role 1 marks
     * the user as audience in the media engine. Once the call is established, audience mode stops
     * recordings, mixing, video send and preview, then voice send; any other role starts voice
     * send, posts device event 3002 if that fails, and starts preview and video send. Auto-publish
     * is updated either way, and 0 is returned even after a voice send failure.
     */
    @Override
    public synchronized int setRole(int role) {
        Trace.i(TAG, "setRole: " + role);
        if (!multiMode) {
            Trace.i(TAG, "role only supported multi mode");
            return -2;
        }
        MonitorKeys.record(MonitorKeys.SET_ROLE);
        if (role == callType) {
            return 0;
        }
        callType = role;
        if (callEstablished.get()) {
            if (mediaEngine != null) {
                mediaEngine.setAudience(role == 1);
            }
            if (callType == 1) {
                stopAVRecording(0L);
                stopAudioRecording();
                stopAudioMixing();
                stopVideoSend();
                stopVideoPreview();
                stopVoiceSend();
            } else {
                if (!startVoiceSend()) {
                    postToHandler(mainHandler, new EventTask(eventHandler) {
                        @Override
                        void dispatch(IRtcEventHandler handler) {
                            handler.onDeviceEvent(
                                    3002,
                                    "start voice send error");
                        }
                    });
                }
                startVideoPreview();
                startVideoSend();
            }
        }
        updateAutoPublishStatus();
        return 0;
    }

    @Override
    public synchronized int getRole() {
        return callType;
    }

    /**
     * Before engine state 3 only the flag is set, and createMediaEngineConfig reads it later. The
     * health monitor starts unless device rotation is fixed, even when video was already on, and
     * the result is 0 when video ends up enabled.
     */
    @Override
    public synchronized int enableVideo() {
        if (!videoEnabled) {
            videoEnabled = true;
            if (engineState.get() == 3) {
                switchToVideoMode();
            }
            updateAutoPublishStatus();
        } else {
            Trace.i(TAG, "video is already enabled");
        }
        if (videoEnabled && !deviceRotationFixed) {
            healthMonitor.start();
        }
        Trace.i(TAG, "enable video : " + videoEnabled);
        return videoEnabled ?
                0 : -2;
    }

    /**
     * Returns 0 once video is off; the health monitor is stopped whether or not video was already
     * disabled.
     */
    @Override
    public synchronized int disableVideo() {
        Trace.i(TAG, "disable video");
        if (videoEnabled) {
            videoEnabled = false;
            if (engineState.get() == 3) {
                switchToAudioMode();
            }
            updateAutoPublishStatus();
        } else {
            Trace.i(TAG, "video is already disabled");
        }
        if (!videoEnabled) {
            healthMonitor.stop();
        }
        return videoEnabled ?
                -1 : 0;
    }

    /**
     * Puts the audio device into mode 0 and turns proximity off. Video is sent only when not in
     * audience mode, while receiving starts for every remote user before the media engine is
     * updated.
     */
    private boolean switchToVideoMode() {
        Trace.i(TAG, "switchToVideoMode");
        audioDevice.setMode(0);
        audioDevice.setProximityEnabled(false);
        if (!isMultiModeActive()) {
            startVideoSend();
        }
        startVideoReceive(-1L);
        mediaEngine.setVideoEnabled(videoEnabled);
        reportModeChange();
        return true;
    }

    /**
     * Restores proximity from audioCallProximity, then stops video send, preview and receiving for
     * all users before the media engine is told video is off.
     */
    private boolean switchToAudioMode() {
        Trace.i(TAG, "switchToAudioMode");
        audioDevice.setProximityEnabled(audioCallProximity);
        stopVideoSend();
        stopVideoPreview();
        stopVideoReceiving(-1L);
        mediaEngine.setVideoEnabled(videoEnabled);
        reportModeChange();
        return true;
    }

    private void reportModeChange() {
        // Only recorded outside multi mode
        if (!isMultiMode()) {
            MonitorKeys.record(MonitorKeys.MODE_SWITCH);
        }
    }
}
