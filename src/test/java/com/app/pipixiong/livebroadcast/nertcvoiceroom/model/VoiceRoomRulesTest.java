/*
 * Exercises NERtcVoiceRoom through the chat-room service from NIMClient. Each test enters a room
 * as audience with enter. It then drives the room by writing seat entries into the queue (server)
 * or pushing message batches straight into the service's observers (arrive). Finally it asserts on
 * the callbacks captured by the recorder proxies. All room and seat callbacks append to the shared
 * calls list, which last and count read back. Each step must be followed by idle so that posted
 * work has run before the asserts, and leave exits the room after every test.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.InviteSeatAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.NobilityEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room's rules over the IM stand-in: seats follow the chat-room queue as the app server writes
 * it, seats are found by account, event texts, and custom attachments reach their callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomRulesTest {

    /**
     * ME is the audience member the tests enter as; MU is the other account that holds seats in
     * the lookup test and sends every arriving message.
     */
    private static final VoiceRoomUser ME = new VoiceRoomUser("bx10001", "小熊", "");
    private static final VoiceRoomUser MU = new VoiceRoomUser("bx10003", "阿木", "");

    /** Every call on the room and seat callbacks, as "name" followed by its arguments. */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Used both for ordinary calls (enter, queue updates, drop) and, in arrive, reached into by
     * reflection to feed its receive observers.
     */
    private final ChatRoomService chatRooms = NIMClient.getService(ChatRoomService.class);
    private NERtcVoiceRoom room;

    /**
     * Leaves the room taken from sharedInstance and drains the looper, so the next test starts
     * only after this leave has been processed.
     */
    @After
    public void leave() {
        if (room != null) room.leaveRoom();
        idle();
    }

    private static void idle() {
        // Runs every task already posted to the paused main looper; the room's callbacks are only
        // seen after this, so each helper that changes state ends with it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void login(String account) {
        // The account signed in last is the one later service calls act as; enter and the event
        // test switch accounts through this before entering.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "t"));
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // The proxy records each interface call and returns null, so it only suits callbacks whose
        // methods return void or an object type; a primitive return would fail on unboxing null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered without recording, so the proxy can be compared or
            // hashed: equals is identity, hashCode is always 1, toString gives "recorder".
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 1 : "recorder";
            }
            List<Object> call = new ArrayList<>(Collections.singletonList(method.getName()));
            // args is null for methods without parameters; slot 0 always holds the method name and
            // arguments start at slot 1, which is why callers index from 1.
            if (args != null) call.addAll(Arrays.asList(args));
            calls.add(call.toArray());
            return null;
        });
    }

    /** The arguments of the last call of that name, or null. */
    private Object[] last(String name) {
        // Walks backwards so the newest call wins; if updateSeat was recorded twice, the second
        // one is returned.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) return calls.get(i);
        }
        return null;
    }

    private int count(String name) {
        int n = 0;
        // Counts every call with that name, whatever its arguments.
        for (Object[] call : calls) n += call[0].equals(name) ? 1 : 0;
        return n;
    }

    /** The anchor bx10002 opens the chat room, then this user enters it as audience. */
    private void enter(String roomId) {
        // The anchor signs in and enters first so the room exists; the login that follows switches
        // back to ME so the room's own calls act as the audience member.
        login("bx10002");
        EnterChatRoomData anchor = new EnterChatRoomData(roomId);
        anchor.setNick("甜甜的橙子");
        chatRooms.enterChatRoomEx(anchor, 1);
        login(ME.account);
        room = NERtcVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
        room.init("key", recorder(NERtcVoiceRoomDef.RoomCallback.class));
        VoiceRoomInfo info = new VoiceRoomInfo();
        info.setRoomId(roomId);
        room.initRoom(info, ME);
        // The idle that follows lets entry finish, which is when the first updateSeats call (eight
        // seats) is recorded.
        room.enterRoom(false, null);
        idle();
        // The seat callback is attached after entry, so Audience.Callback calls are counted only
        // from here on.
        room.getAudience().setCallback(recorder(Audience.Callback.class));
    }

    /** Writes the seat into the queue as the app server does after a seat operation. */
    private void server(String roomId, VoiceRoomSeat seat) {
        // The key comes from the seat itself, so writing a seat with the same index replaces that
        // seat's entry and the room reacts to the change.
        chatRooms.updateQueue(roomId, seat.getKey(), seat.toJsonString());
        idle();
    }

    /** Messages arriving from the IM server, delivered to the room's observers in one batch. */
    private void arrive(ChatRoomMessage... messages) throws Exception {
        // Reads the service's private receive field and calls notify(Object) on it by name, so
        // this helper needs a service class with exactly those members.
        Field field = chatRooms.getClass().getDeclaredField("receive");
        field.setAccessible(true);
        Object observers = field.get(chatRooms);
        Method notify = observers.getClass().getDeclaredMethod("notify", Object.class);
        notify.setAccessible(true);
        notify.invoke(observers, new ArrayList<>(Arrays.asList(messages)));
        idle();
    }

    private static ChatRoomMessage from(String roomId, MsgTypeEnum type, String text, MsgAttachment attachment) {
        // Every message is sent by MU, and its extension carries MU's nick, which the room copies
        // into the nick of the resulting VoiceRoomMessage.
        ChatRoomMessage message = new ChatRoomMessage(roomId, type, text, attachment, MU.account);
        message.setChatRoomMessageExtension(new ChatRoomMessageExtension(MU.nick, "", null));
        return message;
    }

    @Test
    public void seatStatusChangesThroughTheQueue() {
        enter("70001");
        // The seat list is the second argument of updateSeats (slot 2, since slot 0 is the name).
        List<?> seats = (List<?>) last("updateSeats")[2];
        assertEquals(8, seats.size());

        // Status 1 (applying) already gives the audience a seat at index 2, but no onEnterSeat
        // fires until the seat turns to status 2.
        server("70001", new VoiceRoomSeat(2, 1, 0, ME, 0));
        assertEquals(1, ((VoiceRoomSeat) last("updateSeat")[1]).getStatus());
        assertEquals(2, room.getAudience().getSeat().getIndex());
        assertEquals(0, count("onEnterSeat"));

        server("70001", new VoiceRoomSeat(2, 2, 1, ME, 0));
        assertEquals(1, count("onEnterSeat"));
        // Seat texts number from one: index 2 is shown as seat 3.
        assertEquals("“小熊”进入了麦位3", ((VoiceRoomMessage) last("onVoiceRoomMessage")[1]).content);

        // Muting is applied locally: after idle the seat is status 5 and onSeatMuted has fired
        // once, with no queue write needed.
        room.getAudience().muteSeat(room.getAudience().getSeat(), new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }
        });
        idle();
        assertEquals(5, room.getAudience().getSeat().getStatus());
        assertEquals(1, count("onSeatMuted"));

        // Status 4 with no user clears the audience's seat and fires onLeaveSeat; the text again
        // names seat 3 for index 2.
        server("70001", new VoiceRoomSeat(2, 4, 3, null, 0));
        assertNull(room.getAudience().getSeat());
        assertEquals(1, count("onLeaveSeat"));
        assertEquals("“小熊”退出了麦位3", ((VoiceRoomMessage) last("onVoiceRoomMessage")[1]).content);

        server("70001", new VoiceRoomSeat(5, 1, 0, ME, 0));
        // An apply at index 5 followed by status 0 with reason 6 is reported as exactly one
        // onSeatApplyDenied.
        server("70001", new VoiceRoomSeat(5, 0, 6, null, 0));
        assertEquals(1, count("onSeatApplyDenied"));

        server("70001", new VoiceRoomSeat(0, 2, 2, MU, 0));
        // Dropping the whole queue, even with MU seated at index 0, makes the room re-report every
        // seat as status 0.
        chatRooms.dropQueue("70001");
        idle();
        for (Object seat : (List<?>) last("updateSeats")[2]) assertEquals(0, ((VoiceRoomSeat) seat).getStatus());
    }

    @Test
    public void seatsAreFoundByAccount() {
        VoiceRoomSeat applying = new VoiceRoomSeat(1, 1, 0, MU, 0);
        VoiceRoomSeat taken = new VoiceRoomSeat(3, 2, 1, MU, 0);
        List<VoiceRoomSeat> seats = Arrays.asList(new VoiceRoomSeat(0), applying, new VoiceRoomSeat(2, 2, 1, ME, 0), taken);

        // find returns all seats of the account in list order (applying, then taken), whatever
        // their status.
        assertEquals(Arrays.asList(applying, taken), VoiceRoomSeat.find(seats, MU.account));
        assertSame(taken, VoiceRoomSeat.findByStatus(seats, MU.account, 2));
        // findByStatus returns null when the account holds no seat with that status.
        assertNull(VoiceRoomSeat.findByStatus(seats, ME.account, 1));
        // A null list or an empty account gives an empty list, not null.
        assertTrue(VoiceRoomSeat.find(null, MU.account).isEmpty());
        assertTrue(VoiceRoomSeat.find(seats, "").isEmpty());
        VoiceRoomSeat read = VoiceRoomSeat.fromJson(taken.toJsonString());
        assertTrue(read.isSameAccount(MU.account) && read.isOn() && read.getIndex() == 3);
        // JSON without seat fields parses to null rather than to an empty seat.
        assertNull(VoiceRoomSeat.fromJson("{\"title\":\"x\"}"));
    }

    @Test
    public void messageTextIsBuiltForEvents() {
        VoiceRoomMessage.MessageTextBuilder text = VoiceRoomMessage.getDefaultMessageTextBuilder();
        assertEquals("“阿木”进入了房间", text.roomEvent("阿木", true));
        assertEquals("“阿木”离开了房间", text.roomEvent("阿木", false));
        // Seat index 0 appears as seat 1 in the built text.
        assertEquals("“阿木”进入了麦位1", text.seatEvent(new VoiceRoomSeat(0, 2, 1, MU, 0), true));

        enter("70002");
        // MU enters the same room under its own login, then ME signs back in; the room reports
        // this as a type 2 event carrying the room-entry text.
        login(MU.account);
        EnterChatRoomData data = new EnterChatRoomData("70002");
        data.setNick(MU.nick);
        chatRooms.enterChatRoomEx(data, 1);
        login(ME.account);
        idle();
        VoiceRoomMessage event = (VoiceRoomMessage) last("onVoiceRoomMessage")[1];
        assertEquals(2, event.type);
        assertEquals("“阿木”进入了房间", event.content);
    }

    @Test
    public void giftAndNobilityAttachmentsReachTheirCallbacks() throws Exception {
        enter("70003");
        // Clears the entry calls so the counts below see only this batch.
        calls.clear();
        // The last message targets another room id and must be ignored, which is why
        // sendGiftSuccess is counted exactly once.
        arrive(from("70003", MsgTypeEnum.custom, null, new SendGiftMsgAttachment()),
                from("70003", MsgTypeEnum.custom, null, new NobilityEventAttachment("进场")),
                from("70003", MsgTypeEnum.custom, null, new InviteSeatAttachment("邀请上麦")),
                from("70003", MsgTypeEnum.text, "晚上好", null),
                from("79999", MsgTypeEnum.custom, null, new SendGiftMsgAttachment()));

        assertEquals(1, count("sendGiftSuccess"));
        assertTrue(((ChatRoomMessage) last("sendGiftSuccess")[1]).getAttachment() instanceof SendGiftMsgAttachment);
        assertTrue(((ChatRoomMessage) last("nobilityEnterRoom")[1]).getAttachment() instanceof NobilityEventAttachment);
        assertTrue(((ChatRoomMessage) last("inviteSeat")[1]).getAttachment() instanceof InviteSeatAttachment);
        VoiceRoomMessage text = (VoiceRoomMessage) last("onVoiceRoomMessage")[1];
        // A plain text message becomes a type 1 room message with the sender's text and nick.
        assertEquals(1, text.type);
        assertEquals("晚上好", text.content);
        assertEquals("阿木", text.nick);
    }
}
