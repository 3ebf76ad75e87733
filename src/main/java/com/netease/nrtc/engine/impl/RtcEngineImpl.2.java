/*
 * Builds and configures a real-time audio/video call engine, with this class acting as the
 * callback sink for the network media engine, audio engine, video engine, recorder and device
 * manager it creates. initEngines must run first: it constructs the four components with this
 * object as their listener, then initializes the network engine, starts monitoring and creates the
 * audio and video engines in that order. Call configuration lives in plain fields that resetState
 * restores to defaults, while per-session maps and flags are emptied by clearSessionData.
 * updateQosConfig derives the effective publish and subscribe settings from internalState,
 * multiMode and qosStrategy. Apps read and write settings through string keys: getParameters and
 * setParameters filter keys by the privilege level of the context and engine state, and
 * getParameterValue maps each key to a field or a live engine query.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.opengl.EGLContext;
import android.os.Build;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Surface;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.PublishConfig;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.MonitorManager;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.utility.PrivilegeUtils;
import com.netease.nrtc.utility.capture.MediaCapture;
import com.netease.nrtc.utility.network.NetworkStatusReceiver;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.engine.VideoCodecConfig;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineSink;
import com.netease.nrtc.video.engine.VideoSize;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.device.AudioDeviceParameters;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.nrtc.voice.processing.AudioEffects;
import com.netease.yunxin.base.annotation.Privilege;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RTC 引擎实现类
 */
