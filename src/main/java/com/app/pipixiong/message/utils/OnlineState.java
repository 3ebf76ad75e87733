/*
 * Holds a reported online status: which client is logged in, its network state and its online
 * state. The int constructor turns raw codes into values through the lookups on NetStateCode and
 * OnlineStateCode. The other constructor takes values that are already resolved.
 */
package com.app.pipixiong.message.utils;

public class OnlineState {

    private int onlineClient;//登录的端
    private NetStateCode netState; //网络状态
    private OnlineStateCode onlineState; //在线状态

    public OnlineState(int onlineClient, int netState, int onlineState) {
        this.onlineClient = onlineClient;
        this.netState = NetStateCode.getNetStateCode(netState);
        this.onlineState = OnlineStateCode.getOnlineStateCode(onlineState);
    }

    public OnlineState(int onlineClient, NetStateCode netState, OnlineStateCode onlineState) {
        this.onlineClient = onlineClient;
        this.netState = netState;
        this.onlineState = onlineState;
    }

    public OnlineStateCode getOnlineState() {
        return onlineState;
    }

    public int getOnlineClient() {
        return onlineClient;
    }

    public NetStateCode getNetState() {
        return netState;
    }
}
