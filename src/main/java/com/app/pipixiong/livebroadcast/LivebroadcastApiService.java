package com.app.pipixiong.livebroadcast;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.home.model.RecommendBean;
import com.app.pipixiong.home.model.SearchRoomBean;
import com.app.pipixiong.livebroadcast.model.CreateRoomResponseBean;
import com.app.pipixiong.livebroadcast.model.GiftListBean;
import com.app.pipixiong.livebroadcast.model.LiveCateBean;
import com.app.pipixiong.livebroadcast.model.RoomCharmValueBean;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.livebroadcast.model.TokenResponseBean;
import com.app.pipixiong.livebroadcast.model.TopicInfoBean;
import com.app.pipixiong.livebroadcast.model.UserRoomInfoBean;
import com.app.pipixiong.livebroadcast.model.VoiceRoomListDetailBean;
import com.app.pipixiong.mine.model.RankListBean;
import com.app.pipixiong.mine.model.RoomHourRankBean;
import com.app.pipixiong.mine.model.YoungBean;
import com.app.pipixiong.user.model.MyInfoBean;
import com.app.pipixiong.user.model.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 网络接口统一管理
 */
public interface LivebroadcastApiService {

    /**
     * 创建语聊房
     *
     */
    @POST("app/yunxin/chatroomCreate")
    Observable<BaseHttpResult<CreateRoomResponseBean>> createRoom(@Body Map<String, Object> lostParams);

    /**
     * 回收麦位
     *
     */
    @POST("app/roomInfo/queueOffer")
    Observable<BaseHttpResult<Object>> roomSeatOperateAPI(@Body Map<String, Object> params);


    /**
     * 获取语聊房礼物列表
     *
     */
    @POST("app/gift/list")
    Observable<BaseHttpResult<GiftListBean>> getGiftList(@Body Map<String, Object> lostParams);

    /**
     * 孵化个人信息接口
     *
     */
    @POST("app/info/getInfo")
    Observable<BaseHttpResult<MyInfoBean>> getInfo(@Body Map<String, Object> lostParams);


    /**
     * 获取我的黑名单列表接口
     *
     */
    @POST("app/roomMemberRole/getBlackList")
    Observable<BaseHttpResult<List<UserInfoBean>>> getRoomBlackList(@Body Map<String, Object> params);

    /**
     * 主播获取管理员列表
     *
     */
    @POST("app/roomMemberRole/getAdminList")
    Observable<BaseHttpResult<List<UserInfoBean>>> getRoomManagerList(@Body Map<String, Object> params);

    /**
     * 房主/房管在房间长按用户操作接口-取消管理员
     *
     */
    @POST("app/roomMemberRole/cancelAdmin")
    Observable<BaseHttpResult<Object>> cancelSetAdmin(@Body Map<String, Object> params);

    /**
     * 房主/房管在房间长按用户操作接口-设置管理员
     *
     */
    @POST("app/roomMemberRole/setAdmin")
    Observable<BaseHttpResult<Object>> setAdmin(@Body Map<String, Object> params);


    /**
     * 房主/房管在房间长按用户操作接口-添加禁言（拉黑）
     *
     */
    @POST("app/roomMemberRole/setBlacklist")
    Observable<BaseHttpResult<Object>> addRoomBlack(@Body Map<String, Object> params);


    /**
     * 房主/房管在房间长按用户操作接口-删除禁言接口（取消拉黑）
     *
     */
    @POST("app/roomMemberRole/cancelBlacklist")
    Observable<BaseHttpResult<Object>> cancelRoomBlack(@Body Map<String, Object> params);


    /**
     * 房主上座后同步角色信息
     *
     */
    @POST("app/roomInfo/synQueueUser")
    Observable<BaseHttpResult<Object>> sysUserInfo(@Body Map<String, Object> params);

    /**
     * 获取当前用户所在房间信息 直播和语聊通用
     *
     */
    @POST("app/user/info/userRoomInfo")
    Observable<BaseHttpResult<UserRoomInfoBean>> getChatRoomInfo(@Body Map<String, Object> lostParams);


    /**
     * 获取云信token
     *
     */
    @POST("app/yunxin/getToken")
    Observable<BaseHttpResult<TokenResponseBean>> getToken(@Body Map<String, Object> params);


    /**
     * 更新云信房间属性
     *
     */
    @POST("app/yunxin/updateRoomInfo")
    Observable<BaseHttpResult<Object>> updateRoomInfo(@Body Map<String, Object> params);


    /**
     * 用户进入房间接口
     * /app/roomInfo/getUserInRoomSendGlamourValue
     */
    @POST("app/roomInfo/getUserInRoomSendGlamourValue")
    Observable<BaseHttpResult<Object>> roomEnter(@Body Map<String, Object> lostParams);


