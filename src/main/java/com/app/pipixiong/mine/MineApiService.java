/*
 * Declares the HTTP endpoints behind the mine tab as Retrofit methods, each a POST returning an
 * RxJava Observable of BaseHttpResult around the typed data. Nothing is sent until a caller
 * subscribes, and each subscription sends the request again. Callers choose the threads, as the
 * anchor page does with the request pool and the main thread. Most take a map of request fields.
 * Method names sometimes differ from their paths, such as getWallat posting to getWallet, so trace
 * server calls by path.
 */
package com.app.pipixiong.mine;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.home.model.WithPlayDetail;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.mine.model.FansMedalBean;
import com.app.pipixiong.mine.model.MyUnionMemberBean;
import com.app.pipixiong.mine.model.PwAmountBean;
import com.app.pipixiong.mine.model.CouponBean;
import com.app.pipixiong.mine.model.RechargeBean;
import com.app.pipixiong.mine.model.WallatDetailsBean;
import com.app.pipixiong.mine.model.WallatBean;
import com.app.pipixiong.mine.model.GameSetBean;
import com.app.pipixiong.mine.model.GameSetDetailBean;
import com.app.pipixiong.mine.model.IncomeBean;
import com.app.pipixiong.mine.model.NamingDetailBean;
import com.app.pipixiong.mine.model.NamingListBean;
import com.app.pipixiong.mine.model.OrderListBean;
import com.app.pipixiong.mine.model.QueryUserRoom;
import com.app.pipixiong.mine.model.ServiceBean;
import com.app.pipixiong.square.model.DynamicListBean;
import com.app.pipixiong.user.model.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API of the mine tab: profile, follows, naming, companion skills, orders, wallet and
 * certification. Paths are relative to the client's base URL; the map goes as the JSON body.
 */
public interface MineApiService {

    // 个人主页
    @POST("app/peiwanMess/getUserSkillList")
    Observable<BaseHttpResult<List<WithPlayDetail>>> getSkillList(@Body Map<String, Object> params);

    /**
     * Unlike the paged follow and order lists, the dynamic list arrives as a plain list.
     */
    @POST("app/dynamic/getUserDynamicList")
    Observable<BaseHttpResult<List<DynamicListBean>>> getDynamicList(@Body Map<String, Object> params);

    /**
     * Returns one QueryUserRoom object rather than a list.
     */
    @POST("app/roomInfo/queryRoomByUser")
    Observable<BaseHttpResult<QueryUserRoom>> queryRoomByUser(@Body Map<String, Object> params);

    // 关注 (type 1 follow, -1 unfollow)
    @POST("app/user/follow/follow")
    Observable<BaseHttpResult<Object>> follow(@Body Map<String, Object> params);

    /**
     * Answers with a bare Integer, so the follow relation is a numeric code the caller interprets.
     */
    @POST("app/user/follow/queryFollow")
    Observable<BaseHttpResult<Integer>> queryFollow(@Body Map<String, Object> params);

    /**
     * Paged through BasePageResponse, as are the two order lists and the union list below.
     */
    @POST("app/user/follow/getFollowList")
    Observable<BaseHttpResult<BasePageResponse<UserInfoBean>>> getFollowList(@Body Map<String, Object> params);

    // 冠名
    @POST("app/naming/getNamingInfo")
    Observable<BaseHttpResult<List<NamingDetailBean>>> getNamingInfo(@Body Map<String, Object> params);

    /**
     * This is the only endpoint with no body; it posts empty and answers with a Boolean.
     */
    @POST("app/naming/queryOpenNaming")
    Observable<BaseHttpResult<Boolean>> queryOpenNaming();

    /**
     * The data of this and the other Object-typed endpoints is untyped, so callers get no model
     * class back, only the wrapper.
     */
    @POST("app/naming/operateNamingSwitch")
    Observable<BaseHttpResult<Object>> operateNamingSwitch(@Body Map<String, Object> params);

    @POST("app/naming/setNaming")
    Observable<BaseHttpResult<Object>> setNaming(@Body Map<String, Object> params);

    @POST("app/naming/toNaming")
    Observable<BaseHttpResult<Object>> toNaming(@Body Map<String, Object> params);

    /**
     * Returns a single NamingListBean, not a list of beans.
     */
    @POST("app/naming/getNamingList")
    Observable<BaseHttpResult<NamingListBean>> getNamingList(@Body Map<String, Object> params);

    // 大神（陪玩）技能
    @POST("app/peiwanMess/getGameSetList")
    Observable<BaseHttpResult<List<GameSetBean>>> getGameSetList(@Body Map<String, Object> params);

    /**
     * Returns one ServiceBean object rather than a list.
     */
    @POST("app/peiwanMess/getServiceData")
    Observable<BaseHttpResult<ServiceBean>> getServiceData(@Body Map<String, Object> params);

    @POST("app/peiwanMess/getIncomeBalance")
    Observable<BaseHttpResult<IncomeBean>> getIncomeBalance(@Body Map<String, Object> params);

    @POST("app/peiwanMess/setIsMjd")
    Observable<BaseHttpResult<Object>> setIsMjd(@Body Map<String, Object> params);

    /**
     * Here the method name and the path are spelled differently; callers use the method name,
     * while the server sees the path.
     */
    @POST("app/peiwanMess/getGameSetDetail")
    Observable<BaseHttpResult<GameSetDetailBean>> getGasmeSetDetail(@Body Map<String, Object> params);

