/*
 * Declares the home-feature HTTP calls as a Retrofit interface. Every method is a POST to a path
 * relative to the Retrofit instance's base URL and returns an RxJava Observable of BaseHttpResult
 * wrapping that endpoint's payload. Most methods take one Map as the request body, which the
 * configured converter serializes, so this interface fixes no keys. Retrofit sends the request
 * only when the Observable is subscribed. Three search and list calls page their results inside
 * BasePageResponse; the other list endpoints return a plain List or ArrayList.
 */
package com.app.pipixiong.home;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.home.model.BannerItem;
import com.app.pipixiong.home.model.GameByClass;
import com.app.pipixiong.home.model.GameListBean;
import com.app.pipixiong.home.model.GamePropertyBean;
import com.app.pipixiong.home.model.GamePropertyByMatch;
import com.app.pipixiong.home.model.GanUpChatRoom;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.home.model.GanUpListBean;
import com.app.pipixiong.home.model.GanUpMatchChatRoom;
import com.app.pipixiong.home.model.GongHuiBean;
import com.app.pipixiong.home.model.HomeGameBean;
import com.app.pipixiong.home.model.OneKeyPwDetail;
import com.app.pipixiong.home.model.PwGameProperty;
import com.app.pipixiong.home.model.SearchRoomBean;
import com.app.pipixiong.home.model.SearchUserBean;
import com.app.pipixiong.home.model.SearchWordBean;
import com.app.pipixiong.home.model.VersionBean;
import com.app.pipixiong.home.model.WithPlayDetail;
import com.app.pipixiong.home.model.WithPlayDwBean;
import com.app.pipixiong.home.model.WithPlayListBean;
import com.app.pipixiong.user.model.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations at runtime, so changing a path string
 * changes the endpoint that is called.
 */
public interface HomeApiService {
	// 手机号码登录
	@POST("app/user/info/noAuth/phoneLogin")
	public Observable<BaseHttpResult<UserInfoBean>> phoneLogin(@Body Map<String, Object> params);

	/**
	 * 获取搜索关键字
	 */
	@POST("app/user/info/allSearch")
	public Observable<BaseHttpResult<SearchWordBean>> searchWords(@Body Map<String, Object> params);

	/**
	 * 搜索用户
	 */
	@POST("app/user/info/searchUser")
	public Observable<BaseHttpResult<BasePageResponse<SearchUserBean>>> searchUser(
			@Body Map<String, Object> params);

	/**
	 * 搜索房间列表
	 */
	@POST("app/user/info/searchRoom")
	public Observable<BaseHttpResult<BasePageResponse<SearchRoomBean>>> searchRoom(
			@Body Map<String, Object> params);

	/**
	 * 检查app版本
	 */
	@POST("app/info/checkAppVersion")
	public Observable<BaseHttpResult<VersionBean>> checkAppVersion(@Body Map<String, Object> params);

	// 同步当前经纬度
	@POST("app/user/info/synchroLongitudeLatitude")
	public Observable<BaseHttpResult<Object>> synchroLongitudeLatitude(
			@Body Map<String, Object> params);

	/**
	 * The code lbt is part of the path rather than the body, so changing params cannot select
	 * another code; the reply is a bare List of BannerItem with no paging wrapper.
	 */
	@POST("app/cms/getCmsByCode/lbt")
	public Observable<BaseHttpResult<List<BannerItem>>> getHomeBanner(
			@Body Map<String, Object> params);

	// 查询一起上分
	@POST("app/gangUp/getList")
	public Observable<BaseHttpResult<List<GanUpListBean>>> getGanUpList(@Body Map<String, Object> params);

	// 查询一起上分
	@POST("app/gangUp/getGameGuTopList")
	public Observable<BaseHttpResult<List<GanUpGameBean>>> getGameList(@Body Map<String, Object> params);

	// 查询根据游戏查询一起上分门类
	@POST("app/gangUp/getGameGuList")
	public Observable<BaseHttpResult<List<GameByClass>>> getGameGuList(@Body Map<String, Object> params);

	// 一起上分查询
	@POST("app/gangUp/match")
	public Observable<BaseHttpResult<GanUpMatchChatRoom>> ganUpMatch(@Body Map<String, Object> params);

	// 创建上分群
	@POST("app/gangUp/createRoom")
	public Observable<BaseHttpResult<GanUpChatRoom>> createRoom(@Body Map<String, Object> params);

	// 查询上分群
	@POST("app/gangUp/getUserSelfRoom")
	public Observable<BaseHttpResult<GanUpChatRoom>> getUserSelfRoom(@Body Map<String, Object> params);

