/*
 * Applies runtime engine parameters. applyParameter takes a string key and a boxed value, logs it,
 * and either stores it in fields that later engine steps read or passes it straight to the video
 * engine, voice engine, AudioEffects, VideoCodecConfig and other static settings. Several keys
 * behave differently when engineState holds 3, the value the code treats as running: some changes
 * are pushed at once (bitrate refresh, role change, codec restart) and some are refused. Applied
 * changes are usually mirrored to MonitorKeys and sometimes to StatsReporter. A null value is
 * logged and then dropped before any setting changes.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.LongSparseArray;
import android.util.Pair;

import com.netease.nrtc.StatsReporter;
import com.netease.nrtc.compat.CompatConfig;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcAgcConfig;
import com.netease.nrtc.engine.rawapi.RtcAgcMode;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.monitor.MonitorChannel;
import com.netease.nrtc.monitor.MonitorKeys;
import com.netease.nrtc.rec.LocalRecorder;
import com.netease.nrtc.stats.event.AudioCaptureEvent;
import com.netease.nrtc.stats.event.AudioCaptureType;
import com.netease.nrtc.utility.VideoEngineUtils;
import com.netease.nrtc.utility.media.MediaNotifier;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.engine.VideoCodecConfig;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.voice.AudioEngine;
import com.netease.nrtc.voice.AudioEngineSink;
import com.netease.nrtc.voice.processing.AudioEffects;
import com.netease.nrtc.voice.device.AudioDeviceParameters;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Engine object that serves as the IRtcEngine and also receives callbacks from the media engine,
 * local recorder, media notifier, network monitor, video engine, audio engine and audio device
 * manager through the interfaces it implements. The fields below hold the session settings that
 * applyParameter fills in.
 */