    /**
     * 获取我的黑名单列表接口
     * /app/yunxin/membersByPage
     */
    @POST("app/yunxin/membersByPage")
    Observable<BaseHttpResult<List<UserInfoBean>>> getBlackList(@Body Map<String, Object> params);


    /**
     * 获取我的黑名单列表接口
     * /app/user/info/queryUsers
     */
    @POST("app/user/info/queryUsers")
    Observable<BaseHttpResult<List<UserInfoBean>>> getBlackListForIds(@Body Map<String, Object> params);

    /**
     * 上下麦位操作接口
     * /app/yunxin/queueOffer
     */
    @POST("app/yunxin/queueOffer")
    Observable<BaseHttpResult<Object>> roomSeatOperate(@Body Map<String, Object> params);


    /**
     * 语聊房退出房间
     * /app/roomInfo/userleaveroom
     */
    @POST("app/roomInfo/userleaveroom")
    Observable<BaseHttpResult<Object>> roomLeave(@Body Map<String, Object> params);


    /**
     * 语聊房房间内发礼物
     * /app/gift/send
     */
    @POST("app/gift/send")
    Observable<BaseHttpResult<Object>> sendGiftInRoom(@Body Map<String, Object> params);

    /**
     * getLiveBroadcastChatRoom 直播/语聊通用接口
     * /app/yunxin/chatroomCommon
     */
    @POST("app/yunxin/chatroomCommon")
    Observable<BaseHttpResult<VoiceRoomListDetailBean>> getLiveBroadcastChatRoom(@Body Map<String, Object> params);

    /**
     * 获取直播列表（热门）
     * /app/yunxin/chatroomGetBatch
     */
    @POST("app/yunxin/chatroomGetBatch")
    Observable<BaseHttpResult<List<SearchRoomBean>>> getLiveList(@Body Map<String, Object> params);

    /**
     * 获取推荐列表接口(权重)
     * /app/hotRecommend/getList
     */
    @POST("app/hotRecommend/getList")
    Observable<BaseHttpResult<List<RecommendBean>>> getRecommendLiveList(@Body Map<String, Object> params);

    /**
     * 语聊房间类型接口(获取房间)
     *
     */
    @POST("app/yunxin/chatroomtypegetbatch")
    Observable<BaseHttpResult<List<LiveCateBean>>> getLiveCateList(@Body Map<String, Object> params);



    /**
     * 根据指定用户id删除房间魅力值(清空魅力值)
     * /app/user/info/removeGlamourValue
     */
    @POST("app/user/info/removeGlamourValue")
    Observable<BaseHttpResult<Object>> cleanRoomCharmValue(@Body Map<String, Object> params);

    /**
     * 根据指定用户id查询房间魅力值
     * /app/roomInfo/info
     */
    @POST("app/roomInfo/info")
    Observable<BaseHttpResult<RoomCharmValueBean>> getRoomCharmValue(@Body Map<String, Object> params);

    /**
     * 在语聊房发送礼物
     *
     */
    @POST("app/gift/sendUser")
    Observable<BaseHttpResult<Object>> sendGiftInChat(@Body Map<String, Object> params);

    /**
     * 获取房间贡献值排行
     *
     */
    @POST("app/room/info/income")
    Observable<BaseHttpResult<RankListBean<RoomTreasureRankingBean> >> getRoomTreasureRanking(@Body Map<String, Object> params);

    /**
     * 获取贡献值用户排行
     *
     */
    @POST("app/roomInfo/roomUserCharm")
    Observable<BaseHttpResult<List<UserInfoBean>>> getUserRankList(@Body Map<String, Object> params);

    /**
     * 获取房间时长排行
     *
     */
    @POST("app/room/info/room_hour_list")
    Observable<BaseHttpResult<RoomHourRankBean>> getRoomHourList(@Body Map<String, Object> params);

    /**
     * 获取vip权限用户列表
     *
     */
    @POST("app/roomInfo/getauthoritylist")
    Observable<BaseHttpResult<ArrayList<RoomTreasureRankingBean>>> getRoomVipList(@Body Map<String, Object> params);

    /**
     * 获取青少年模式状态
     *
     */
    @POST("app/user/userteenager/teenager_flag")
    Observable<BaseHttpResult<YoungBean>> getYoungState();

    /**
     * 开关青少年模式
     *
     */
    @POST("app/user/userteenager/teenager_change")
    Observable<BaseHttpResult<YoungBean>> toggleYoungState(@Body Map<String, Object> params);

    /**
     * 创建房间公告
     *
     */
    @POST("radioheadlines/radioHeadlines/rushHeadLines")
    Observable<BaseHttpResult<Object>> createTopicMessage(@Body Map<String, Object> params);

    /**
     * 获取房间公告
     *
     */
    @POST("radioheadlines/radioHeadlines/selectHeadLines")
    Observable<BaseHttpResult<TopicInfoBean>> getTopicInfo();


}