	/**
	 * Shares its path prefix with the Room variant below but deserializes into GamePropertyByMatch
	 * rather than GamePropertyBean, so the two responses are not interchangeable.
	 */
	@POST("app/gangUp/getGamePropertyByGameIdMatch")
	public Observable<BaseHttpResult<List<GamePropertyByMatch>>> getGamePropertyByGameIdMatch(@Body Map<String, Object> params);

	// 查询上分群游戏属性
	@POST("app/gangUp/getGamePropertyByGameIdRoom")
	public Observable<BaseHttpResult<List<GamePropertyBean>>> getGamePropertyByGameIdRoom(@Body Map<String, Object> params);

	@POST("app/gameProperty/getGamePropertyByGameIdPwQuery")
	public Observable<BaseHttpResult<List<PwGameProperty>>> getGamePropertyByGameIdPwQuery(@Body Map<String, Object> params);
	/**
	 * getRgpdGame and getRgpdShenYou post to different paths, but both deserialize into lists of
	 * SearchRoomBean, the same item model that searchRoom pages over.
	 */
	@POST("app/rgpd/getRgpdGame")
	public Observable<BaseHttpResult<List<SearchRoomBean>>> getRgpdGame(@Body Map<String, Object> params);

	@POST("app/rgpd/getRgpdShenYou")
	public Observable<BaseHttpResult<List<SearchRoomBean>>> getRgpdShenYou(@Body Map<String, Object> params);

	/**
	 * 获取游戏列表
	 */
	@POST("app/game/getGameAll")
	public Observable<BaseHttpResult<List<GameListBean>>> getGames();


	/**
	 * Returns a single WithPlayDwBean rather than a list, though it shares the gameProperty path
	 * prefix with the list query above.
	 */
	@POST("app/gameProperty/getGamePropertyByGameIdDw")
	public Observable<BaseHttpResult<WithPlayDwBean>> getWithPlayDw(@Body Map<String, Object> params);

	/**
	 * A paged endpoint, so callers unwrap both BaseHttpResult and BasePageResponse to reach the
	 * WithPlayListBean items.
	 */
	@POST("app/peiwanMess/getPeiwanList")
	public Observable<BaseHttpResult<BasePageResponse<WithPlayListBean>>> getPeiwanList(@Body Map<String, Object> params);

	/**
	 * Returns one WithPlayDetail; the calls after it, through payOrder, declare Object as their
	 * payload, so their replies carry no specific model type.
	 */
	@POST("app/peiwanMess/getPeiwanQueryDetail")
	public Observable<BaseHttpResult<WithPlayDetail>> getPeiwanDetail(@Body Map<String, Object> params);
	// 申请陪玩
	@POST("app/peiwanMess/sqPeiwan")
	public Observable<BaseHttpResult<Object>> applyWithPlay(@Body Map<String, Object> params);

	// 立即下单
	@POST("app/peiwanMess/peiwanXiaDanInit")
	public Observable<BaseHttpResult<Object>> submitOrder(@Body Map<String, Object> params);

	// 立即付款
	@POST("app/userOrderController/userOrderPay")
	public Observable<BaseHttpResult<Object>> payOrder(@Body Map<String, Object> params);

	// 一键陪玩-列表
	@POST("app/peiwanYjzr/getPeiwanYjzrIndex")
	public Observable<BaseHttpResult<OneKeyPwDetail>> getPeiwanYjzrIndex(@Body Map<String, Object> params);

	// 选择强势陪玩
	@POST("app/peiwanYjzr/peiwanYjzrXr")
	public Observable<BaseHttpResult<Object>> chooseGodPlayer(@Body Map<String, Object> params);

	// 一键陪玩-初始化信息
	@POST("app/peiwanYjzr/peiwanYjzrInit")
	public Observable<BaseHttpResult<OneKeyPwDetail.PeiwanYjzrXrVo>> peiwanYjzrInit(@Body Map<String, Object> params);

	/**
	 * Sends no body, like getGames and getMoreGame, and its path does not start with app/, unlike
	 * every other path in this interface.
	 */
	@POST("functionmenu/functionMenuList/menuList")
	public Observable<BaseHttpResult<HomeGameBean>> getHomeGameMenu();

	/**
	 * 获取更多游戏
	 */
	@POST("app/game/getGameList")
	public Observable<BaseHttpResult<List<GameListBean>>> getMoreGame();

	/**
	 * 公会认证列表
	 */
	@POST("app/anchorauth/anchorauthList")
	public Observable<BaseHttpResult<ArrayList<GongHuiBean>>> getAuthList(
			@Body Map<String, Object> params);

	/**
	 * 公会认证：获取我的认证信息
	 */
	@POST("app/anchorauth/getmyanchorauthinfo")
	public Observable<BaseHttpResult<GongHuiBean>> getAuthMyInfo();

}
