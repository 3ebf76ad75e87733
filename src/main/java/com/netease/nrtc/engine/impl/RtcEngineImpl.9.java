/*
 * Receives callbacks from the media engine, audio devices, the network monitor and the video
 * engine, updates the engine's shared state, and forwards many of them to the registered
 * IRtcEventHandler. Forwarded events are posted to mainHandler as EventTask objects. Video
 * publishing starts from a resolution index that is adjusted for the device profile, limited by
 * the dispatcher, capped by audioDeviceState and floored by clampResolutionIndex; it is then sent
 * to the media engine as one or two profiles. Per-uid subscription state is kept in
 * channelSessions. Remote subscriptions to local streams are kept in remoteSubscribeInfos and
 * mirrored into the video engine. Engine state 3 is required before the network type or video
 * profiles are pushed to the media engine.
 */
package com.netease.nrtc.engine.impl;

import android.os.Handler;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.SparseArray;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.PublishVideoProfile;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.monitor.statistics.StatsBucket;
import com.netease.nrtc.rec.recorder.RecordListener;
import com.netease.nrtc.rec.recorder.RecordListener2;
import com.netease.nrtc.sdk.audio.AudioFrame;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.stats.StatsTracker;
import com.netease.nrtc.stats.event.AudioCaptureEvent;
import com.netease.nrtc.stats.event.AudioCaptureType;
import com.netease.nrtc.utility.VideoSizeUtils;
import com.netease.nrtc.utility.VideoTypeUtils;
import com.netease.nrtc.utility.media.event.MediaListener;
import com.netease.nrtc.utility.network.state.NetworkListener;
import com.netease.nrtc.video.core.VideoCodecConfig;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEventListener;
import com.netease.nrtc.video.core.VideoSize;
import com.netease.nrtc.video.core.VideoSizeFactory;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.AudioMixing;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager.AudioDeviceCallback;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink, RecordListener, RecordListener2,
        MediaListener, NetworkListener, VideoEventListener, AudioEngineSink, AudioDeviceCallback {

    private static final String TAG = "RtcEngineImpl";

    private Handler mainHandler;

    private NEMediaEngine mediaEngine;

    private RtcConfig config;

    private EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * Starts at 1. publishVideoInner, retryPublishVideo and onConnectionTypeChanged act on the
     * media engine only when it reads 3.
     */
    private AtomicInteger engineState = new AtomicInteger(1);

    /**
     * Set to true when publishVideoInner succeeds and cleared when stopPublishVideo succeeds. It
     * is volatile because callbacks read it from other threads.
     */
    private volatile boolean channelReady;

    private AudioDeviceManager audioDevice;

    private EglContextWrapper eglContext;

    private AtomicBoolean videoPublishing = new AtomicBoolean(false);

    private boolean videoEnabled = false;

    private int videoFrameRate;

    /**
     * Holds one StatsBucket per type, each created on first request by getStatistics.
     */
    private volatile SparseArray<StatsBucket> monitorStats = new SparseArray<>(3);

    private int decoderSpecType = 3;

    private int arqMode = 2;

    private int communicateMode = 1;

    private int initialState = 1;

    private boolean audioProcessing = false;

    private int audioMode = 1;

    /**
     * Set to true by a successful audio subscribe result and cleared by a successful audio
     * unsubscribe result.
     */
    private volatile boolean audioPublishPending;

    private boolean callInProgress;

    private IRtcEventHandler eventHandler;

    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();

    private Map<Long, RemoteUser> remoteUsers;

    /**
     * Per-remote-uid subscription record. Entries are created only through updateSubscribeInfo
     * with addIfNone set.
     */
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);

    /**
     * The list object itself is the lock for every read and write of its contents.
     */
    private final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);

    private VideoEngine videoEngine;

    private boolean autoPublish = true;

    private boolean autoSubscribe = true;

    /**
     * In mode 1, publishVideoInner adds a secondary profile and clampResolutionIndex raises
     * indexes below 4. Mode 0 does neither.
     */
    private int publishMode = 1;

    /**
     * Holds the last network type passed to onConnectionTypeChanged. getPublishStatusCode returns
     * -1 while it equals 70.
     */
    private int codecLevel = 0;

    private final MonitorChannel monitor;

    /**
     * speakerUids and speakerVolumes are reused across reports and only grow. They can be longer
     * than the reported size, so the handler must read only the first size entries.
     */
    private long[] speakerUids;

    private int[] speakerVolumes;

    private int audioCodec;

    private AudioEffectLoader audioEffectLoader;

    private int audioProfile;

    private int videoQuality;

    /**
     * 0 means the capture size follows the publish size, as handled in getCaptureProfile.
     */
    private int videoPreviewQuality;

    /**
     * Selects the profile index passed to VideoCodecConfig. Most publish and subscribe results are
     * forwarded to the handler only while it is true.
     */
    private boolean multiMode;

    private int videoWidth;

    private int publishIndex;

    /**
     * When nonzero, this value caps the publish resolution index in getPublishProfile. When 0
     * there is no cap.
     */
    private int audioDeviceState;

    private boolean audioRouteChanged;

    /**
     * Records the network type and always notifies the handler. For any type other than 70, and
     * only once config is set, it also updates the media engine (in state 3 only) and calls
     * tryRelogin.
     */
    @Override
    public void onConnectionTypeChanged(int netType) {
        Trace.i(TAG, "onConnectionTypeChanged (" + netType + ")");
        codecLevel = netType;
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onConnectionTypeChanged(netType);
            }
        });
        if (config != null && netType != 70) {
            if (engineState.get() == 3) {
                mediaEngine.setNetworkType(netType);
            }
            tryRelogin();
        }
    }

    @Override
    public void onAudioDeviceEvent(final int deviceEvent, final String deviceId) {
        Trace.i(TAG, "onAudioDeviceEvent->" + deviceEvent + "#" + deviceId);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onDeviceEvent(RtcEngineImpl.mapDeviceEventCode(deviceEvent), deviceId);
            }
        });
    }

    @Override
    public boolean onAudioFrameFilter(AudioFrame frame) {
        // When no handler is registered the method returns true, so the frame is passed through
        // unchanged.
        MonitorKeys.record(MonitorKeys.AUDIO_FRAME_FILTER);
        IRtcEventHandler handler = this.eventHandler;
        return handler == null || handler.onAudioFrameFilter(frame);
    }

    @Override
    public void onReportSpeaker(final int size, long[] speakers, int[] volumes, final int totalVolume) {
        // A report whose arrays hold fewer than size entries is dropped entirely and no event is
        // posted.
        if (speakers.length < size || volumes.length < size) {
            return;
        }
        // The buffers are reallocated only when absent or too short. With size 2, buffers of
        // length 5 are kept as they are.
        if (this.speakerUids == null || this.speakerVolumes == null || this.speakerUids.length < size) {
            this.speakerUids = new long[size];
            this.speakerVolumes = new int[size];
        }

        for (int i = 0; i < size; i++) {
            long speaker = speakers[i];
            int volume = volumes[i];
            // A speaker uid of 0 is replaced by the local userId. For example, speakers [0, 42]
            // become [config.userId, 42].
            if (speaker == 0) {
                speaker = config.userId;
            }
            this.speakerUids[i] = speaker;
            this.speakerVolumes[i] = volume;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onReportSpeaker(size, speakerUids, speakerVolumes, totalVolume);
            }
        });
    }

    @Override
    public void onAudioMixingEvent(final int eventType) {
        Trace.i(TAG, "onAudioMixingEvent->" + eventType);
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onAudioMixingEvent(RtcEngineImpl.mapAudioMixingCode(eventType));
            }
        });
    }

    @Override
    public void onAudioMixingProgress(AudioMixing mixing) {
        // With no mixing object, both position and duration are reported as -1.
        final long currentPos = (mixing == null) ? -1 : mixing.getCurrentMs();
        final long total = (mixing == null) ? -1 : mixing.getDurationMs();
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onAudioMixingProgressUpdated(currentPos, total);
            }
        });
    }

    @Override
    public void onAudioEffectPreload(int effectId, final int state) {
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onAudioEffectPreload(effectId, state);
            }
        });
    }

    @Override
    public void onAudioEffectPlayEvent(int effectId, final int event) {
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onAudioEffectPlayEvent(effectId, event);
            }
        });
    }

    /**
     * Returns the first uid in remoteUsers that is not the local userId, or 0 when there is none.
     * Which uid is picked depends on the map's iteration order.
     */
    private long findPeerUserId() {
        for (Long uid : remoteUsers.keySet()) {
            if (uid != config.userId) {
                return uid;
            }
        }
        return 0;
    }

    // Scores every digit by its position in both codec lists and picks the best-scored one.
    private static int selectCodec(int codec1, int codec2) {
        String value1 = String.valueOf(codec1);
        String value2 = String.valueOf(codec2);

        Map<Character, Integer> divide = new HashMap<>();
        int low = 0;
        // Each digit of codec1 scores 255 minus its position. When a digit repeats, the score from
        // its last position is kept.
        for (int i = 0; i < value1.length(); i++) {
            divide.put(value1.charAt(i), 255 - i);
        }
        // Digits that also appear in codec2 add 255 minus their position there. Example: codec1=12
        // and codec2=21 score '1'=255+254=509 and '2'=254+255=509.
        for (int i = 0; i < value2.length(); i++) {
            Character key = value2.charAt(i);
            Integer value = divide.get(key);
            if (value == null) {
                value = 255 - i;
            } else {
                value = value + 255 - i;
            }
            divide.put(key, value);
        }
        int selected = -1;
        // The highest score wins. On a tie the smaller digit wins in either iteration order, so
        // the example above selects 1.
        for (Character key : divide.keySet()) {
            int value = divide.get(key);
            if (value > low) {
                low = value;
                selected = Integer.parseInt(Character.toString(key));
            }
            if (value == low) {
                int newSelected = Integer.parseInt(Character.toString(key));
                if (selected > newSelected) {
                    selected = newSelected;
                }
            }
        }
        // Example: codec1=3, codec2=45 gives '3'=255, '4'=255, '5'=254. The tie selects 3, which
        // is missing from "45", so this warning is logged and 3 is still returned.
        if (!value1.contains(String.valueOf(selected)) || !value2.contains(String.valueOf(selected))) {
            Trace.w(TAG, "codec confirm cannot find all suitable , codec1 : " + value1 +
                    " , codec2 : " + value2 + " , select : " + selected);
        }
        return selected;
    }

    @Override
    public void subscribeChanged(int old, int now, Set<Integer> devices, boolean isActive) {
        notifyAudioDeviceChanged(old, now, devices, isActive);
    }

    /**
     * When the handler is null the task is dropped and no error is raised.
     */
    private void postToHandler(Handler handler, EventTask eventTask) {
        if (handler == null) {
            return;
        }
        ThreadUtils.runOnThread(handler, eventTask);
    }

    private void postToHandlerBlocking(Handler handler, EventTask eventTask) {
        if (handler == null) {
            return;
        }
        ThreadUtils.runOnThreadBlocking(handler, eventTask);
    }

    /**
     * The event handler is captured when the task is built, so the task uses the handler that was
     * registered at posting time. A null handler turns the task into a no-op.
     */
    private static abstract class EventTask implements Runnable {

        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        abstract void dispatch(IRtcEventHandler handler);

        @Override
        public void run() {
            if (handler != null) {
                dispatch(handler);
            }
        }
    }

    private static void handleFeatureRequest(final Pair pair) {
        // Because String.valueOf is used, a null key becomes the string "null" and falls to the
        // default branch.
        String key = String.valueOf(pair.first);
        Trace.i(TAG, "external requesting feature, key:" + key + ", ext:" + pair.second);

        switch (key) {
            case "feature_statistics_call_control":
                MonitorKeys.record(MonitorKeys.STATISTICS_CALL_CONTROL);
                break;
            case "feature_statistics_keep_calling":
                MonitorKeys.record(MonitorKeys.STATISTICS_KEEP_CALLING);
                break;
            default:
                Trace.w(TAG, "Unknown requesting feature!");
                break;
        }
    }

    /**
     * Does nothing unless state is 3, multi mode is inactive and video is enabled.
     */
    private void retryPublishVideo() {

        if (engineState.get() != 3) {
            return;
        }

        if (isMultiModeActive() || !videoEnabled) {
            return;
        }

        // With auto publish off and no successful publish yet, only the video engine's sizes are
        // refreshed and nothing is published.
        if (!autoPublish && !channelReady) {
            updateVideoProfile();
            Trace.i(TAG, -300000L, "try re publish video "
                    + " , but not publish before");
        } else {
            int result = publishVideoInner();
            Trace.i(TAG, -300000L, "try re publish video "
                    + " , result = " + result);
        }

    }

    /**
     * Returns -1 when state is not 3, when communicateMode is not 1, or when videoEngine is null
     * after a successful media call. Otherwise it returns the media engine's result.
     */
    private int publishVideoInner() {

        if (engineState.get() != 3) {
            Trace.w(TAG, -300000L, "publish video inner err "
                    + " , status = " + engineState.get());
            return -1;
        }

        if (communicateMode != 1) {
            Trace.w(TAG, -300000L, "publish video inner err "
                    + " , communicateMode = " + communicateMode);
            return -1;
        }

        VideoSize primary = getPublishProfile();
        VideoSizeUtils.validate(mediaEngine.resolveSize(VideoSizeFactory.create(primary.width, primary.height)));

        ArrayList<PublishVideoProfile> profiles = new ArrayList<>();

        profiles.add(new PublishVideoProfile(0, primary.width, primary.height, videoFrameRate));

        // Profile type 0 carries the primary size. In publish mode 1 a type 2 profile at the
        // secondary size is added, using the same frame rate.
        if (publishMode == 1) {
            VideoSize secondary = VideoSizeUtils.getSecondarySize(primary);
            profiles.add(new PublishVideoProfile(2, secondary.width, secondary.height, videoFrameRate));
        }

        int result = mediaEngine.publishVideoProfiles(profiles);

        // channelReady is set only after the video engine has received the new publish and capture
        // sizes.
        if (result == 0) {
            if (videoEngine != null) {
                updateVideoProfile();
                channelReady = true;
            } else {
                Trace.w(TAG, -300000L, "publish video inner err "
                        + " , vie2 is null");
                result = -1;
            }
        }

        return result;
    }

    /**
     * Sends both sizes and the frame rate to the video engine. videoEngine must be non-null.
     */
    private void updateVideoProfile() {
        VideoSize publish = getPublishProfile();
        VideoSize capture = getCaptureProfile();
        videoEngine.updatePublishSize(publish.width, publish.height, capture.width, capture.height, videoFrameRate);
    }

    /**
     * Raises the preview quality to the publish quality when the publish level, after profile
     * adjustment, is higher. This keeps capture from falling below the published size. A preview
     * quality of 0 is left alone.
     */
    private void adjustVideoResolution() {
        if (videoPreviewQuality == 0) {
            return;
        }
        int profileIndex = VideoCodecConfig.getProfileIndex(EngineState.context, multiMode);
        int publishLevel = VideoCodecConfig.adjustIndex(videoQuality, profileIndex);
        int previewLevel = VideoCodecConfig.adjustIndex(videoPreviewQuality, profileIndex);
        if (publishLevel > previewLevel) {
            videoPreviewQuality = videoQuality;
        }
    }

    /**
     * Example: the adjusted index is 6, the dispatcher leaves it at 6 and audioDeviceState is 5,
     * so the result is 5. With audioDeviceState 0 the index stays 6.
     */
    private VideoSize getPublishProfile() {
        int profileIndex = VideoCodecConfig.getProfileIndex(EngineState.context, multiMode);
        int resolutionIndex = VideoCodecConfig.adjustIndex(videoQuality, profileIndex);
        resolutionIndex = eventDispatcher.limitIndex(resolutionIndex);
        int maxIndex = audioDeviceState == 0 ? resolutionIndex : audioDeviceState;
        resolutionIndex = Math.min(maxIndex, resolutionIndex);
        // Applied last, so in publish mode 1 even the audio-device cap cannot push the index below
        // 4.
        resolutionIndex = clampResolutionIndex(resolutionIndex);
        return VideoSizeFactory.fromIndex(resolutionIndex);
    }

    /**
     * While publishing, the capture size is the preview level (adjusted and floored) or the
     * publish size when preview is 0. When not publishing, it starts from preview or video quality
     * and, unless debug is active, passes through VideoCodecConfig.limitIndex with 4. That branch
     * is not floored.
     */
    private VideoSize getCaptureProfile() {
        if (videoPublishing.get()) {
            if (videoPreviewQuality == 0) {
                return getPublishProfile();
            }
            int profileIndex = VideoCodecConfig.getProfileIndex(EngineState.context, multiMode);
            int resolutionIndex = clampResolutionIndex(VideoCodecConfig.adjustIndex(videoPreviewQuality, profileIndex));
            return VideoSizeFactory.fromIndex(resolutionIndex);
        } else {
            int resolutionIndex = videoPreviewQuality == 0 ? videoQuality : videoPreviewQuality;
            if (!EngineState.debugActive) {
                resolutionIndex = VideoCodecConfig.limitIndex(resolutionIndex, 4);
            }
            int profileIndex = VideoCodecConfig.getProfileIndex(EngineState.context, multiMode);
            resolutionIndex = VideoCodecConfig.adjustIndex(resolutionIndex, profileIndex);
            return VideoSizeFactory.fromIndex(resolutionIndex);
        }
    }

    /**
     * Example: index 2 in publish mode 1 logs a warning and returns 4. In mode 0, index 2 is
     * returned unchanged.
     */
    private int clampResolutionIndex(int index) {
        if (publishMode == 0) {
            return index;
        }
        if (index < 4) {
            Trace.w(TAG, -300000L, "resolution is too low "
                    + ", resolutionIndex : " + index);
            return 4;
        } else {
            return index;
        }
    }

    /**
     * On a nonzero result, channelReady, the monitor and the video engine are left as they were.
     */
    private int stopPublishVideo() {
        int result = mediaEngine.stopPublish();
        if (result == 0) {
            channelReady = false;
            if (monitor != null) {
                monitor.updateState(-1);
            }
            videoEngine.reset();
        }
        return result;
    }

    private int subscribeVideoStream(long uid, int subscribeType) {
        return mediaEngine.subscribeStream(uid, subscribeType);
    }

    private int getRemoteVideoState(long uid) {
        return mediaEngine.getRemoteState(uid);
    }

    private int getSendStatus() {
        return mediaEngine.getSendStatusCode();
    }

    private int getRecvStatus() {
        return mediaEngine.getRecvStatusCode();
    }

    /**
     * Returns false when the uid has no subscription record.
     */
    private boolean isSubscribedVideo(long uid) {
        SubscribeUserInfo subscribeUserInfo = channelSessions.get(uid);
        return null != subscribeUserInfo && subscribeUserInfo.hasVideoType();
    }

    /**
     * The two boolean flags choose which fields to overwrite. Passing a null list, as
     * onRemoteUnpublishVideo does, hands null to setSubscribeTypes.
     */
    private void updateSubscribeInfo(boolean addIfNone, long uid, boolean updateSubTypeList, int[] subTypeList,
            boolean updateSubVideoType, int subVideoType) {
        SubscribeUserInfo subscribeUserInfo = channelSessions.get(uid);
        // Without addIfNone, an unknown uid is ignored, so unsubscribe and unpublish callbacks
        // never create records.
        if (subscribeUserInfo == null && addIfNone) {
            subscribeUserInfo = new SubscribeUserInfo(uid);
            channelSessions.put(uid, subscribeUserInfo);
        } else if (subscribeUserInfo == null) {
            return;
        }
        if (updateSubTypeList) {
            subscribeUserInfo.setSubscribeTypes(subTypeList);
        }
        if (updateSubVideoType) {
            subscribeUserInfo.setBeSubscribedVideoType(subVideoType);
        }
    }

    /**
     * For each type a remote user subscribed to that now has a published profile, the video engine
     * is told it is subscribed. This runs under the same lock that onRemoteSubscribeCallback uses
     * to update the list.
     */
    @Override
    public void onPublishVideoResult(final Map<Integer, PublishVideoProfile> videoProfiles,
            final int result) {
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo item : remoteSubscribeInfos) {
                PublishVideoProfile profile = videoProfiles.get(item.getType());
                if (profile != null) {
                    videoEngine.setRemoteSubscribed(true, item.getType());
                }
            }
        }

        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onPublishVideoResult(result);
            }
        });
    }

    @Override
    public void onUnpublishVideoResult(final int result) {
        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onUnpublishVideoResult(result);
            }
        });
    }


    @Override
    public void onSubscribeVideoResult(final long uid, final int type, final int result) {
        // The stats event is reported for every result, including failures. "1" marks subscribe,
        // and the unsubscribe path reports "0".
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_SUBSCRIBE, "1", "" + type, "" + uid));
        if (result == 0 && !VideoTypeUtils.isInvalidType(type)) {
            StatsTracker.getInstance().recordSubscribe(uid, System.currentTimeMillis());
            // A successful subscribe creates the uid's record if needed and stores the subscribed
            // type.
            updateSubscribeInfo(true, uid, false, null, true, type);
            videoEngine.onRemoteSubscribed(uid, type);
        }
        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onSubscribeVideoResult(uid, type, result);
            }
        });
    }

    @Override
    public void onUnsubscribeVideoResult(final long uid, final int type, final int result) {
        StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_SUBSCRIBE, "0", "" + type, "" + uid));
        if (result == 0 && !VideoTypeUtils.isInvalidType(type)) {
            StatsTracker.getInstance().recordUnsubscribe(uid);
            // On a successful unsubscribe the stored type is reset to -1 and the type list is
            // kept.
            updateSubscribeInfo(false, uid, false, null, true, -1);
        }
        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onUnsubscribeVideoResult(uid, type, result);
            }
        });
    }

    @Override
    public void onRemoteUnpublishVideo(final long uid) {
        updateSubscribeInfo(false, uid, true, null, false, -1);

        // The remote state is queried only so it can be logged.
        int result = getRemoteVideoState(uid);
        Trace.i(TAG, -300000L, "remote un publish video ， so un subscribe , " +
                "result = " + result + " , uid = " + uid);

        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onRemoteUnpublishVideo(uid);
            }
        });
    }

    /**
     * Returns -1 for a null or empty list and 0 as soon as a 0 is found. Otherwise it returns the
     * smallest type, so [2, 1] gives 1 and [2, 0, 1] gives 0.
     */
    private int minimumType(final int[] subTypeList) {

        if (subTypeList == null || subTypeList.length == 0) {
            return -1;
        }

        int min = subTypeList[0];
        for (int type : subTypeList) {
            if (type == 0) {
                return type;
            }
            if (min > type) {
                min = type;
            }
        }
        return min;
    }

    @Override
    public void onRemotePublishVideo(final long uid, final ArrayList<Integer> subTypeList) {

        if (VideoTypeUtils.isEmptyList(subTypeList)) {
            Trace.i(TAG, -300000L, "remote publish video ， but type list is empty  ");
            return;
        }

        // Two copies are made: subList is stored in the uid's record, and types goes to the
        // handler. The posted event therefore does not share an array with the stored state.
        final int[] types = new int[subTypeList.size()];
        int[] subList = new int[subTypeList.size()];
        for (int i = 0; i < subTypeList.size(); i++) {
            int type = subTypeList.get(i);
            types[i] = type;
            subList[i] = type;
        }

        updateSubscribeInfo(true, uid, true, subList, false, -1);

        // With video disabled nothing is subscribed. With auto subscribe on, the lowest offered
        // type is used. Otherwise the type stored for that uid by an earlier subscribe is used.
        int type = -1;
        if (videoEnabled) {
            if (autoSubscribe) {
                type = minimumType(subList);
            } else {
                SubscribeUserInfo subscribeUserInfo = channelSessions.get(uid);
                if (subscribeUserInfo != null) {
                    type = subscribeUserInfo.getBeSubscribedVideoType();
                }
            }
        }

        if (type != -1) {
            int result = subscribeVideoStream(uid, type);
            Trace.i(TAG, -300000L, "remote publish video ， so subscribe , result : " + result
                    + " , uid : " + uid + " ,auto :" + autoSubscribe + " ,type : " + type);
        }


        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onRemotePublishVideo(uid, types);
            }
        });
    }

    /**
     * Forwarded to the handler only in multi mode, like the other results in this group.
     */
    @Override
    public void onUnsubscribeAudioResult(final int result) {
        if (result == 0) {
            audioPublishPending = false;
        }
        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onUnsubscribeAudioResult(result);
            }
        });
    }

    @Override
    public void onSubscribeAudioResult(final int result) {
        if (result == 0) {
            audioPublishPending = true;
        }
        if (!multiMode) {
            return;
        }
        postToHandler(mainHandler, new EventTask(eventHandler) {
            @Override
            void dispatch(final IRtcEventHandler handler) {
                handler.onSubscribeAudioResult(result);
            }
        });
    }

    /**
     * Computes the difference between the old and new lists using RemoteSubscribeLocalInfo
     * equality. Example: old {A, B} and new {B, C} mark C as added and A as removed. The new list
     * then replaces the old one under the lock.
     */
    @Override
    public void onRemoteSubscribeCallback(ArrayList<RemoteSubscribeLocalInfo> localInfos) {
        boolean added = true;
        ArrayList<RemoteSubscribeLocalInfo> newSubTypeList = new ArrayList<>(localInfos);
        ArrayList<RemoteSubscribeLocalInfo> unSubTypeList = new ArrayList<>();
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo info : remoteSubscribeInfos) {
                if (localInfos.contains(info)) {
                    newSubTypeList.remove(info);
                } else {
                    unSubTypeList.add(info);
                }
            }
            remoteSubscribeInfos.clear();
            remoteSubscribeInfos.addAll(localInfos);
        }

        // The video engine is updated outside the lock. Entries with invalid types are logged and
        // skipped but are still kept in remoteSubscribeInfos.
        for (RemoteSubscribeLocalInfo item : newSubTypeList) {
            if (VideoTypeUtils.isInvalidType(item.getType())) {
                Trace.e(TAG, -300000L, "onRemoteSubscribeCallback ，"
                        + "newSubTypeList ,type is invalid , " + item);
                continue;
            }

            videoEngine.setRemoteSubscribed(added, item.getType());
        }
        added = false;
        // Each removed type is also reported to the monitor, one call per entry.
        for (RemoteSubscribeLocalInfo item : unSubTypeList) {
            if (VideoTypeUtils.isInvalidType(item.getType())) {
                Trace.e(TAG, -300000L, "onRemoteSubscribeCallback ，"
                        + "unSubTypeList ,type is invalid , " + item);
                continue;
            }
            videoEngine.setRemoteSubscribed(added, item.getType());
            if (monitor != null) {
                monitor.updateState(item.getType());
            }
        }
    }

    /**
     * Marks every remembered type as no longer subscribed, empties the list, and resets the
     * monitor to -1.
     */
    @Override
    public void onRemoteUnsubscribeCallback() {
        boolean added = false;
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo info : remoteSubscribeInfos) {
                videoEngine.setRemoteSubscribed(added, info.getType());
            }
            remoteSubscribeInfos.clear();
        }
        if (monitor != null) {
            monitor.updateState(-1);
        }
    }

    private void runReloginOnUi(final int reason) {
        dispatchRelogin(reason);
    }

    /**
     * The call hops first to the UI thread and then to mainHandler, where notifyRelogin passes the
     * reason and the current config to the event handler.
     */
    @Override
    public void onReloginCallback(final int reason) {
        ThreadUtils.runOnUiThread(() -> runReloginOnUi(reason));
    }

    private void dispatchRelogin(final int reason) {
        Trace.i(TAG, "re login callback , reason : " + reason);
        ThreadUtils.runOnThread(mainHandler, () -> notifyRelogin(reason));
    }

    private void notifyRelogin(int reason) {
        eventHandler.onReloginCallback(reason, config);
    }

    /**
     * The checks run in order and the first match wins. For example, with multi mode on but
     * inactive, no call in progress, video enabled and auto publish on, the result is -500. Only
     * when every check passes is 0 returned.
     */
    private int getSubscribeStatusCode() {
        if (!multiMode) {
            return -600;
        } else if (isMultiModeActive()) {
            return -200;
        } else if (callInProgress) {
            return -100;
        } else if (!videoEnabled) {
            return -300;
        } else if (autoPublish) {
            return -500;
        } else {
            return 0;
        }
    }

    /**
     * Returns -600 outside multi mode, -500 with auto subscribe on, -1 while the last network type
     * was 70, and 0 otherwise.
     */
    private int getPublishStatusCode() {
        if (!multiMode) {
            return -600;
        } else if (autoSubscribe) {
            return -500;
        } else if (codecLevel == 70) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Creates the bucket on first request and caches it, so later calls for the same type return
     * the same instance.
     */
    private StatsBucket getStatistics(int type) {
        StatsBucket bucket = monitorStats.get(type);
        if (bucket == null) {
            bucket = new StatsBucket();
            monitorStats.put(type, bucket);
        }
        return bucket;
    }

    /**
     * Maps events 1 to 5 onto 3001 to 3005. Any other value gives 0.
     */
    private static int mapDeviceEventCode(int event) {
        switch (event) {
            case 1:
                return 3001;
            case 2:
                return 3002;
            case 3:
                return 3003;
            case 4:
                return 3004;
            case 5:
                return 3005;
            default:
                return 0;
        }
    }

    /**
     * Maps 1, 2 and 4 onto 3101, 3102 and 3104. Event 3 and every other value give 0.
     */
    private static int mapAudioMixingCode(int eventType) {
        switch (eventType) {
            case 1:
                return 3101;
            case 2:
                return 3102;
            case 4:
                return 3104;
            default:
                return 0;
        }
    }

    /**
     * Maps 1 to 5 onto 1001 to 1005, and 10 and 11 onto 1110 and 1111. Any other value gives 0.
     */
    private static int mapErrorCode(int errType) {
        switch (errType) {
            case 1:
                return 1001;
            case 2:
                return 1002;
            case 3:
                return 1003;
            case 4:
                return 1004;
            case 5:
                return 1005;
            case 10:
                return 1110;
            case 11:
                return 1111;
            default:
                return 0;
        }
    }

    /**
     * Maps 12 to 1, anything from 13 up to 2, and anything below 12 to 0.
     */
    private static int mapSubType(int subType) {
        if (subType == 12) {
            return 1;
        } else if (subType >= 13) {
            return 2;
        } else {
            return 0;
        }
    }

    // Swaps codec types 5 and 6; any other value passes through.
    private static int mapCodecType(int codecType) {
        switch (codecType) {
            case 5:
                return 6;
            case 6:
                return 5;
            default:
                return codecType;
        }
    }

    /**
     * Only modes 0 and 1 are accepted. For example, 2 and -1 both return true.
     */
    private boolean isUnsupportedMode(int mode) {
        return mode != 0 && mode != 1;
    }

}
