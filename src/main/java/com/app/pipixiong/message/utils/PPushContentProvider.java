/*
 * Builds the push text and extra payload for an outgoing IM message. The text is the message
 * content, prefixed with the team name and a nick for team chats, or a bracketed label chosen by
 * media type. The payload holds the session type and id, plus hwField, vivoField and oppoField
 * blocks. The hwField block is a deep-link intent, vivoField is a classification, and oppoField
 * names an activity with session parameters. Building the payload also sets it on the message
 * itself as a side effect.
 */
package com.app.pipixiong.message.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.message.uikit.api.model.main.CustomPushContentProvider;
import com.app.pipixiong.message.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        return getContent(message);
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }

    /**
     * The nick comes from the current cached account, not the message sender. On a cache miss a
     * remote fetch is started, but this call still uses an empty nick.
     */
    private String getContent(IMMessage message) {
        if (message == null) {
            return null;
        }
        String nick = "";
        String from = DemoCache.getAccount();
        NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(from);
        if (userInfo == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(from, null);
        }
        if (userInfo != null) {
            nick = userInfo.getName();
        }
        if (message.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(message.getSessionId());
            // Example: team "A", nick "Bob" and text "hi" give "(群：A) Bob: hi". An unknown team
            // gives an empty name.
            return String.format("(群：%s) ", new Object[]{team != null ? team.getName() : ""}) + createDefaultContent(nick, message);
        }
        return createDefaultContent(nick, message);
    }

    private Map<String, Object> getPayload(IMMessage message) {
        if (message == null) {
            return null;
        }
        Map<String, Object> payload = new HashMap();
        int sessionType = message.getSessionType().getValue();
        payload.put("sessionType", Integer.valueOf(sessionType));
        String sessionId = "";
        // Team pushes route by team id and P2P pushes by the sender's account. Other session types
        // leave the id empty, so the sessionId key is omitted.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionId = message.getSessionId();
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionId = message.getFromAccount();
        }
        if (!TextUtils.isEmpty(sessionId)) {
            payload.put("sessionId", sessionId);
        }
        // iosPushConfig runs last and stores this same map on the message, so the returned map and
        // the message's payload are one object.
        setHwField(payload, sessionType, sessionId);
        setVivoField(payload);
        setOppoField(payload, sessionType, sessionId);
        iosPushConfig(payload, message);
        return payload;
    }

    private void iosPushConfig(Map<String, Object> pushPayload, IMMessage message) {
        if (pushPayload == null) {
            pushPayload = new HashMap();
        }
        if (playVoiceIMMessage(message)) {
            pushPayload.put("isPlayVoice", 1);
            Map<String, Object> apsField = new HashMap();
            apsField.put("mutable-content", 1);
            pushPayload.put("apsField", apsField);
        }
        message.setPushPayload(pushPayload);
    }

    public static boolean playVoiceIMMessage(IMMessage message) {
        message.getAttachment();
        return false;
    }

    private String createDefaultContent(String nick, IMMessage message) {
        if (message == null) {
            return null;
        }
        // Any non-empty content wins over media labels, so a media message that carries text shows
        // that text.
        if (message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(message.getContent())) {
            if (message.getSessionType() == SessionTypeEnum.Team) {
                return nick + ": " + message.getContent();
            }
            return message.getContent();
        }
        // Media types without a label fall back to a generic new-message line.
        String from = "";switch (message.getMsgType()) {
            case image:
                from = "[图片]";
                break;
            case audio:
                from = "[语音]";
                break;
            case video:
                from = "[视频]";
                break;
            case file:
                from = "[文件]";
                break;
            case location:
                from = "[位置]";
                break;
            default:
                return "您收到一条新消息";
        }
        return from;
    }

    private void setHwField(Map<String, Object> payload, int sessionType, String sessionId) {
        Intent intent = new Intent("android.intent.action.VIEW");
        String title = String.format("com.app.pipixiong" + "/deeplink?sessionID=%s&sessionType=%s", new Object[]{sessionId, Integer.valueOf(sessionType)});
        intent.setData(Uri.parse("pushscheme://" + title));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Serialises the whole intent, including its flags and data URI, into one intent-scheme
        // string.
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject clickAction = new JSONObject();
        JSONObject hwField = new JSONObject();
        try {
            clickAction.putOpt("type", Integer.valueOf(1)).putOpt("intent", intentUri);
            hwField.putOpt("click_action", clickAction);
            // If building the JSON throws, hwField is left out and the payload goes out without
            // it.
            payload.put("hwField", hwField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setVivoField(Map<String, Object> payload) {
        if (payload == null) {
            payload = new HashMap();
        }
        Map<String, Object> vivoField = new HashMap();
        vivoField.put("classification", Integer.valueOf(1));
        payload.put("vivoField", vivoField);
    }

    private void setOppoField(Map<String, Object> pushPayload, int sessionType, String sessionId) {
        Map<String, Object> oppoField = new HashMap();
        oppoField.put("click_action_type", Integer.valueOf(4));
        oppoField.put("click_action_activity", "com.app.pipixiong.common.activity.OppoPushActivity");
        JSONObject actionParameters = new JSONObject();
        try {
            actionParameters.putOpt("sessionId", sessionId);
            actionParameters.putOpt("sessionType", Integer.valueOf(sessionType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parameters go in as a JSON string, not a nested map. If putOpt fails part-way, the
        // string holds only the fields already set.
        oppoField.put("action_parameters", actionParameters.toString());
        // Unlike the other helpers, this one writes straight into pushPayload, so the map must not
        // be null here.
        pushPayload.put("oppoField", oppoField);
    }
}
