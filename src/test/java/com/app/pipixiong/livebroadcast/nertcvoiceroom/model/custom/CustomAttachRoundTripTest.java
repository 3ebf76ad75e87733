/*
 * Checks that CustomAttachParser round-trips each custom attachment type it maps. check packs a
 * type, the behavior string "b" and optional data into an envelope with packData and parses it. It
 * then asserts the resulting class and whether behavior survived, and that toJson(false) repeats
 * the type and each given data field. Parsing that packed text a second time must give the same
 * class and identical text. The test ends with spot checks: an OPERATE_MSG whose data has its own
 * "type", a ROOM_RANK_LIST envelope that parses to null, and an AIR_TICKET without a name.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every type CustomAttachParser maps: parse an envelope, pack it again, parse the packed text.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachRoundTripTest {

    /**
     * One parser is shared by every check in the test, and parse is called on it repeatedly.
     */
    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void packAndParseEveryMappedType() throws Exception {
        // keepsBehavior false means the parsed attachment reports null behavior even though "b"
        // was packed; true means "b" comes back from getBehavior.
        check(CustomAttachmentType.CLOSER_ROOM, CloseRoomAttach.class, false, null);
        // check compares fields with getString, so numbers match by their printed form: giftNum 3
        // passes as long as the packed value prints as "3".
        check(CustomAttachmentType.SEND_GIFT, SendGiftMsgAttachment.class, false,
                "{\"img\":\"i.png\",\"giftNum\":3,\"sendNickName\":\"a\",\"reNickName\":\"b\",\"giftAnimation\":\"g.svga\",\"name\":\"rose\"}");
        check(CustomAttachmentType.ORDER_MSG, OrderMsgAttachment.class, true,
                "{\"id\":\"o1\",\"orderStatus\":2,\"createTime\":1700000000000,\"placeUserId\":\"u1\",\"orderDesc\":\"d\"}");
        check(CustomAttachmentType.ACTIVITY_MSG, ActivityMsgAttachment.class, true,
                "{\"activityIntro\":\"x\",\"activityName\":\"n\",\"activityUrl\":\"u\",\"activityImg\":\"p\"}");
        check(CustomAttachmentType.SHARE_GAME, ShareGameAttachment.class, false,
                "{\"title\":\"t\",\"icon\":\"i\",\"shareId\":\"s\"}");
        check(CustomAttachmentType.SHARE_ROOM, ShareRoomAttachment.class, false,
                "{\"title\":\"邀请\",\"content\":\"c\",\"icon\":\"i\",\"shareId\":\"390020389\"}");
        check(CustomAttachmentType.OPERATE_MSG, OperateMsgAttachment.class, true,
                "{\"title\":\"t\",\"content\":\"c\",\"timeStamp\":1700000000000,\"url\":\"d1\",\"type\":101}");
        check(CustomAttachmentType.GLOBAL_NOTICE_EVENT, GlobalNoticeEventAttachment.class, true,
                "{\"sendUserName\":\"a\",\"recvUserName\":\"b\",\"num\":\"1\",\"titleOfNobility\":\"2\",\"name\":\"n\",\"roomId\":\"r\","
                        + "\"img\":\"i\",\"giftDesc\":\"g\",\"giftNum\":\"3\",\"sendHeadImg\":\"s\",\"sendName\":\"sn\",\"receiveName\":\"rn\",\"receiveHeadImg\":\"rh\"}");
        // ROOM_EVENT is packed with no data, so its packed envelope may only carry an absent or
        // empty data object.
        check(CustomAttachmentType.ROOM_EVENT, RoomEventAttachment.class, true, null);
        check(CustomAttachmentType.NOBILITY_EVENT, NobilityEventAttachment.class, true,
                "{\"nickName\":\"n\",\"userId\":\"u\",\"nobility\":\"3\",\"headImg\":\"h\"}");
        check(CustomAttachmentType.AIR_TICKET, AirTicketAttachment.class, true,
                "{\"roomId\":\"r\",\"name\":\"n\",\"thumbnail\":\"t\",\"shareContent\":\"s\"}");
        check(CustomAttachmentType.INVITE_SEAT, InviteSeatAttachment.class, true,
                "{\"ope\":15,\"userId\":\"u\",\"nickName\":\"n\"}");

        // The data's own "type" 201 differs from the envelope type; the asserts below show the
        // attachment keeps 201 as getType, while toJson still writes OPERATE_MSG as the top-level
        // "type".
        OperateMsgAttachment operate = (OperateMsgAttachment) parser.parse(CustomAttachParser.packData(
                CustomAttachmentType.OPERATE_MSG, "b", new JSONObject("{\"type\":201,\"url\":\"u9\",\"timeStamp\":5}")));
        assertEquals(201, operate.getType());
        assertEquals("u9", operate.getUrl());
        assertEquals(5L, operate.getTimeStamp());
        assertEquals(CustomAttachmentType.OPERATE_MSG, new JSONObject(operate.toJson(false)).getInt("type"));
        // ROOM_RANK_LIST is a type the parser answers with null instead of an attachment.
        assertNull(parser.parse(CustomAttachParser.packData(CustomAttachmentType.ROOM_RANK_LIST, "b", null)));

        // A ticket for a room without a name keeps its picture and text.
        AirTicketAttachment ticket = (AirTicketAttachment) parser.parse(CustomAttachParser.packData(
                CustomAttachmentType.AIR_TICKET, "b", new JSONObject("{\"roomId\":\"r\",\"thumbnail\":\"t\",\"shareContent\":\"s\"}")));
        assertEquals("t", ticket.thumbnail);
        assertEquals("s", ticket.shareContent);
    }

    private void check(int type, Class<?> clazz, boolean keepsBehavior, String data) throws Exception {
        JSONObject dataJson = data == null ? null : new JSONObject(data);
        // A null result from parse would fail on the next line with a NullPointerException rather
        // than an assertion message.
        CustomAttachment first = (CustomAttachment) parser.parse(CustomAttachParser.packData(type, "b", dataJson));
        assertSame(clazz, first.getClass());
        assertEquals(keepsBehavior ? "b" : null, first.getBehavior());

        String packed = first.toJson(false);
        JSONObject envelope = new JSONObject(packed);
        assertEquals(type, envelope.getInt("type"));
        // With no input data, both a missing "data" key and an empty object pass.
        if (dataJson == null) {
            JSONObject out = envelope.optJSONObject("data");
            assertEquals(0, out == null ? 0 : out.length());
        } else {
            JSONObject out = envelope.getJSONObject("data");
            for (Iterator<String> keys = dataJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Only keys given as input are checked, so extra keys the attachment writes are
                // allowed; the message, e.g. "SendGiftMsgAttachment.giftNum", names the field that
                // was lost.
                assertEquals(clazz.getSimpleName() + "." + key, dataJson.getString(key), out.getString(key));
            }
        }
        // The second parse must reproduce the packed text exactly, so packing is stable after one
        // round trip.
        CustomAttachment second = (CustomAttachment) parser.parse(packed);
        assertSame(clazz, second.getClass());
        assertEquals(packed, second.toJson(false));
    }
}
