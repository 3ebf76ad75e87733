/*
 * Handles a tap on a push notification. It wraps the payload's sessionId in a placeholder P2P text
 * message with empty content. It then starts the welcome screen, passing that one-item list, or
 * null without a payload, under the notify-content extra.
 */
package com.app.pipixiong.message.utils;

import android.content.Context;
import android.content.Intent;

import com.app.pipixiong.home.activity.WelcomeActivity;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

public class HnMixPushMessageHandler implements MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        ArrayList<IMMessage> msgList = new ArrayList<>();
        if (payload != null) {
            msgList.add(MessageBuilder.createTextMessage(payload.get("sessionId"), SessionTypeEnum.P2P, ""));
        }
        // Sends null instead of an empty list, so the receiver sees the extra as absent content.
        if (msgList.size() == 0) {
            msgList = null;
        }
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", msgList);
        // NEW_TASK is required because the given context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int type) {
        return false;
    }
}
