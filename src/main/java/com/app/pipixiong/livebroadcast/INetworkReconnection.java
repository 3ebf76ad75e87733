/*
 * Callbacks for when the network drops and when it reconnects.
 */
package com.app.pipixiong.livebroadcast;

/**
 * @description 网络重连接口
 */
public interface INetworkReconnection {

    void onNetworkInterrupt();

    void onNetworkReconnection();
}