public class RtcEngineImpl extends IRtcEngine implements EngineCallbacks, NEMediaEngineSink, LocalRecorder.RecordListener, LocalRecorder.RecordListener2,
        MediaNotifier.MediaListener, NetworkMonitor.NetworkListener, VideoEventListener, AudioEngineSink, AudioDeviceManager.AudioDeviceCallback {
    /**
     * Runnable that binds an event handler when it is built. Subclasses supply dispatch, and run
     * skips the call when the handler is null, so a task can be queued without first checking that
     * a listener exists.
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

        /**
         * Reached only from run, and only with a non-null handler.
         */
        abstract void dispatch(IRtcEventHandler handler);
    }

    private RtcConfig config;
    private EventDispatcher sessionState = new EventDispatcher();
    /**
     * Engine lifecycle state, starting at 1. applyParameter treats 3 as running and branches on it
     * for roles, bitrate, quality, frame rate and codec restarts. Being atomic, a read on one
     * thread sees the latest value set on another.
     */
    private AtomicInteger engineState = new AtomicInteger(1);
    private AtomicInteger connectStatus = new AtomicInteger(0);
    private AtomicBoolean callEstablished = new AtomicBoolean(false);
    private AtomicBoolean audioDeviceOpen = new AtomicBoolean(false);
    private AtomicBoolean leaving = new AtomicBoolean(false);
    private int displayOrientation = -1;
    private boolean peerToPeer = false;
    private String channelName = "";
    private volatile int channelProfile = 0;
    private int qosLevel = 2;
    private int arqMode = 2;
    private boolean audioProcessing = false;
    private int audioMode = 1;
    private NEMediaEngine mediaEngine;
    private VideoEngine videoEngine;
    private AudioEngine voiceEngine;
    /**
     * Join info per participant, keyed by a long id. LongSparseArray stores those keys without
     * boxing them.
     */
    private LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();
    private int videoQuality;
    private int videoPreviewQuality;
    private int videoFrameRate;
    private boolean deviceRotationFixed;
    private int deviceFixedRotation;
    private int deviceRotationOffset;
    /**
     * Starts at 1. While it is non-zero and the engine is running, applyParameter rejects video
     * quality value 1.
     */
    private int publishMode = 1;
    /**
     * Both this field and captureMode default to 1 and are overwritten from the high_res_count and
     * low_res_count entries of the key_local_encode_decode_video JSON.
     */
    private int highResCount = 1;
    private int captureMode = 1;
    /**
     * Holds the multi-mode user role when it is set before the engine runs, instead of calling
     * setRole.
     */
    private int callType;
    private boolean audioEnhance;
    private boolean cameraFlipped;
    private int audioCodec;
    private AudioDeviceManager audioDevice;
    private AudioEffectLoader audioEffectLoader;
    private volatile boolean released;
    private boolean multiMode;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;
    private boolean liveMode;
    private int captureOrientation;
    private RtcLiveCompositingLayout liveCompositingLayout;
    private boolean audioCallProximity;
    private boolean videoRotateInRendering;
    private boolean fpsReportEnabled;
    private boolean serverVideoRecord;
    private boolean serverAudioRecord;
    private int serverRecordMode;
    private boolean serverRecordSpeaker;
    private boolean liveRecord;
    private boolean audioHighQuality;
    private int audioSpecialCodec;
    private boolean profilesEnableOnTestServer;
    private VideoEngineUtils healthMonitor;
    /**
     * Set from key_video_encrypt_key. applyParameter never writes this value to the trace log.
     */
    private String encryptKey;
    /**
     * Set from the key_video_encrypt_type parameter.
     */
    private int audioMixMode;
    private int fixedCropRatio;
    /**
     * Receives the key_video_max_bitrate value, and that value is what StatsReporter and
     * MonitorKeys report for that key.
     */
    private int heartbeatMs;
    // debug mode
    private boolean profileTraceFlagDebug = false;
    /**
     * Created when the key_local_encode_decode_video parameter is parsed without error.
     */
    private INrtcDebugLocalEncodeDecodeVideo debugVideoCodec;

    private final MonitorChannel monitor;

    /**
     * Entry point for one key/value pair. Each value is cast to the type its key expects, so a
     * value of the wrong boxed type throws ClassCastException before the setting changes. Keys
     * outside the second switch are logged as unsupported and otherwise ignored.
     */
    private void applyParameter(String key, Object obj) {
        // Logging pass, run before the null check, so null values are still logged. The two
        // encryption keys are not logged at all. The live URL is logged only as "null" or "url",
        // so the address itself never reaches the trace.
        switch (key) {
            case "key_video_encrypt_key":
            case "key_video_encrypt_type":
                break;
            case "key_session_live_url":
                Trace.i("RtcEngineImpl", "set parameter: [" + key.toUpperCase() + ", "
                        + (StringUtils.isEmpty((String) obj) ? "null" : "url") + "]");
                break;
            default:
                Trace.i("RtcEngineImpl", "set parameter: [" + key.toUpperCase() + ", " + obj + "]");
                break;
        }
        // Null values stop here, so no case below needs its own null check, and a null never
        // clears a previous setting.
        if (obj == null) {
            Trace.i("RtcEngineImpl", "ignore parameter: [" + key.toUpperCase() + "]");
            return;
        }
        switch (key) {
            case "key_audio_report_speaker":
                voiceEngine.setReportSpeaker((Boolean) obj);
                break;
            case "key_session_multi_mode":
                multiMode = (Boolean) obj;
                break;
            case "key_session_multi_mode_user_role":
                // Before the engine runs the role is only stored in callType. Once engineState is
                // 3 it is applied through setRole.
                int role = (int) obj;
                if (engineState.get() != 3) {
                    callType = role;
                } else {
                    setRole(role);
                }
                break;
            case "key_session_live_url":
                setExtraInfo((String) obj);
                break;
            case "key_video_max_bitrate":
                // The bitrate is stored every time, but refreshVideoBitrate runs only on a running
                // engine. Otherwise the stored value takes effect later.
                heartbeatMs = (int) obj;
                // refresh video bitrate when engine is running
                if (engineState.get() == 3) {
                    refreshVideoBitrate();
                }
                StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_MAX_BITRATE, "1", String.valueOf(heartbeatMs)));
                MonitorKeys.report(MonitorKeys.VIDEO_MAX_BITRATE, heartbeatMs);
                break;
            case "key_video_quality":
                // On a running engine with a non-zero publishMode, value 1 is refused and the
                // method returns before anything is stored or reported.
                if (publishMode != 0 && engineState.get() == 3) {
                    if (1 == (int) obj) {
                        Trace.w("RtcEngineImpl", "QUALITY_LOW not allowed at multi stream");
                        return;
                    }
                }
                // The resolution is recomputed and publishing retried only when the quality
                // actually changes. Re-sending the same value still produces the reports below.
                if (videoQuality != (int) obj) {
                    videoQuality = (int) obj;
                    adjustVideoResolution();
                    retryPublishVideo();
                }
                // REPORT
                if (config != null) {
                    StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_QUALITY, "1", "" + mapCodecType(videoQuality)));
                }
                MonitorKeys.report(MonitorKeys.VIDEO_QUALITY, mapCodecType(videoQuality));
                break;
            case "key_video_preview_quality":
                MonitorKeys.report(MonitorKeys.VIDEO_PREVIEW_QUALITY);
                int previewQuality = (int) obj;
                // Same change check as video quality, except that a changed value updates the
                // video profile instead of retrying the publish.
                if (videoPreviewQuality != previewQuality) {
                    videoPreviewQuality = previewQuality;
                    adjustVideoResolution();
                    updateVideoProfile();
                }
                break;
            case "key_video_fixed_crop_ratio":
                fixedCropRatio = (int) obj;
                // The ratio is kept in fixedCropRatio and handed to the video engine at once,
                // whatever the engine state.
                videoEngine.setFixedCropRatio(fixedCropRatio);
                StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_FIXED_CROP_RATIO, "1", String.valueOf(fixedCropRatio)));
                MonitorKeys.report(MonitorKeys.VIDEO_FIXED_CROP_RATIO, fixedCropRatio);
                break;
            case "key_video_capture_orientation":
                captureOrientation = (int) obj;
                // The raw surface rotation is kept in captureOrientation, but the video engine
                // receives it converted by VideoUtils.
                videoEngine.setCaptureOrientation(VideoUtils.surfaceRotationToRealWorldRotation(captureOrientation));
                // Values 0 and 2 report 2, and values 1 and 3 report 1. Any other value is still
                // passed to the engine but produces no report.
                switch (captureOrientation) {
                    case 0:
                    case 2:
                        MonitorKeys.report(MonitorKeys.CAPTURE_ORIENTATION, 2);
                        break;
                    case 1:
                    case 3:
                        MonitorKeys.report(MonitorKeys.CAPTURE_ORIENTATION, 1);
                        break;
                    default:
                        break;
                }
                break;
            case "key_video_frame_rate":
                // The frame rate can change only while the engine is not running. On a running
                // engine the request is logged as an error and dropped.
                if (engineState.get() != 3) {
                    int frameRate = (int) obj;
                    if (videoFrameRate != frameRate) {
                        videoFrameRate = frameRate;
                        updateVideoProfile();
                    }
                } else {
                    Trace.e("RtcEngineImpl", "status is running , cannot change video rate");
                }
                // Both reports use the stored rate, so a refused change reports the previous
                // value. The monitor value is rate / 5 + 1 in integer arithmetic, for example 15
                // gives 4 and 24 gives 5.
                StatsReporter.report(new AudioCaptureEvent(AudioCaptureType.VIDEO_FRAME_RATE, "1", String.valueOf(videoFrameRate)));
                MonitorKeys.report(MonitorKeys.VIDEO_FRAME_RATE, videoFrameRate / 5 + 1);
                break;
            case "key_video_fps_reported":
                fpsReportEnabled = (boolean) obj;
                break;
            case "key_video_local_preview_mirror":
                MonitorKeys.report(MonitorKeys.VIDEO_LOCAL_PREVIEW_MIRROR);
                videoEngine.setLocalPreviewMirror((Boolean) obj);
                break;
            case "key_video_rotate_in_rending":
                // The flag is stored and pushed to the video engine. Only enabling it is reported.
                videoRotateInRendering = (Boolean) obj;
                videoEngine.setRotateInRendering(videoRotateInRendering);
                if (videoRotateInRendering) {
                    MonitorKeys.report(MonitorKeys.VIDEO_ROTATE_IN_RENDERING);
                }
                break;
            case "key_video_encrypt_type":
                // The encryption type is stored into audioMixMode, which is then used as it
                // stands.
                audioMixMode = (int) obj;
                break;
            case "key_video_encrypt_key":
                encryptKey = (String) obj;
                break;
            case "key_video_transport_mirror":
                MonitorKeys.report(MonitorKeys.VIDEO_TRANSPORT_MIRROR);
                videoEngine.setTransportMirror((Boolean) obj);
                break;
            case "key_netlib_video_loopback":
                // These two loopback keys only set the fields cameraFlipped and audioEnhance.
                // Nothing is pushed to an engine here.
                cameraFlipped = (Boolean) obj;
                break;
            case "key_netlib_audio_loopback":
                audioEnhance = (boolean) obj;
                break;
            case "key_audio_special_codec":
                audioSpecialCodec = (int) obj;
                break;
            case "key_audio_high_quality":
                audioHighQuality = (boolean) obj;
                MonitorKeys.report(MonitorKeys.AUDIO_HIGH_QUALITY);
                break;
            case "key_audio_effect_noise_suppressor":
                // Each of the three echo, noise and gain effect keys takes one of three mode
                // strings. Disable turns the effect off, and the two priority modes enable it with
                // the SDK or platform implementation preferred. Any other string changes nothing
                // and reports nothing.
                switch ((String) obj) {
                    case "audio_effect_mode_disable":
                        MonitorKeys.report(MonitorKeys.NOISE_SUPPRESSOR_MODE, 0);
                        AudioEffects.setNsEnabled(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        MonitorKeys.report(MonitorKeys.NOISE_SUPPRESSOR_MODE, 1);
                        AudioEffects.setNsEnabled(true);
                        AudioEffects.setNsPreferSdk(true);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        MonitorKeys.report(MonitorKeys.NOISE_SUPPRESSOR_MODE, 2);
                        AudioEffects.setNsEnabled(true);
                        AudioEffects.setNsPreferSdk(false);
                        break;
                }
                break;
            case "key_audio_effect_automatic_gain_control":
                switch ((String) obj) {
                    case "audio_effect_mode_disable":
                        MonitorKeys.report(MonitorKeys.AGC_MODE, 0);
                        AudioEffects.setAgcEnabled(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        MonitorKeys.report(MonitorKeys.AGC_MODE, 1);
                        AudioEffects.setAgcEnabled(true);
                        AudioEffects.setAgcPreferSdk(true);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        MonitorKeys.report(MonitorKeys.AGC_MODE, 2);
                        AudioEffects.setAgcEnabled(true);
                        AudioEffects.setAgcPreferSdk(false);
                        break;
                }
                break;
            case "key_audio_effect_far_end_automatic_gain_control":
                // Far-end AGC is enabled only by the SDK-priority string. Every other string,
                // including the platform-priority one, disables it.
                AudioEffects.setFarEndAgcEnabled("audio_effect_mode_sdk_builtin_priority".equals((String) obj));
                break;
            case "key_audio_effect_agc_config":
                RtcAgcConfig agcConfig = (RtcAgcConfig) obj;
                // Fields of the AGC config are applied one at a time and only when non-null, so a
                // partial config changes just the fields it sets. The mode must also pass
                // RtcAgcMode.isSupported.
                if (agcConfig.mode != null && RtcAgcMode.isSupported(agcConfig.mode)) {
                    AudioEffects.setAgcMode(agcConfig.mode);
                }
                if (agcConfig.limiterEnabled != null) {
                    voiceEngine.setAgcLimiterEnabled(agcConfig.limiterEnabled);
                }
                if (agcConfig.compressionGainDb != null) {
                    voiceEngine.setAgcCompressionGainDb(agcConfig.compressionGainDb);
                }
                if (agcConfig.targetLevelDbfs != null) {
                    voiceEngine.setAgcTargetLevelDbfs(agcConfig.targetLevelDbfs);
                }
                break;
            case "key_audio_effect_far_end_agc_config":
                RtcAgcConfig farEndAgcConfig = (RtcAgcConfig) obj;
                // Same per-field rule as the near-end config, applied to the far-end AGC setters.
                if (farEndAgcConfig.mode != null && RtcAgcMode.isSupported(farEndAgcConfig.mode)) {
                    AudioEffects.setFarEndAgcMode(farEndAgcConfig.mode);
                }
                if (farEndAgcConfig.limiterEnabled != null) {
                    voiceEngine.setFarEndAgcLimiterEnabled(farEndAgcConfig.limiterEnabled);
                }
                if (farEndAgcConfig.compressionGainDb != null) {
                    voiceEngine.setFarEndAgcCompressionGainDb(farEndAgcConfig.compressionGainDb);
                }
                if (farEndAgcConfig.targetLevelDbfs != null) {
                    voiceEngine.setFarEndAgcTargetLevelDbfs(farEndAgcConfig.targetLevelDbfs);
                }
                break;
            case "key_audio_effect_acoustic_echo_canceler":
                switch ((String) obj) {
                    case "audio_effect_mode_disable":
                        MonitorKeys.report(MonitorKeys.AEC_MODE, 0);
                        AudioEffects.setAecEnabled(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        MonitorKeys.report(MonitorKeys.AEC_MODE, 1);
                        AudioEffects.setAecEnabled(true);
                        AudioEffects.setAecPreferSdk(true);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        MonitorKeys.report(MonitorKeys.AEC_MODE, 2);
                        AudioEffects.setAecEnabled(true);
                        AudioEffects.setAecPreferSdk(false);
                        break;
                }
                break;
            case "key_device_rotation_fixed_offset":
                // The offset is only stored here. It does not reach the video engine in this
                // method.
                deviceRotationOffset = (int) obj;
                break;
            case "key_device_fixed_rotation":
                // Sets the rotation and marks it fixed. Nothing in this method clears
                // deviceRotationFixed again.
                deviceFixedRotation = (int) obj;
                videoEngine.setDeviceRotation(VideoUtils.surfaceRotationToRealWorldRotation(deviceFixedRotation));
                deviceRotationFixed = true;
                break;
            case "key_device_default_rotation":
                // Writes the same rotation field and engine setter as the fixed-rotation key but
                // leaves deviceRotationFixed untouched.
                deviceFixedRotation = (int) obj;
                videoEngine.setDeviceRotation(VideoUtils.surfaceRotationToRealWorldRotation(deviceFixedRotation));
                break;
            case "key_session_live_mode":
                liveMode = (boolean) obj;
                break;
            case "key_session_live_compositing_layout":
                liveCompositingLayout = (RtcLiveCompositingLayout) obj;
                break;
            case "key_audio_call_proximity":
                audioCallProximity = (boolean) obj;
                break;
            case "key_audio_external_capture":
                voiceEngine.setExternalCapture((Boolean) obj);
                break;
            case "key_server_record_speaker":
                serverRecordSpeaker = (Boolean) obj;
                break;
            case "key_server_audio_record":
                serverAudioRecord = (boolean) obj;
                if (serverAudioRecord) {
                    MonitorKeys.report(MonitorKeys.SERVER_AUDIO_RECORD);
                }
                break;
            case "key_server_video_record":
                serverVideoRecord = (boolean) obj;
                if (serverVideoRecord) {
                    MonitorKeys.report(MonitorKeys.SERVER_VIDEO_RECORD);
                }
                break;
            case "key_profiles_enable_on_test_server":
                profilesEnableOnTestServer = (boolean) obj;
                break;
            case "key_server_record_mode":
                serverRecordMode = (int) obj;
                MonitorKeys.report(MonitorKeys.SERVER_RECORD_MODE, serverRecordMode);
                break;
            case "key_server_live_record":
                liveRecord = (boolean) obj;
                break;
            case "key_video_frame_filter_format":
                videoEngine.setFrameFilterFormat((int) obj);
                break;
            case "key_video_frame_filter":
                videoEngine.setFrameFilterEnabled((boolean) obj);
                break;
            case "key_video_frame_filter_new":
                videoEngine.setFrameFilterNew((boolean) obj);
                break;
            case "key_video_encoder_mode":
                switch ((String) obj) {
                    // Hardware forces and enables the hardware encoder, software disables it, and
                    // auto enables it without forcing. An unknown string leaves VideoCodecConfig
                    // as it was.
                    case "media_codec_hardware":
                        MonitorKeys.report(MonitorKeys.VIDEO_ENCODER_MODE, 2);
                        VideoCodecConfig.setForceHardwareEncoder(true);
                        VideoCodecConfig.setHardwareEncoderEnabled(true);
                        break;
                    case "media_codec_software":
                        MonitorKeys.report(MonitorKeys.VIDEO_ENCODER_MODE, 1);
                        VideoCodecConfig.setForceHardwareEncoder(false);
                        VideoCodecConfig.setHardwareEncoderEnabled(false);
                        break;
                    case "media_codec_auto":
                        MonitorKeys.report(MonitorKeys.VIDEO_ENCODER_MODE, 0);
                        VideoCodecConfig.setForceHardwareEncoder(false);
                        VideoCodecConfig.setHardwareEncoderEnabled(true);
                        break;
                }
                // The new setting takes effect on a running engine only through this restart.
                // Otherwise it applies when encoding next starts.
                if (engineState.get() == 3) {
                    videoEngine.restartEncoder(true);
                }
                break;
            case "key_video_decoder_mode":
                switch ((String) obj) {
                    // Same three-way mapping as the encoder mode, applied to the decoder flags.
                    case "media_codec_hardware":
                        MonitorKeys.report(MonitorKeys.VIDEO_DECODER_MODE, 2);
                        VideoCodecConfig.setForceHardwareDecoder(true);
                        VideoCodecConfig.setHardwareDecoderEnabled(true);
                        break;
                    case "media_codec_software":
                        MonitorKeys.report(MonitorKeys.VIDEO_DECODER_MODE, 1);
                        VideoCodecConfig.setForceHardwareDecoder(false);
                        VideoCodecConfig.setHardwareDecoderEnabled(false);
                        break;
                    case "media_codec_auto":
                        MonitorKeys.report(MonitorKeys.VIDEO_DECODER_MODE, 0);
                        VideoCodecConfig.setForceHardwareDecoder(false);
                        VideoCodecConfig.setHardwareDecoderEnabled(true);
                        break;
                }
                if (engineState.get() == 3) {
                    // On a running engine this restarts through the same restartEncoder method,
                    // passing false.
                    videoEngine.restartEncoder(false);
                }
                break;
            case "key_compatibility_config_local":
                MonitorKeys.report(MonitorKeys.COMPATIBILITY_CONFIG);
                CompatConfig.applyLocalConfig((String) obj);
                break;
            case "key_compatibility_config_server":
                MonitorKeys.report(MonitorKeys.COMPATIBILITY_CONFIG);
                // The server config needs the application context held in EngineState, whereas the
                // local config takes only the string.
                CompatConfig.applyServerConfig(EngineState.context, (String) obj);
                break;
            case "key_audio_adjust_playback_signal_volume":
                voiceEngine.adjustPlaybackSignalVolume((Integer) obj);
                break;
            case "key_audio_adjust_captured_signal_volume":
                voiceEngine.adjustCapturedSignalVolume((Integer) obj);
                break;
            case "key_sdk_enable_gpl":
                // Writes a process-wide flag in EngineState, so it affects every user of that
                // state, not only this engine.
                EngineState.debugEnabled = (Boolean) obj;
                break;
            case "key_sdk_feature_statistics":
                handleFeatureRequest((Pair) obj);
                break;
            case "key_audio_playback_default_sample_rate":
                AudioDeviceParameters.setPlaybackSampleRate((int) obj);
                break;
            case "key_audio_capture_default_sample_rate":
                AudioDeviceParameters.setCaptureSampleRate((int) obj);
                break;
            case "key_local_encode_decode_video":
                try {
                    // The value is a JSON string. A malformed string throws in the JSONObject
                    // constructor, before any field is written. The opt reads fall back to false
                    // or 1 when entries are missing.
                    JSONObject jsonObject = new JSONObject((String) obj);
                    boolean isEncodingVideo = jsonObject.optBoolean("local_encode_encode_video", false);
                    // The local_encode_encode_video flag is written to EngineState.speakerOn.
                    EngineState.speakerOn = isEncodingVideo;
                    highResCount = jsonObject.optInt("high_res_count", 1);
                    captureMode = jsonObject.optInt("low_res_count", 1);
                    debugVideoCodec = INrtcDebugLocalEncodeDecodeVideo.create();
                } catch (Exception e) {
                    // Parse failures are printed and swallowed, so the call returns normally with
                    // the earlier settings kept.
                    e.printStackTrace();
                }
                break;
            case "key_audio_frame_filter":
                voiceEngine.setAudioFrameFilter((boolean) obj);
                break;
            case "key_audio_process_dump_flag_debug":
                voiceEngine.setAudioProcessDumpFlag((int) obj);
                break;
            case "key_profile_trace_flag_debug":
                profileTraceFlagDebug = (Boolean) obj;
                // The filter is recomputed after the flag changes, so it reflects the new value.
                // It is applied to native tracing every time, and to the media engine only if one
                // has been created.
                int traceFilter = getTraceFilter();
                Trace.nativeSetTraceFilter(traceFilter);
                if (mediaEngine != null) {
                    mediaEngine.setTraceFilter(traceFilter);
                }
                break;
            default:
                // Unknown keys reach here after already being logged once by the first switch.
                Trace.e("RtcEngineImpl", "set parameter [" + key.toUpperCase() + "] unsupported!");
                break;
        }
    }


}