public class RtcEngineImpl extends IRtcEngine implements
        EngineCallbacks,
        NEMediaEngineSink,
        LocalRecorder.RecordListener,
        LocalRecorder.RecordListener2,
        MediaCapture.MediaListener,
        NetworkStatusReceiver.NetworkListener,
        VideoEngineSink,
        AudioEngineSink,
        AudioDeviceManager.AudioDeviceCallback {

    /**
     * 事件回调任务
     */
    private abstract static class EventTask implements Runnable {
        /**
         * May be null; in that case run does nothing and the event is dropped without error.
         */
        private IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handle) {
            this.handler = handle;
        }

        @Override
        public void run() {
            if (handler != null) {
                dispatch(handler);
            }
        }

        /**
         * Subclasses put the actual handler call here; run invokes it only with a non-null
         * handler.
         */
        abstract void dispatch(IRtcEventHandler handler);
    }

    private EventDispatcher sessionState = new EventDispatcher();
    // SDK引擎状态
    private AtomicInteger engineState = new AtomicInteger(1);
    /**
     * Starts at -1 so no real orientation has been applied yet; onOrientationChanged pushes to the
     * video engine only when its computed rotation differs from this value.
     */
    private int displayOrientation = -1;
    /**
     * Reset to -1 by clearSessionData together with the other per-session data.
     */
    private AtomicInteger lastSessionId = new AtomicInteger(-1);

    private EglContextWrapper eglContext;
    private int videoCodec;

    // 参数：帧率
    private int videoFrameRate;

    // 参数：视频质量
    private int videoQuality;
    private int videoPreviewQuality;

    /**
     * Default strategy is 2; updateQosConfig treats value 3 as screen sharing and forces
     * single-stream publishing for it.
     */
    private int qosStrategy = 2;

    private boolean multiMode;
    private int callType;
    private int decoderSpecType = 3;
    /**
     * Not given a value at its declaration, yet clearSessionData calls clear on it directly, so it
     * must be assigned before a session is cleared.
     */
    private Map<Long, RemoteUser> remoteUsers;

    /**
     * Emptied by clearSessionData along with the other per-session collections.
     */
    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();

    /**
     * Concurrent map with an initial capacity of 6, so callers can read and write it from
     * different threads without an external lock.
     */
    private Map<Long, SubscribeUserInfo> channelSessions = new ConcurrentHashMap<>(6);
    private WifiManager.WifiLock wifiLock;

    private boolean liveMode;

    private LocalRecorder recorder;
    private AudioEngine voiceEngine;
    private VideoEngine videoEngine;

    private boolean callInProgress;

    private NEMediaEngine mediaEngine;
    private int deviceFixedRotation;
    private boolean deviceRotationFixed;
    private int deviceRotationOffset;
    private String anchorId;

    // 旁路布局
    private RtcLiveCompositingLayout liveCompositingLayout;

    private boolean liveRecord;
    private int captureOrientation;
    private int fixedCropRatio;
    private int heartbeatMs;
    private int audioCodec;
    private int audioSpecialCodec;

    private String encryptKey;
    private boolean profilesEnableOnTestServer;
    // 音频特效
    private AudioEffectLoader audioEffectLoader;

    /**
     * Guarded by locking on the list object itself, as clearSessionData does; every access to it
     * must use the same lock.
     */
    private final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    /**
     * Source of the multi-mode publish settings read by updateQosConfig; a reset there mutates
     * this same object.
     */
    private PublishConfig internalState = new PublishConfig();
    /**
     * Together with autoSubscribe and publishMode these are only defaults; updateQosConfig
     * overwrites all three.
     */
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;
    private int publishMode = 1;
    private boolean profileTraceFlagDebug = false;

    private AudioDeviceManager audioDevice;
    /**
     * Volatile so a write from a callback thread is seen by other threads without locking;
     * clearSessionData sets both flags back to false.
     */
    private volatile boolean channelReady;
    private volatile boolean audioPublishPending;
    private String cacheDir;
    private int communicateMode = 1;

    private int audioMixMode;

    private boolean videoRotateInRendering;

    private int audioRecordingMode;

    private boolean serverRecordSpeaker;
    private int serverRecordMode;

    private boolean serverVideoRecord;
    private boolean serverAudioRecord;
    /**
     * Also unassigned at its declaration and cleared directly by clearSessionData, with the same
     * precondition as remoteUsers.
     */
    private Map<Long, RemoteUser> remoteUsersBackup;
    private boolean fpsReportEnabled;
    private boolean audioSendMuted;
    private boolean audioHighQuality;

    private boolean audioCallProximity;

    //***************************** 初始化引擎方法调用 *****************************//
    /**
     * 初始化引擎模块
     */
    private void initEngines() throws RuntimeException {
        // Each component receives this object as its sink or listener, so their callbacks arrive
        // in this class.
        mediaEngine = new NEMediaEngine(this);
        // The audio dump directory is null when cacheDir is empty; otherwise an audio_dump folder
        // is created under it.
        voiceEngine = new AudioEngine(EngineState.context, this, this, createAudioDumpDir(this.cacheDir));
        videoEngine = new VideoEngine(EngineState.context, this, this);
        recorder = RecorderFactory.createLocalRecorder();
        // The network engine is initialized first; if that fails, the exception is thrown before
        // monitoring starts or the audio engine is created, and the objects already constructed
        // stay in their fields.
        boolean res = Checker.traceFuncState(mediaEngine.init(), "RtcEngineImpl", "net#init");
        if (!res) {
            throw new RuntimeException("net engine init error");
        }

        // Monitoring starts only after network init has succeeded.
        MonitorManager.getInstance().start();


        // A failed audio engine create is fatal, just like the network init above.
        res = Checker.traceFuncState(voiceEngine.create(), "RtcEngineImpl", "voe#create");
        if (!res) {
            throw new RuntimeException("voe create error");
        }

        if (videoEngine != null) {
            // A failed video engine create is only traced, unlike the two failures above, so
            // initEngines still returns normally.
            Checker.traceFuncState(videoEngine.create(), "RtcEngineImpl", "vie#create");
        }
    }

    private String createAudioDumpDir(String cacheDir) {
        // A null or empty cacheDir yields null instead of a directory path.
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        File file = new File(cacheDir, "audio_dump");
        if (!file.exists()) {
            // The mkdirs result is not checked, so the path is returned even if the folder could
            // not be created.
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 初始化sharedcontext
     */
    private void initSharedEglContext() {
        eglContext = EglContextWrapper.createEglContext();
        // The EGL10 context type is chosen when EGL14 is unsupported or the API level is below 17,
        // the level where android.opengl.EGL14 first appeared. The cast must match the object that
        // getEglContext actually returns.
        if (!eglContext.isEGL14Supported() || Build.VERSION.SDK_INT < 17) {
            updateSharedEGLContext((javax.microedition.khronos.egl.EGLContext) eglContext.getEglContext());
        } else {
            updateSharedEGLContext((android.opengl.EGLContext) eglContext.getEglContext());
        }
    }

    /**
     * 初始化音频特效
     */
    private void initAudioEffect() {
        // The loader receives this object as its callback and is handed straight to voiceEngine,
        // so this must run after initEngines has created the audio engine.
        audioEffectLoader = AudioEffectLoader.create(this);
        voiceEngine.setAudioEffectLoader(audioEffectLoader);
    }


    /**
     * 设备方向变更回调
     */
    private void onOrientationChanged(int surfaceRotation) {
        /*
         * Rotation constants are 0, 1, 2 and 3, meaning 0, 90, 180 and 270.
         * Orientation constants (ranges 0~359) represents the clockwise rotation of the device,
         * so we have to invert it.
         */
        int rotation = 0;
        // Surface rotation is mapped to clockwise degrees by inverting it, for example ROTATION_90
        // becomes 270 and ROTATION_270 becomes 90; any other value leaves rotation at 0.
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 270;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 90;
                break;
        }

        // apply the fixed offset
        rotation += VideoUtils.surfaceRotationToRealWorldRotation(deviceRotationOffset);
        // The modulo keeps the sum within 0 to 359. For example, 270 plus an offset converted to
        // 180 gives 450, which becomes 90.
        rotation %= 360;
        // The video engine is called only when the rotation actually changes, so repeated
        // callbacks with the same orientation cost nothing.
        if (rotation != displayOrientation) {
            displayOrientation = rotation;
            Trace.i("RtcEngineImpl", "orientationChanged -> " + displayOrientation);
            if (videoEngine != null) {
                videoEngine.setDisplayOrientation(displayOrientation);
            }
        }
        // Runs on every call, whether the rotation changed or not.
        VideoUtils.restDisplayRotationTime();
    }

    //******************************* 通话状态处理 *******************************//
    private void clearSessionData() {
        peopleJoinInfos.clear();
        remoteUsers.clear();
        remoteUsersBackup.clear();
        lastSessionId.set(-1);

        channelSessions.clear();
        // Locks on the list, the same lock every other access to remoteSubscribeInfos must use.
        synchronized (remoteSubscribeInfos) {
            remoteSubscribeInfos.clear();
        }
        channelReady = false;
        audioPublishPending = false;
    }

    /**
     * update config
     */

    private void updateQosConfig(boolean useDefault) {
        // An alias, not a copy, so reset changes internalState itself.
        PublishConfig publishConfig = internalState;
        if (useDefault) {
            publishConfig.reset();
        }

        // Only multi mode honours the stored config; otherwise the call is forced to auto publish,
        // auto subscribe and publish mode 0.
        if (multiMode) {
            autoPublish = publishConfig.isAutoPublish();
            autoSubscribe = publishConfig.isAutoSubscribe();
            publishMode = publishConfig.getPublishMode();
        } else {
            autoPublish = true;
            autoSubscribe = true;
            publishMode = 0;
        }

        // Screen sharing (qosStrategy 3) overrides any multi-stream mode. For example, multi mode
        // with publishMode 1 and qosStrategy 3 ends up at 0 and logs a warning.
        if (publishMode != 0 && qosStrategy == 3) {
            //截屏只支持单流
            publishMode = 0;
            Trace.w("RtcEngineImpl", -300000L,
                    " video qos strategy is screen sharing , only support "
                            + "PUBLISH_MODEL_SINGLE_STREAM");
        }

    }

    private void resetState() {
        // Restores the call configuration defaults, such as 15 fps, callType 1, recording mode 4
        // and heartbeatMs -1. It leaves qosStrategy, internalState and the session maps untouched.
        serverAudioRecord = false;
        serverVideoRecord = false;
        serverRecordSpeaker = false;
        serverRecordMode = 0;
        audioCallProximity = true;
        videoRotateInRendering = true;
        videoQuality = 0;
        videoPreviewQuality = 0;
        callType = 1;
        multiMode = false;
        fpsReportEnabled = false;
        deviceFixedRotation = 0;
        deviceRotationFixed = false;
        deviceRotationOffset = 0;
        liveMode = false;
        anchorId = null;
        videoFrameRate = 15;
        liveCompositingLayout = null;
        audioHighQuality = true;
        callInProgress = false;
        audioSendMuted = false;
        liveRecord = false;
        captureOrientation = 0;
        fixedCropRatio = 0;
        heartbeatMs = -1;
        audioSpecialCodec = -1;
        audioRecordingMode = 4;
        audioMixMode = 0;
        encryptKey = null;
        profileTraceFlagDebug = false;
        profilesEnableOnTestServer = false;
        communicateMode = 1;
    }

    private boolean isMultiModeActive() {
        // Multi mode counts as active only when the user role is 1; resetState sets callType back
        // to 1 and multiMode back to false.
        return multiMode && callType == 1;
    }

    //**************************** 音视频参数配置 *********************************//
    @Override
    public synchronized RtcParameters getParameters(RtcParameters options) {
        RtcParameters sparam = new RtcParameters();
        List<String> validKeys = new ArrayList<>();
        // Which keys can be read depends on whether the context is privileged: PROTECTED exposes
        // more keys than PUBLIC.
        Privilege privilege = PrivilegeUtils.isProtected(EngineState.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        // Null options means every readable key; otherwise only the requested keys that pass the
        // privilege filter are kept.
        if (options == null) {
            validKeys.addAll(RtcParameters.getReadableKeys(privilege));
        } else {
            validKeys.addAll(RtcParameters.getReadableKeys(options.keys(), privilege));
        }
        for (String key : validKeys) {
            Object value = getParameterValue(key);
            // A null value removes the key from the result, which is what happens for unknown
            // keys. If setObject throws, the exception is printed and that key is skipped.
            if (value != null) {
                try {
                    sparam.setObject(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sparam.removeParameters(key);
            }
        }
        return sparam;
    }

    @Override
    public synchronized void setParameters(RtcParameters options) throws IllegalArgumentException {
        // Null options are rejected before any work is done.
        Checker.checkArgument(options != null, "parameters is null");
        Set<String> keys = options.keys();
        int size = keys.size();
        // An empty parameter set does nothing and returns.
        if (size == 0) {
            return;
        }
        String[] checkKeys = new String[size];
        Object[] checkValues = new Object[keys.size()];
        Privilege privilege = PrivilegeUtils.isProtected(EngineState.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        int j = 0;
        // Every key must pass the privilege, write-access and runtime checks before any key is
        // applied, so a single bad key throws with nothing changed.
        for (String key : keys) {
            if (!RtcParameters.checkPrivilege(key, privilege)) {
                throw new IllegalArgumentException(
                        "check parameter [" + key.toUpperCase() + "] privilege failed!");
            }
            if (!RtcParameters.writeSupported(key)) {
                throw new IllegalArgumentException(
                        "check parameter [" + key.toUpperCase() + "] access mode failed!");
            }
            // The runtime-support check applies only while engineState is 3.
            if (engineState.get() == 3 && !RtcParameters.runtimeSupported(key)) {
                throw new IllegalArgumentException(
                        "parameter [" + key.toUpperCase() + "] unsupported runtime!");
            }
            checkKeys[j] = key;
            checkValues[j] = options.getObject(key);
            j++;
        }

        // Values are applied only after all keys have been validated, in the iteration order of
        // the key set.
        for (int i = 0; i < size; i++) {
            applyParameter(checkKeys[i], checkValues[i]);
        }
    }

    private String getEncoderModeKey() {
        // The result is software unless a hardware encoder exists. Then hardware preference wins
        // over auto; if neither is preferred, it stays software.
        String keyMode = "media_codec_software";
        if (VideoCodecConfig.isHardwareEncoderSupported()) {
            if (VideoCodecConfig.isHardwareEncoderPreferred()) {
                keyMode = "media_codec_hardware";
            } else if (VideoCodecConfig.isAutoEncoderPreferred()) {
                keyMode = "media_codec_auto";
            }
        }
        return keyMode;
    }

    private String getDecoderModeKey() {
        String keyMode = "media_codec_software";
        if (VideoCodecConfig.isHardwareDecoderSupported()) {
            if (VideoCodecConfig.isHardwareDecoderPreferred()) {
                keyMode = "media_codec_hardware";
            } else if (VideoCodecConfig.isAutoDecoderPreferred()) {
                keyMode = "media_codec_auto";
            }
        }
        return keyMode;
    }

    private String getEchoCancelerModeKey() {
        // Reports disable when the canceler is off. When it is on, the SDK implementation is
        // reported if preferred, otherwise the platform built-in one. The noise suppressor and AGC
        // helpers below follow the same pattern.
        String keyMode = "audio_effect_mode_disable";
        if (AudioEffects.isEchoCancelerEnabled()) {
            if (!AudioEffects.isSdkEchoCancelerPreferred()) {
                keyMode = "audio_effect_mode_platform_builtin_priority";
            } else {
                keyMode = "audio_effect_mode_sdk_builtin_priority";
            }
        }
        return keyMode;
    }

    private String getNoiseSuppressorModeKey() {
        String keyMode = "audio_effect_mode_disable";
        if (AudioEffects.isNoiseSuppressorEnabled()) {
            if (!AudioEffects.isSdkNoiseSuppressorPreferred()) {
                keyMode = "audio_effect_mode_platform_builtin_priority";
            } else {
                keyMode = "audio_effect_mode_sdk_builtin_priority";
            }
        }
        return keyMode;
    }

    private String getAgcModeKey() {
        String keyMode = "audio_effect_mode_disable";
        if (AudioEffects.isAutomaticGainControlEnabled()) {
            if (!AudioEffects.isSdkAutomaticGainControlPreferred()) {
                keyMode = "audio_effect_mode_platform_builtin_priority";
            } else {
                keyMode = "audio_effect_mode_sdk_builtin_priority";
            }
        }
        return keyMode;
    }

    private Object getParameterValue(String key) {
        // Unknown keys fall to the default branch and return null, which makes getParameters drop
        // the key.
        switch (key) {
            case "key_sdk_enable_gpl":
                return EngineState.debugEnabled;
            case "key_profiles_enable_on_test_server":
                return profilesEnableOnTestServer;
            case "key_video_fps_reported":
                return fpsReportEnabled;
            case "key_device_rotation_fixed_offset":
                return deviceRotationOffset;
            case "key_device_fixed_rotation":
                // Reports the fixed rotation only while the fixed flag is set and 0 otherwise; the
                // default-rotation key below returns the raw field.
                return deviceRotationFixed ? deviceFixedRotation : 0;
            case "key_device_default_rotation":
                return deviceFixedRotation;
            case "key_video_rotate_in_rending":
                return videoRotateInRendering;
            case "key_session_multi_mode":
                return multiMode;
            case "key_session_multi_mode_user_role":
                return callType;
            case "key_session_live_mode":
                // Answered by isAudienceOnly rather than by reading the liveMode field.
                return isAudienceOnly();
            case "key_session_live_url":
                return anchorId;
            case "key_session_live_compositing_layout":
                return liveCompositingLayout;
            case "key_server_live_record":
                return liveRecord;
            case "key_server_record_mode":
                return serverRecordMode;
            case "key_server_record_speaker":
                return serverRecordSpeaker;
            case "key_server_audio_record":
                return serverAudioRecord;
            case "key_server_video_record":
                return serverVideoRecord;
            case "key_audio_capture_default_sample_rate":
                return AudioDeviceParameters.getDefaultCaptureSampleRate();
            case "key_audio_playback_default_sample_rate":
                return AudioDeviceParameters.getDefaultPlaybackSampleRate();
            case "key_video_quality": {
                // While the camera is capturing, the quality is derived from the actual capture
                // size; otherwise the configured videoQuality is returned.
                VideoSize size = videoEngine.getCaptureSize(0);
                return !videoEngine.isCapturing() ? videoQuality : VideoCodecConfig.toVideoQuality(size.width, size.height);
            }
            case "key_video_preview_quality": {
                VideoSize size = videoEngine.getPreviewSize();
                return !videoEngine.isCapturing() ? videoPreviewQuality : VideoCodecConfig.toVideoQuality(size.width, size.height);
            }
            case "key_video_frame_rate": {
                VideoSize size = videoEngine.getCaptureSize(0);
                // While capturing, the frame rate comes from the live capture size instead of the
                // configured 15 fps default.
                return !videoEngine.isCapturing() ? videoFrameRate : size.frameRate;
            }
            case "key_video_max_bitrate":
                return heartbeatMs;
            case "key_video_supported_hw_encoder":
                return VideoCodecConfig.isHardwareEncoderSupported();
            case "key_video_supported_hw_decoder":
                return VideoCodecConfig.isHardwareDecoderSupported();
            case "key_video_encoder_mode":
                // In engine state 3 this reports the encoder actually in use; in any other state
                // it reports the configured preference.
                return engineState.get() == 3
                        ? (videoEngine.isHardwareEncoding() ? "media_codec_hardware" : "media_codec_software")
                        : getEncoderModeKey();
            case "key_video_decoder_mode":
                // In state 3 a multi-mode call still reports the preference, while a one-to-one
                // call asks the video engine about the decoder for the peer found by
                // findPeerUserId.
                return engineState.get() == 3
                        ? (multiMode ?
                        getDecoderModeKey() : (videoEngine.isHardwareDecoding(findPeerUserId()) ? "media_codec_hardware"
                        : "media_codec_software"))
                        : getDecoderModeKey();
            case "key_video_fixed_crop_ratio":
                return fixedCropRatio;
            case "key_audio_high_quality":
                return audioHighQuality;
            case "key_audio_special_codec":
                return audioSpecialCodec;
            case "key_video_capture_orientation":
                return captureOrientation;
            case "key_video_local_preview_mirror":
                // The mirror, filter and external-capture keys are read live from the engines
                // rather than from fields in this class.
                return videoEngine.isLocalPreviewMirror();
            case "key_video_transport_mirror":
                return videoEngine.isTransportMirror();
            case "key_audio_report_speaker":
                return voiceEngine.isReportSpeaker();
            case "key_audio_call_proximity":
                return audioCallProximity;
            case "key_audio_frame_filter":
                return voiceEngine.isFrameFilterEnabled();
            case "key_video_frame_filter":
                return videoEngine.isFrameFilterEnabled();
            case "key_audio_external_capture":
                return voiceEngine.isExternalCapture();
            case "key_video_frame_filter_format":
                return videoEngine.getFrameFilterFormat();
            case "key_audio_effect_noise_suppressor":
                return getNoiseSuppressorModeKey();
            case "key_audio_effect_automatic_gain_control":
                return getAgcModeKey();
            case "key_audio_effect_acoustic_echo_canceler":
                return getEchoCancelerModeKey();
            default:
                // An unsupported key is logged as an error and yields null.
                Trace.e("RtcEngineImpl",
                        "get parameter [" + key.toUpperCase() + "] unsupported!");
                return null;
        }
    }
}
