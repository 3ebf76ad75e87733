/*
 * Connects JavaScript calls from a page in an AgentWeb WebView to native actions of the hosting
 * BaseWebActivity. The page can close the activity, open the friend list, recharge or another web
 * page, confirm an HTTP "open" request in a dialog, read the cached user profile back, and drive a
 * NERtc audio channel. Methods marked @JavascriptInterface are the entry points, and those that
 * build dialogs or touch the RTC engine hop to the UI thread first. Network calls run on
 * RequestManager's thread pool and report back on the main thread. The audio path shares
 * isInitChannelSuccess: ope "0" joins only while it is false, and ope "1" leaves and clears it.
 */
package com.app.pipixiong.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.JsonUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.URLs;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl.NERtcCallbackExImpl;
import com.app.pipixiong.mine.activity.MyFriendListActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.BjBean;
import com.app.pipixiong.user.model.BjUserInfo;
import com.app.pipixiong.user.model.JsUserParams;
import com.app.pipixiong.user.model.LoginResponseBean;
import com.app.pipixiong.webview.JoinChannelBean;
import com.app.widget.dialog.CommonDialog;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AndroidInterface{

    private Handler deliver = new Handler(Looper.getMainLooper());
    private AgentWeb agent;
    private BaseWebActivity activity;
    /**
     * Set true only when joinChannel gets result 0 from the engine, and reset by ope "1".
     * joinChannel reads it to skip a second join, and the activity can read it through the getter.
     */
    private boolean isInitChannelSuccess = false;

    public boolean isInitChannelSuccess() {
        return isInitChannelSuccess;
    }

    public AndroidInterface(AgentWeb agent, BaseWebActivity activity) {
        this.agent = agent;
        this.activity = activity;
    }

    @JavascriptInterface
    public void sd_actionBack(String data) {
        activity.finish();
    }


    @JavascriptInterface
    public void sd_inviteMyFriend(String data) {
        activity.startActivity(new Intent(activity, MyFriendListActivity.class));
    }


    @JavascriptInterface
    public void sd_syncUserInfo(String data) {
        // JavascriptInterface methods are called on a WebView background thread, so the work is
        // posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 // The room id is read when the runnable runs. sysUserInfo returns early when it
                 // is empty, but refreshUserInfo still runs.
                 final String roomId = BxApplication.getApp().playingRoomId;
                sysUserInfo(roomId);
                UserUtil.refreshUserInfo(activity, null);
            }
        });

    }

    @JavascriptInterface
    public void sd_goRecharge(String data) {
        // The page picks the recharge index: "2" gives 6, and any other value, including null,
        // gives 5.
        int index = 5;
        if("2".equals(data)){
            index = 6;
        }
        activity.startActivity(RechargeActivity.buildIntent(activity, index));
    }

    @JavascriptInterface
    public void sd_sendGift(String data) {
        UiUtil.toast("送礼");
    }

    @JavascriptInterface
    public void open_bj(String  data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Parsing happens on the bridge thread before anything is posted, so malformed JSON throws
        // out of this call and no dialog is built.
        final BjBean bj = new Gson().fromJson(data, BjBean.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The right button sends the request. The left button only uses the default
                // listener behaviour.
                final CommonDialog dialog = CommonDialog.createDialogWith2ButtonNoTitle(activity, Util.checkNull(bj.getMessage()), "取消", "确定",
                        new CommonDialog.DefaultOnClickFor2ButtonListener() {
                            @Override
                            public void onClickRightButton() {
                                super.onClickRightButton();
                                try {
                                    Map<String, Object> map = new ArrayMap<>();
                                    // The request carries the parsed id as authorId, a fixed
                                    // number of 1 and, when present, the activity's second user
                                    // id.
                                    map.put("authorId", bj.getId());
                                    map.put("number",1);

                                    if (!TextUtils.isEmpty(activity.getUserId_2())){
                                        map.put("targetUserId",activity.getUserId_2());
                                    }
                                    RequestManager.getInstance().createRequestService(UserApiService.class).openBj(map)
                                            .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseHttpObserver<BjUserInfo>(activity) {
                                                @Override
                                                public void onSuccess(BjUserInfo data) {
                                                    UiUtil.toast("开通成功");
                                                    // On success the nickname is sent through
                                                    // editUserInfo, which then closes the activity
                                                    // whatever the outcome.
                                                    editUserInfo();
                                                }

                                                @Override
                                                public void onFail(int code, String msg) {
                                                    super.onFail(code, msg);



                                                }
                                            });

                                } catch (Exception e) {
                                }
                            }
                        });
                // The runnable can run after the activity has started finishing, so the dialog is
                // shown only while it is still alive.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }
        });

    }

    @JavascriptInterface
    public void sd_getUserInfo(String data) {

        // Built from PPUserInfoManager's cached user, with the user id sent as openid. The JSON
        // goes back to the page by calling its setLocation function.
        JsUserParams params = new JsUserParams();
        params.setAvatar(PPUserInfoManager.getsUserInfo().getHeadImg());
        params.setNickname(PPUserInfoManager.getsUserInfo().getNickName());
        params.setOpenid(PPUserInfoManager.getsUserInfo().getUserId());
        params.setSex(PPUserInfoManager.getsUserInfo().getSex());
        String string = new Gson().toJson(params);
        agent.getJsAccessEntrace().quickCallJs("setLocation",string);

    }


    /**
     * Sends the current cached nickname to the server. On success it closes the activity and
     * replaces the cached user when the response carries one. On failure it only closes the
     * activity.
     */
    private void editUserInfo(){

        Map<String,Object> map = new HashMap<>();
        map.put("nickName", PPUserInfoManager.getNickName());

        RequestManager.getInstance().createRequestService(UserApiService.class).editUserInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginResponseBean>(activity) {
                    @Override
                    public void onSuccess(LoginResponseBean data) {
                        activity.finish();
                        if(data != null && data.getUserInfo() != null){
                            PPUserInfoManager.setUserInfo(data.getUserInfo());
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                        activity.finish();

                    }

                });

    }

    /**
     * Reports the room id to the server. Both callbacks are empty, so the reply is not used.
     */
    private void sysUserInfo(String roomId) {

        if (StringUtil.isEmpty(roomId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);

        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).sysUserInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(activity) {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @JavascriptInterface
    public void sd_to_game(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // The session token goes only to the app's own server.
        String gameUrl = URLs.isOwnHost(url)
                ? url + String.format(Locale.US, "?token=%s&app=2", PPUserInfoManager.getToken()) : url;
        activity.startActivity(BaseWebActivity.buildIntent(activity,gameUrl));
    }

    /**
     * Handed to the engine in init. It logs the join result code and ignores leave events.
     */
    private final NERtcCallbackExImpl callback = new NERtcCallbackExImpl(){
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed) {
            Log.e("chat_room_init",result +"");
        }

        @Override
        public void onLeaveChannel(int result) {

        }
    };

    @JavascriptInterface
    public void sd_openGameAudio(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from parsing or from the engine is swallowed here, so a bad
                    // message cannot crash the UI thread.
                    joinChannel(data);
                }catch (Exception e){

                }

            }
        });

    }

    /**
     * Reads an ope code from the page's JSON. "0" joins, "1" leaves, "2" and "3" unmute and mute
     * playout, and "4" and "5" enable and disable the microphone. A null bean, an empty ope or any
     * other code does nothing.
     */
    private void joinChannel(String data){
        JoinChannelBean channelBean = JsonUtil.parseObject(data, JoinChannelBean.class);

        if (channelBean == null) {
            return;
        }
        String ope = channelBean.ope;
        if (StringUtil.isEmpty(ope)) {
            return;
        }
        // A join is tried only while no earlier join succeeded, so a repeated "0" after success is
        // ignored until "1" clears the flag.
        if ("0".equals(ope) && !isInitChannelSuccess) {
            isInitChannelSuccess = false;
            init();
            NERtcEx instance = NERtcEx.getInstance();
            // Audio is configured in this order: audio profile, auto-subscribe to remote audio,
            // then local audio, all before joinChannel.
            instance.setAudioProfile(1,1);
            NERtcParameters neRtcParameters = new NERtcParameters();
            neRtcParameters.setBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO,true);
            NERtcEx.getInstance().setParameters(neRtcParameters);
            instance.enableLocalAudio(true);
            int code = -1;
            try {
                // uId is parsed as a long. If the parse or the join throws, code stays -1, the
                // flag stays false, and the next "0" retries init and join.
                code = instance.joinChannel(channelBean.token, channelBean.roomId, Long.valueOf(channelBean.uId));
            }catch (Exception e){

            }
            if (code == 0) {//初始化成功
                isInitChannelSuccess = true;
                instance.setSpeakerphoneOn(true);
                instance.enableEarback(true, 100);
                instance.setEarbackVolume(100);
                // A Handler built without a looper binds to the current thread's looper, which is
                // the main one because joinChannel runs from runOnUiThread. Earback stays on for
                // about 500 ms and then is switched off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.enableEarback(false, 100);
                    }
                }, 500);

            }
        } else if ("1".equals(ope)) {
            // Clearing the flag before leaving lets a later "0" run a full init and join again.
            isInitChannelSuccess = false;
            NERtcEx.getInstance().leaveChannel();
        } else if ("2".equals(ope)) {//开启音乐
            NERtcEx.getInstance().setPlayoutDeviceMute(false);
        } else if ("3".equals(ope)) {//关闭音乐
            NERtcEx.getInstance().setPlayoutDeviceMute(true);
        } else if ("4".equals(ope)) {//开启话筒
            NERtcEx.getInstance().enableLocalAudio(true);
        } else if ("5".equals(ope)) {//关闭话筒
            NERtcEx.getInstance().enableLocalAudio(false);
        }
    }


    /**
     * Called before each join attempt. Any exception from option setup or engine init is
     * swallowed, and joinChannel carries on with the engine calls anyway.
     */
    private void init() {
          try {
              NERtcOption option = new NERtcOption();
              option.logLevel = 6;
              NERtcEx.getInstance().init(activity, "YOUR_NERTC_APP_KEY", callback,option);
          }catch (Exception e){

          }


    }

}
