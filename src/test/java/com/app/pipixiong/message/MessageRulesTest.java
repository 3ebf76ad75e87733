/*
 * Robolectric tests that check, through the app's IM helpers, three things: how recent sessions
 * are listed, what push text and payload an outgoing message gets, and what the forward and revoke
 * filters answer. signIn drives IMLoginNimUtil and then drains the main looper, so login callbacks
 * have landed before anything is asserted. recents turns the asynchronous SessionHelper query into
 * a plain return value by idling the looper before reading the holder. send logs the IM client in
 * as each sender before sending, so a test has to sign back in as its own account before querying.
 */
package com.app.pipixiong.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.api.model.main.CustomPushContentProvider;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.message.utils.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the message jobs rest on: which recent sessions are listed, in what order and with
 * what unread counts; the push text and payload an outgoing message carries; the forward and
 * revoke filters. Each test signs in with its own IM account (the IM stand-in lives per process).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    /** Signs in as the app does after a login. */
    private static void signIn(String account) {
        // The null argument means nothing here waits on the login; the looper idle below runs
        // whatever the login posts to the main thread.
        IMLoginNimUtil.getInstance().LoginNim("im-token", account, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(String from, String to, String text, long time) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(from, "t"));
        NIMClient.getService(MsgService.class).sendMessage(new IMMessage(to, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null, from, time), false);
    }

    /** The sessions SessionHelper lists, or null when it reports a failure (-1). */
    private static List<RecentContact> recents() {
        // A list is the holder because the anonymous callback may only write into an effectively
        // final local; it stays empty until the callback runs.
        List<List<RecentContact>> result = new ArrayList<>();
        SessionHelper.getRecentContactList(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Code -1 is mapped to null so a failed query can be asserted as null, apart from
                // an empty list.
                result.add(code == -1 ? null : recents);
            }
        });
        // If the callback had not run by now, result would be empty and get(0) would throw
        // IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get(0);
    }

    @Test
    public void recentSessionsAreNewestFirstWithoutOwnAndQueueSessionsAndCountUnread() {
        String me = "bx30001";
        signIn(me);
        // Before any message exists, the helper reports code -1, which reads here as null.
        assertEquals("no session yet reads as a failure", null, recents());

        // The base time is ten minutes back and each send is one second later, so send order
        // matches the time order the list is sorted by.
        long t = System.currentTimeMillis() - 600_000;
        send(me, "bx30002", "你好", t);
        send("bx30003", me, "在吗", t + 1000);
        send("bx30003", me, "来一局？", t + 2000);
        // The queue-prefixed session and the note to self are expected to be dropped, so these six
        // sends reach five peers but list only three sessions.
        send(me, "ocs_queue_8", "人工客服", t + 3000);
        send(me, me, "备忘", t + 4000);
        send("bx30004", me, "已关注你", t + 5000);
        // Needed because send left the IM client logged in as the last sender.
        signIn(me);

        List<RecentContact> recents = recents();
        // Traced: bx30002, bx30003 and bx30004 remain; newest first puts bx30004 (t+5000) ahead of
        // bx30003 (t+2000) and bx30002 (t); unread counts only incoming messages, so 1, 2 and 0.
        assertEquals(3, recents.size());
        assertEquals("bx30004", recents.get(0).getContactId());
        assertEquals(1, recents.get(0).getUnreadCount());
        assertEquals("bx30003", recents.get(1).getContactId());
        // The listed content is the session's latest message, not its first.
        assertEquals("来一局？", recents.get(1).getContent());
        assertEquals(2, recents.get(1).getUnreadCount());
        assertEquals("bx30002", recents.get(2).getContactId());
        assertEquals(0, recents.get(2).getUnreadCount());

        NIMClient.getService(MsgService.class).clearUnreadCount("bx30003", SessionTypeEnum.P2P);
        // The count read again after the clear is 0, so each query reads the current unread count.
        assertEquals(0, recents().get(1).getUnreadCount());
    }

    @Test
    public void pushPayloadNamesTheSenderSessionForEachVendorAndTextDependsOnKind() throws Exception {
        signIn("bx30011");
        CustomPushContentProvider push = NimUIKit.getCustomPushContentProvider();
        IMMessage text = MessageBuilder.createTextMessage("bx30012", SessionTypeEnum.P2P, "今晚八点开黑");

        // A text message pushes its own text unchanged.
        assertEquals("今晚八点开黑", push.getPushContent(text));
        Map<String, Object> payload = push.getPushPayload(text);
        // The payload's sessionId is the sender's account, not the recipient's; sessionType 0 goes
        // with the P2P session.
        assertEquals(0, payload.get("sessionType"));
        assertEquals("bx30011", payload.get("sessionId"));
        // The hwField entry carries an intent URI whose query repeats the same session id and
        // type.
        String hwIntent = ((JSONObject) payload.get("hwField")).getJSONObject("click_action").getString("intent");
        assertTrue(hwIntent, hwIntent.startsWith("intent://com.app.pipixiong/deeplink?sessionID=bx30011&sessionType=0#Intent;scheme=pushscheme;"));
        assertEquals(1, ((Map<?, ?>) payload.get("vivoField")).get("classification"));
        Map<?, ?> oppo = (Map<?, ?>) payload.get("oppoField");
        // action_parameters is a JSON string inside the map, so it is parsed before its fields are
        // read.
        JSONObject oppoParameters = new JSONObject((String) oppo.get("action_parameters"));
        assertEquals("bx30011", oppoParameters.getString("sessionId"));
        assertEquals(0, oppoParameters.getInt("sessionType"));

        IMMessage team = MessageBuilder.createTextMessage("team-7", SessionTypeEnum.Team, "集合");
        // For a team message, the payload session is the team id, and the push text gets a group
        // prefix.
        assertEquals("team-7", push.getPushPayload(team).get("sessionId"));
        assertTrue(push.getPushContent(team), push.getPushContent(team).startsWith("(群：) "));

        // Other kinds get fixed text: a placeholder for an image, and a generic line for the
        // custom gift attachment.
        assertEquals("[图片]", push.getPushContent(MessageBuilder.createImageMessage("bx30012", SessionTypeEnum.P2P, new File("a.png"), "a.png")));
        assertEquals("您收到一条新消息", push.getPushContent(MessageBuilder.createCustomMessage("bx30012", SessionTypeEnum.P2P, new SendGiftMsgAttachment())));
    }

    @Test
    public void forwardAndRevokeFiltersIgnoreEveryMessage() {
        // One message of each kind is checked (P2P text, custom and team text), and both filters
        // must answer true for all of them.
        IMMessage[] messages = {MessageBuilder.createTextMessage("bx30022", SessionTypeEnum.P2P, "hi"),
                MessageBuilder.createCustomMessage("bx30022", SessionTypeEnum.P2P, new SendGiftMsgAttachment()),
                MessageBuilder.createTextMessage("team-9", SessionTypeEnum.Team, "hi")};
        for (IMMessage message : messages) {
            assertTrue(NimUIKit.getMsgForwardFilter().shouldIgnore(message));
            assertTrue(NimUIKit.getMsgRevokeFilter().shouldIgnore(message));
        }
    }
}
