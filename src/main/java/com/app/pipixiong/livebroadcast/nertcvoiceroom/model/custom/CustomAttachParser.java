/*
 * Turns a custom message's JSON text into the matching attachment and builds that text back from
 * type, behavior and data. parse reads the outer type to pick a subclass, passes behavior to those
 * that take one, then lets the subclass read the data part through fromJson; packData is the
 * inverse, used by CustomAttachment.toJson.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import com.app.common.utils.JsonUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_BEHAVIOR = "behavior";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        JSONObject object = JsonUtil.parse(json);
        if(object == null){
            return null;
        }
        // optInt gives 0 for a missing type, and 0 matches no case below, so such a message yields
        // null.
        int type = object.optInt(KEY_TYPE);
        String behavior = object.optString(KEY_BEHAVIOR);
        // The data part may arrive as a nested object or as a string holding JSON; optJSONObject
        // returns null for the string form, so that string is parsed again. If data is still null,
        // fromJson skips parsing.
        JSONObject data = object.optJSONObject(KEY_DATA);
        if(data == null){
            data = JsonUtil.parse(object.optString(KEY_DATA));
        }
        // Example: {"type":20,"behavior":"b","data":{"activityName":"A"}} gives an
        // ActivityMsgAttachment with behavior "b" and activityName "A"; a type with no case, such
        // as 105, gives null.
        switch (type) {
            case CustomAttachmentType.SEND_GIFT:
                attachment = new SendGiftMsgAttachment();
                break;
            case CustomAttachmentType.ORDER_MSG:
                attachment = new OrderMsgAttachment(behavior);
                break;
            case CustomAttachmentType.ACTIVITY_MSG:
                attachment = new ActivityMsgAttachment(behavior);
                break;
            case CustomAttachmentType.SHARE_GAME:
                attachment = new ShareGameAttachment();
                break;
            case CustomAttachmentType.SHARE_ROOM:
                attachment = new ShareRoomAttachment();
                break;
            case CustomAttachmentType.OPERATE_MSG:
                attachment = new OperateMsgAttachment(behavior);
                break;
            case CustomAttachmentType.CLOSER_ROOM:
                attachment = new CloseRoomAttach();
                break;
            case CustomAttachmentType.GLOBAL_NOTICE_EVENT:
                attachment = new GlobalNoticeEventAttachment(behavior);
                break;
            case CustomAttachmentType.ROOM_EVENT:
                attachment = new RoomEventAttachment(behavior);
                break;
            case CustomAttachmentType.NOBILITY_EVENT:
                attachment = new NobilityEventAttachment(behavior);
                break;
            case CustomAttachmentType.AIR_TICKET:
                attachment = new AirTicketAttachment(behavior);
                break;
            case CustomAttachmentType.INVITE_SEAT:
                attachment = new InviteSeatAttachment(behavior);
                break;
            default:
                break;
        }
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    /**
     * A null behavior is dropped by put and a null data is skipped, so a payload-less attachment
     * packs to just its type; on JSONException the partly built object is still returned.
     */
    public static String packData(int type, String behavior, JSONObject data) {
        JSONObject object = new JSONObject();

        try {
            object.put(KEY_TYPE, type);
            object.put(KEY_BEHAVIOR, behavior);
            if(data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
