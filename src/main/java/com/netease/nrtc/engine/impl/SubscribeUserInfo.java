/*
 * Tracks, for one user id, the video type it is subscribed at and the list of subscribe types. A
 * value of -1 means no video type is set.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.utility.VideoTypeUtils;
import com.netease.yunxin.base.trace.Trace;

public class SubscribeUserInfo {

    private final long uid;

    private volatile int beSubscribedVideoType;

    /**
     * The array is stored by reference, not copied.
     */
    private volatile int[] subscribeTypes;

    public SubscribeUserInfo(long uid, int beSubscribedVideoType, int[] subscribeTypes) {
        this.uid = uid;
        this.beSubscribedVideoType = beSubscribedVideoType;
        this.subscribeTypes = subscribeTypes;
    }

    public SubscribeUserInfo(long uid) {
        this(uid, -1, null);
    }

    public long getUid() {
        return uid;
    }

    public int getBeSubscribedVideoType() {
        return beSubscribedVideoType;
    }

    public void setBeSubscribedVideoType(int type) {
        // -1 is always accepted and clears the type; other values that VideoTypeUtils reports
        // invalid are logged and leave the current type unchanged.
        if (type != -1 && VideoTypeUtils.isInvalid(type)) {
            Trace.e("LocalSubscribeOrRemotePublishUserInfo", -300000L, "setBeSubscribedVideoType err , uid = " + uid + ", type  = " + type);
            return;
        }
        beSubscribedVideoType = type;
    }

    public boolean hasVideoType() {
        return beSubscribedVideoType != -1;
    }

    public int[] getSubscribeTypes() {
        return subscribeTypes;
    }

    public void setSubscribeTypes(int[] subscribeTypes) {
        this.subscribeTypes = subscribeTypes;
    }
}
