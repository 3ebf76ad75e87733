/*
 * Stand-in for NetEase IM's SDKOptions (com.netease.nimlib.sdk), which can't be had here: a plain
 * holder of the settings the app passes to NIMClient.init/config.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * Only some of NIM's options, and NIMClient.init here ignores them all.
 */
public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean sessionReadAck;
    public boolean asyncInitSDK;
    public boolean improveSDKProcessPriority;
    public boolean disableAwake;
    public boolean reducedIM;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public int thumbnailSize;
    public UserInfoProvider userInfoProvider;
}
