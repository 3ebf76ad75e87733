/*
 * Opens a live room. enterRoom checks its inputs, closes any open anchor or audience screen when
 * the requested room differs from the one now playing, then asks for a token asynchronously. On
 * success, the handler passes the token to jumpToRoomActivity. That method caches the token and
 * starts the anchor screen if the signed-in user owns the room; otherwise it starts the audience
 * screen.
 */
package com.app.pipixiong.livebroadcast;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.livebroadcast.model.AccountInfo;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.CommonRequestUtil;

public class ChatRoomUtil {

    public static void enterRoom(final Activity activity, final String roomId) {
        LogUtil.d("xc-------enterRoom----start-=roomId=" + roomId);
        // Returns without doing anything if the activity is null or finishing, or if roomId is
        // empty.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (StringUtil.isEmpty(roomId)) {
            return;
        }
        String mCurrentRoomNo = BxApplication.getApp().playingRoomId;
        Log.e("xc-------enterRoom---", "mCurrentRoomNo==" + mCurrentRoomNo + "==roomId==" + roomId);
        // Screens are closed only when switching rooms, so entering the room already playing keeps
        // them open.
        if (!StringUtil.equal(mCurrentRoomNo, roomId)) {
            AnchorActivity anchorActivity = (AnchorActivity) ActivityStackManager.getInstance().getActivity(AnchorActivity.class);
            if (anchorActivity != null) {
                anchorActivity.doFinishActivity();
            }
            AudienceActivity audienceActivity = (AudienceActivity) ActivityStackManager.getInstance().getActivity(AudienceActivity.class);
            if (audienceActivity != null) {
                audienceActivity.doFinishActivity();
            }
        }
        LogUtil.d("xc-------enterRoom-----=roomId=" + roomId);
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        CommonRequestUtil.getYunXinToken(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Only a result of 0 opens a room; any other value is ignored silently.
                    case 0:
                        LogUtil.d("xc-------云信获取what=" + msg.what + ",token=" + msg.obj);
                        String token = (String) msg.obj;
                        jumpToRoomActivity(activity, roomId, token);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private static void jumpToRoomActivity(Activity activity, String roomId, String token) {
        // The token is saved into the cached account before either screen is started.
        AccountInfo info = DemoCache.getAccountInfo();
        info.token = token;
        DemoCache.saveAccountInfo(info);

        UserInfoBean mUserInfoBean = PPUserInfoManager.getsUserInfo();
        // With no user info, the user always joins as audience.
        if (mUserInfoBean == null) {
            AudienceActivity.start(activity, roomId);
        } else {
            // If roomNo is "123" and roomId is "123", AnchorActivity starts; any other roomNo
            // starts AudienceActivity.
            if (StringUtil.getString(mUserInfoBean.getRoomNo()).equals(roomId)) {
                Log.e("enterRoom==",  "jumpToRoomAnchor==" + roomId);
                AnchorActivity.start(activity, roomId);
            } else {
                Log.e("enterRoom==",  "jumpToRoomAudience==" + roomId);
                AudienceActivity.start(activity, roomId);
            }
        }
    }
}
