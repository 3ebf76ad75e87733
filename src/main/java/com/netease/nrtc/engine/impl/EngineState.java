/*
 * Holds process-wide engine status as static fields: recording state, error code, log level, join,
 * audio, video, relay, reconnect and release flags, speaker state, session identifiers,
 * timestamps, debug settings and the application context. Nothing is instantiated; readers and
 * writers share these fields directly across threads. Most fields are volatile, so a write on one
 * thread is visible to reads on others, though compound updates are not atomic. The context field
 * is not volatile.
 */
package com.netease.nrtc.engine.impl;

import android.content.Context;

import com.netease.nrtc.debug.NRtcDebugBridge;
import com.netease.nrtc.engine.rawapi.IRtcEngine;

/**
 * The version name is read once when the class initializes and cannot change afterwards. The
 * session and time fields start as null or zero until set elsewhere.
 */
public class EngineState {
    /**
     * 录制状态
     */
    public static volatile int recordState = 0;

    /**
     * 错误码
     */
    public static volatile int errorCode = 0;
    /**
     * 日志打印级别
     */
    public static volatile int logLevel = 1;
    /**
     * 是否进入房间
     */
    public static volatile boolean joined = false;
    /**
     * 音频开启状态
     */
    public static volatile boolean audioEnabled = false;
    /**
     * 视频开启状态
     */
    public static volatile boolean videoEnabled = false;
    /**
     * 转发状态
     */
    public static volatile boolean relayEnabled = false;
    /**
     * 是否正在重连
     */
    public static volatile boolean reconnecting = false;
    /**
     * 是否已经被释放
     */
    public static volatile boolean released = false;
    /**
     * 扬声器状态
     */
    public static volatile boolean speakerOn = false;
    /**
     * SDK版本，只读
     */
    public static final String versionName;

    static {
        // 获取version
        versionName = IRtcEngine.versionName();
    }

    /**
     * session的id
     */
    public static volatile String sessionId;
    /**
     * 启动时间
     */
    public static volatile long startTimestamp;
    /**
     * 开始连接的时间戳
     */
    public static volatile long connectStartTime;
    /**
     * 连接IM的时间戳
     */
    public static volatile long connectedTime;
    /**
     * 是否开启SDK debug模式
     */
    public static volatile boolean debugEnabled;
    /**
     * 是否开启SDK debug模式录制
     */
    public static volatile boolean debugActive;
    /**
     * SDK debug模式下的桥接类
     */
    public static volatile NRtcDebugBridge debugBridge;

    /**
     * 应用的上下文
     */
    public static Context context;
}
