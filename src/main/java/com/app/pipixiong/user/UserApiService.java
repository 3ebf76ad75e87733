/*
 * Retrofit interface for the account, login and feedback endpoints. Every method is a POST that
 * sends its map argument whole as the request body, converted by the converter the Retrofit
 * instance uses. Each reply is wrapped in BaseHttpResult and delivered through an RxJava
 * Observable. LoginResponseBean is the payload for all login, phone-binding and profile-editing
 * calls.
 */
package com.app.pipixiong.user;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.user.model.BjUserInfo;
import com.app.pipixiong.user.model.LoginResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods take a raw key-value map, so field names and value types are not checked at compile
 * time.
 */
public interface UserApiService {

    /**
     * QQ login. The path is resolved against the base URL of the Retrofit instance, and the map
     * carries whatever fields the caller builds.
     */
    @POST("app/qq/noAuth/login")
    Observable<BaseHttpResult<LoginResponseBean>> loginByQQ(@Body Map<String, Object> parmas);

    /**
     * WeChat counterpart of loginByQQ, with the same body and reply types.
     */
    @POST("app/wechat/noAuth/login")
    Observable<BaseHttpResult<LoginResponseBean>> loginByWX(@Body Map<String, Object> parmas);

    //一键登陆
    @POST("app/quickpass/oneClick")
    Observable<BaseHttpResult<LoginResponseBean>> oneKeyLogin(@Body Map<String, Object> body);

    //短信登录
    @POST("app/user/info/noAuth/phoneLogin")
    Observable<BaseHttpResult<LoginResponseBean>> phoneLogin(@Body Map<String, Object> body);

    //PK 接口
    @POST("app/roompk/pk_start")
    Observable<BaseHttpResult<String>> pkStart(@Body Map<String, Object> body);

    //获取验证码
    @POST("app/user/info/noAuth/sms")
    Observable<BaseHttpResult<Object>> getSmsCode(@Body Map<String, Object> parmas);

    //完善用户资料
    @POST("app/user/info/perfect")
    Observable<BaseHttpResult<LoginResponseBean>> perfectUserInfo(@Body Map<String, Object> parmas);

    //编辑用户资料
    @POST("app/user/info/update")
    Observable<BaseHttpResult<LoginResponseBean>> editUserInfo(@Body Map<String, Object> parmas);

    //个人信息
    @POST("app/user/info/info")
    Observable<BaseHttpResult<PersonInfoBean>> getUserInfo(@Body Map<String, Object> parmas);

    /**
     * The only call here whose payload is BjUserInfo.
     */
    @POST("app/authority/open")
    Observable<BaseHttpResult<BjUserInfo>> openBj(@Body Map<String, Object> parmas);

    //聊天室举报
    @POST("app/user/info/topOff")
    Observable<BaseHttpResult<Object>> report(@Body Map<String, Object> parmas);

    //用户意见反馈
    @POST("feedback/feedBack/feedBack")
    Observable<BaseHttpResult<Object>> feedBack(@Body Map<String, Object> parmas);

    //房间意见反馈
    @POST("roomfeedback/roomfeedback/roomFeedBack")
    Observable<BaseHttpResult<Object>> suggestionFeedBack(@Body Map<String, Object> parmas);

    //qq登陆绑定手机号
    @POST("app/qq/noAuth/qqBindUser")
    Observable<BaseHttpResult<LoginResponseBean>> qqLoginBindPhone(@Body Map<String, Object> parmas);

    //wx登陆绑定手机号
    @POST("app/wechat/noAuth/weChatBindUser")
    Observable<BaseHttpResult<LoginResponseBean>> wxLoginBindPhone(@Body Map<String, Object> parmas);

    //关注房间
    @POST("app/user/info/collect")
    Observable<BaseHttpResult<Object>> collectRoom(@Body Map<String, Object> parmas);


}
