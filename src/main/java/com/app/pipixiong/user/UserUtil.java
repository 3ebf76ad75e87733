/*
 * Static helpers for the current user and for chat messages. They convert between plain user ids
 * and IM account ids that carry the URLs.nimAccountPre prefix, and map numeric codes (bubble type,
 * level, sex) to drawable resources. They also fire background requests whose results are stored
 * in PPUserInfoManager or passed to a callback. Each request builds a parameter map, runs on the
 * RequestManager thread pool and is observed on the Android main thread, so success handlers can
 * touch views and shared user state directly. Failures of the user-info and charm requests are
 * ignored; callers learn of success only through a Handler message or GetCharmValueCallback.
 */
package com.app.pipixiong.user;

import android.app.Activity;
import android.os.Handler;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.model.RoomCharmValueBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.widget.GetCharmValueCallback;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.user.model.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserUtil {
    
    /**
     * Strips the IM prefix to get the plain user id. String.replace removes every occurrence of
     * the prefix, not just a leading one: with prefix P, "P1024" yields "1024", and "1024" comes
     * back unchanged.
     */
    public static String getUserId(String userId) {
        if (StringUtil.getString(userId).contains(URLs.nimAccountPre)) {
            userId = userId.replace(URLs.nimAccountPre, "");
        }
        return userId;
    }
    
    
    /**
     * Inverse of getUserId: prepends the prefix only when it is not already contained anywhere in
     * the id, so applying it twice to "1024" still gives "P1024" rather than "PP1024".
     */
    public static String getNimUserId(String userId) {
        if (!(StringUtil.getString(userId).contains(URLs.nimAccountPre))) {
            userId = URLs.nimAccountPre + userId;
        }
        return userId;
    }

    /**
     * Re-fetches the logged-in user's profile, stores it in PPUserInfoManager, then sends an empty
     * message with what 0 to mHandler so the caller can refresh its views. Sends no request when
     * activity is null or no user id is stored.
     */
    public static void refreshUserInfo(Activity activity, Handler mHandler) {
        if (activity == null) {
            return;
        }
        if (StringUtil.isEmpty(PPUserInfoManager.getUserId())) {
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance().createRequestService(UserApiService.class).getUserInfo(stringObjectMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PersonInfoBean>("send_gift") {
                    @Override
                    public void onSuccess(PersonInfoBean bodyData) {
                        // The response arrives on the main thread some time after the request;
                        // stale results are dropped once the activity is closing.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (bodyData == null) {
                            return;
                        }
                        UserInfoBean userInfo = bodyData.getUserInfo();
                        if (userInfo != null) {
                            PPUserInfoManager.setUserInfo(userInfo);
                        }
                        // The handler is signalled even when the body carried no UserInfoBean, as
                        // long as the body itself was non-null.
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });

    }


    /**
     * Asks for the charm value of a user in a room. account may be an IM id, so it is converted to
     * the plain id first. With an empty account no request is sent and the callback is not
     * invoked.
     */
    public static void getCharmValue(String roomId, String account, GetCharmValueCallback callback) {
        if (StringUtil.isEmpty(account)) {
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("roomId", roomId);
        stringObjectMap.put("userId", getUserId(account));
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getRoomCharmValue(stringObjectMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RoomCharmValueBean>("get_char_value") {
                    @Override
                    public void onSuccess(RoomCharmValueBean data) {
                        if (data == null) {
                            return;
                        }
                        if (callback != null) {
                            // Only the glamour value is passed on; with a null callback the
                            // request still runs but its result is discarded.
                            callback.getCharmValue(data.getGlamourValue());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * Picks the chat bubble background for a voice room message. The current user's own message
     * uses the locally stored bubble type. Other messages take it from the "bubbleType" entry of
     * the message's remote extension, or 0 when there is no extension. Types 1 and 2 pick
     * bubble_bg1 and bubble_bg2; any other value picks the plain message shape.
     */
    public static int getMsgBg(VoiceRoomMessage msg) {
        int bubbleType;
        // msg.account is compared after stripping the IM prefix, because the stored user id is
        // compared in its plain form.
        if (PPUserInfoManager.getUserId().equals(getUserId(msg.account))) {
            bubbleType = PPUserInfoManager.getUserBubbleType();
        } else {
            Map<String, Object> remoteExtension = msg.remoteExtension;
            if (remoteExtension != null) {
                bubbleType = StringUtil.toInt(remoteExtension.get("bubbleType"));
            } else {
                bubbleType = 0;
            }
        }
        int res = R.drawable.shape_msg_content_bg;
        if (bubbleType == 1) {
            res = R.drawable.bubble_bg1;
        } else if (bubbleType == 2) {
            res = R.drawable.bubble_bg2;
        }
        return res;
    }

    /**
     * Fetches the authentication status with an empty parameter map and writes it into the stored
     * user info. The activity is cast to BaseActivity for the observer, so it must be one.
     */
    public static void getUserAuthStatus(Activity activity) {
        HashMap<String, Object> param1 = new HashMap<>();
        RequestManager.getInstance().createRequestService(MineApiService.class).getUserAuthStatus(param1)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) activity) {
                    @Override
                    public void onSuccess(Object bodyData) {
                        // Only an Integer body updates the status; any other body type is ignored.
                        // The stored info object is changed and then handed back to setUserInfo.
                        if (bodyData instanceof Integer) {
                            int authStatus = (int) bodyData;
                            UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
                            userInfo.setAuthStatus(authStatus);
                            PPUserInfoManager.setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Clamps a displayed age to 18..99: 15 becomes 18, 120 becomes 99, 30 stays 30.
     */
    public static int getAge(int age) {
        if (age < 18) {
            return 18;
        }
        if (age > 99) {
            return 99;
        }
        return age;
    }

    /**
     * Maps levels 1 to 7 to their badge drawables. Any other level, such as 0 or 8, returns 0,
     * which is not a valid resource id, so callers must check before using it.
     */
    public static int getLevelImage(int level) {
        if (level == 1) {
            return R.drawable.ic_level_one;
        }
        if (level == 2) {
            return R.drawable.ic_level_two;
        }
        if (level == 3) {
            return R.drawable.ic_level_three;
        }
        if (level == 4) {
            return R.drawable.ic_level_four;
        }
        if (level == 5) {
            return R.drawable.ic_level_five;
        }
        if (level == 6) {
            return R.drawable.ic_level_six;
        }
        if (level == 7) {
            return R.drawable.ic_level_seven;
        }
        return 0;
    }

    /**
     * Sex code 1 gets the man background; every other value, including 2 and unknown codes, gets
     * the pink one.
     */
    public static int getSexBg(int sex) {
        if (sex == 1) {
            return R.drawable.shape_btn_man_pink_8;
        }
        return R.drawable.shape_btn_pink_9;
    }

    /**
     * 1 maps to the man icon and 2 to the woman icon; anything else returns 0, meaning no icon.
     */
    public static int getSexImage(int sex) {
        if (sex == 1) {
            return R.drawable.ic_man;
        }
        if (sex == 2) {
            return R.drawable.ic_woman;
        }
        return 0;
    }
}