    /**
     * This is the only array body: each map becomes one JSON object in a list, so several
     * properties go in one request.
     */
    @POST("app/peiwanMess/saveOrUpdateProperty")
    Observable<BaseHttpResult<Object>> saveOrUpdate(@Body List<Map<String, Object>> params);

    @POST("app/peiwanMess/setPeiwanMoney")
    Observable<BaseHttpResult<Object>> setPeiwanMoney(@Body Map<String, Object> params);

    @POST("app/peiwanMess/setPeiwanDefSkill")
    Observable<BaseHttpResult<Object>> setPeiwanDefSkill(@Body Map<String, Object> params);

    /**
     * Method name and path differ here too: updateWithPlay posts to updatePeiwan.
     */
    @POST("app/peiwanMess/updatePeiwan")
    Observable<BaseHttpResult<Object>> updateWithPlay(@Body Map<String, Object> params);

    @POST("app/peiwanMess/saveServiceVoice")
    Observable<BaseHttpResult<Object>> saveServiceVoice(@Body Map<String, Object> params);

    // 订单 (Xd: placed by me, Jd: taken by me)
    @POST("app/userOrderController/getOrderListXd")
    Observable<BaseHttpResult<BasePageResponse<OrderListBean>>> getOrderListXd(@Body Map<String, Object> params);

    /**
     * Same page shape and row model as getOrderListXd; only the path differs.
     */
    @POST("app/userOrderController/getOrderListJd")
    Observable<BaseHttpResult<BasePageResponse<OrderListBean>>> getOrderListJd(@Body Map<String, Object> params);

    /**
     * A single order comes back as the same OrderListBean used for the list rows.
     */
    @POST("app/userOrderController/getOrderDetail")
    Observable<BaseHttpResult<OrderListBean>> getOrderDetail(@Body Map<String, Object> params);

    @POST("app/userOrderController/userOrderWin")
    Observable<BaseHttpResult<Object>> userOrderWin(@Body Map<String, Object> params);

    @POST("app/userOrderController/userOrderJd")
    Observable<BaseHttpResult<Object>> userOrderJd(@Body Map<String, Object> params);

    @POST("app/userOrderController/userOrderCancel")
    Observable<BaseHttpResult<Object>> userOrderCancel(@Body Map<String, Object> params);

    @POST("app/userOrderController/userOrderCancelPwr")
    Observable<BaseHttpResult<Object>> userOrderCancelPwr(@Body Map<String, Object> params);

    // 字典 (dictCode)
    @POST("app/common/getDictItems")
    Observable<BaseHttpResult<List<DictionariesBean>>> getDictionariesData(@Body Map<String, Object> params);

    // 钱包
    @POST("app/wallet/coinExchangeBricks")
    Observable<BaseHttpResult<Object>> coinExchangeBricks(@Body Map<String, Object> params);

    @POST("app/wallet/bindThreePay")
    Observable<BaseHttpResult<Object>> bindThreePay(@Body Map<String, Object> params);

    // 实名认证
    @POST("app/user/info/anchorCertification")
    Observable<BaseHttpResult<Object>> anchorCertification(@Body Map<String, Object> params);

    /**
     * The status arrives as an untyped Object, so callers must inspect the raw value themselves.
     */
    @POST("app/user/info/getUserAuthStatus")
    Observable<BaseHttpResult<Object>> getUserAuthStatus(@Body Map<String, Object> params);

    // 钱包
    @POST("app/wallet/getWallet")
    Observable<BaseHttpResult<WallatBean>> getWallat(@Body Map<String, Object> params);

    @POST("app/wallet/getWalletDetails")
    Observable<BaseHttpResult<WallatDetailsBean>> getWallatDetails(@Body Map<String, Object> params);

    @POST("app/wallet/getRechargeList")
    Observable<BaseHttpResult<List<RechargeBean>>> getRechargeList(@Body Map<String, Object> params);

    /**
     * Answers with string pairs rather than a model, so the caller picks the entries it needs by
     * key.
     */
    @POST("app/wallet/recharge")
    Observable<BaseHttpResult<Map<String, String>>> recharge(@Body Map<String, Object> params);

    /**
     * The coupon list arrives whole as a plain list, with no page wrapper.
     */
    @POST("app/coupon/getCouponList")
    Observable<BaseHttpResult<List<CouponBean>>> getCouponList(@Body Map<String, Object> params);

    @POST("app/evaluate/orderEvaluate")
    Observable<BaseHttpResult<Object>> orderEvaluate(@Body Map<String, Object> params);

    @POST("app/peiwanMess/getPwAmount")
    Observable<BaseHttpResult<PwAmountBean>> getPwAmount(@Body Map<String, Object> params);

    @POST("app/peiwanMess/setIsJdbt")
    Observable<BaseHttpResult<Object>> setIsJdbt(@Body Map<String, Object> params);

    @POST("app/anchor/getRecommendBoss")
    Observable<BaseHttpResult<List<UserInfoBean>>> getRecommendBoss(@Body Map<String, Object> params);

    /**
     * Paged through BasePageResponse like the follow and order lists.
     */
    @POST("app/guild/getMyUnionList")
    Observable<BaseHttpResult<BasePageResponse<MyUnionMemberBean>>> getMyUnionList(@Body Map<String, Object> params);

    /**
     * getList reads the medals and setList posts changes back; the setter returns no model.
     */
    @POST("app/fansMedal/getList")
    Observable<BaseHttpResult<List<FansMedalBean>>> getFansMedalList(@Body Map<String, Object> params);

    @POST("app/fansMedal/setList")
    Observable<BaseHttpResult<Object>> setFansMedal(@Body Map<String, Object> params);
}
