package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    /**
     * Codes are the wire values for the type key and must not be renumbered. Codes 105 and 106 are
     * listed out of order.
     */
    int CLOSER_ROOM = 1;//关闭房间
    int SEND_GIFT = 18;//发送礼物
    int ORDER_MSG = 19;//下单成功
    int ACTIVITY_MSG = 20;//活动推送消息
    int SHARE_GAME = 22;//游戏分享
    int SHARE_ROOM = 23;//房间分享
    int OPERATE_MSG = 25;//上下麦推送

    int GLOBAL_NOTICE_EVENT = 27;//送礼全麦通知

    int ROOM_EVENT = 100;//房间事件通知
    int NOBILITY_EVENT = 101;  //贵族事件

    int AIR_TICKET = 106;// 乘坐机票
    int ROOM_RANK_LIST = 105;//房间榜单变化

    int INVITE_SEAT = 103;//邀请上麦

}
