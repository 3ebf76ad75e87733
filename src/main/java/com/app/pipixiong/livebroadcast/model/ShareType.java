package com.app.pipixiong.livebroadcast.model;

/**
 * 分享类型
 */
public interface ShareType {

    //分享到QQ
    int SHARE_QQ = 1;
    //分享到微信
    int SHARE_WX = 2;
    //分享到朋友圈
    int SHARE_WX_CIRCLE = 3;
    //分享给好友
    int SHARE_FRIEND = 4;
    //分享到头条
    int SHARE_AIR_TICKET = 5;
}
