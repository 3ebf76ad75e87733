/*
 * Drives the app end to end with AppDriver over messaging screens. A test first seeds the IM
 * service: a peer signs in, sets a profile and sends messages (peerSends), and the IM account the
 * app reads at start is saved (savedImAccount). It then starts the app and steps through taps,
 * back presses and settle calls. Asserts read the top activity, list rows and on-screen text. list
 * forces a fixed measure and layout so RecyclerView rows exist, and row scrolls a position into
 * view before fetching it.
 */
package com.app.pipixiong.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.SPUtil;
import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.home.activity.WelcomeActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ActivityMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.OperateMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.OrderMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ShareGameAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ShareRoomAttachment;
import com.app.pipixiong.message.uikit.business.session.activity.P2PMessageActivity;
import com.app.pipixiong.message.uikit.business.session.activity.WatchMessagePictureActivity;
import com.app.pipixiong.message.uikit.business.session.activity.WatchVideoActivity;
import com.app.pipixiong.message.utils.HnMixPushMessageHandler;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.square.activity.DynamicDetailActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The messages jobs from the app's start: the messages tab and its badge, chatting, the custom
 * message rows and what their taps open, a push notification tap, and online state. Each test signs
 * in with its own IM account, as the IM stand-in keeps its sessions for the whole process.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A fresh driver per test, seeded with the saved user from the resource file before any
        // app start.
        app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
    }

    /** The IM account a former login saved; the app signs in with it at start. */
    private void savedImAccount(String account) {
        // Both keys are read by the app at start; the token is built from the account, so each
        // test's account has its own.
        SPUtil.put(RuntimeEnvironment.getApplication(), "im_account", account);
        SPUtil.put(RuntimeEnvironment.getApplication(), "im_user_token", "im-token-" + account);
    }

    /** A peer signs in to the IM stand-in with its profile and sends the messages to the account. */
    private static void peerSends(String peer, String name, String to, IMMessage... messages) {
        // Sends happen as the peer because the peer is the account signed in; the app later signs
        // in as the saved account and finds them waiting.
        NIMClient.getService(AuthService.class).login(new LoginInfo(peer, "t"));
        Map<UserInfoFieldEnum, Object> profile = new HashMap<>();
        profile.put(UserInfoFieldEnum.Name, name);
        profile.put(UserInfoFieldEnum.GENDER, 2);
        // The extension holds age and nobility as JSON text, as the profile stores it.
        profile.put(UserInfoFieldEnum.EXTEND, "{\"age\":\"21\",\"titleOfNobility\":\"1\"}");
        NIMClient.getService(UserService.class).updateUserInfo(profile);
        for (IMMessage message : messages) {
            // The sender is set on each message explicitly, not left to the service.
            message.setFromAccount(peer);
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
    }

    private static IMMessage text(String to, String text, long time) {
        // The explicit time lets tests fix the order of sessions; newer times sort first in the
        // chat list.
        return new IMMessage(to, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null, null, time);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView list(String idName) {
        RecyclerView list = (RecyclerView) app.find(idName);
        // A RecyclerView creates rows only when measured and laid out; the fixed 720 by 4000 frame
        // is tall enough for every row these tests read, so getChildAt is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    @Test
    public void messagesTabListsChatsNewestFirstWithUnreadAndBadgeAndOpensTheChat() throws Exception {
        String me = "bx10001";
        long now = System.currentTimeMillis();
        peerSends("bx10002", "甜甜的橙子", me, text(me, "在吗？", now - 300_000), text(me, "晚上一起开黑吗", now - 240_000));
        peerSends("bx10003", "阿木", me, text(me, "谢谢你的礼物", now - 120_000));
        peerSends("order_msg", "订单消息", me, text(me, "您的订单已被接单", now - 60_000));
        savedImAccount(me);
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_message");
        // Advances the main looper by 300 ms so delayed list refreshes have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView chats = list("rv_msg");
        // The order_msg account goes to the system list, so the chat list holds two sessions, the
        // one with the newest message (120 s ago) on top.
        assertEquals(2, chats.getAdapter().getItemCount());
        View first = chats.getChildAt(0);
        assertEquals("阿木", text(first, R.id.name));
        assertEquals("1", text(first, R.id.tv_unread_msg));
        assertEquals("甜甜的橙子", text(chats.getChildAt(1), R.id.name));
        assertEquals("2", text(chats.getChildAt(1), R.id.tv_unread_msg));
        View orders = list("rv_sys_msg").getChildAt(0);
        assertEquals("订单消息", text(orders, R.id.name));
        assertEquals("您的订单已被接单", text(orders, R.id.tv_content));
        // The badge sums unread across both lists: 2 + 1 + 1 = 4.
        assertEquals("4", badge());

        // Tapping 甜甜的橙子 opens the chat with her history; a sent text is shown and tops the list.
        chats.getChildAt(1).findViewById(R.id.ll_item_root).performClick();
        app.settle();
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        list("messageListView");
        // describe wraps each visible text in brackets; the pattern requires both history texts in
        // send order.
        assertTrue(app.describe(), app.describe().matches(".*\\[在吗？].*\\[晚上一起开黑吗].*"));
        assertEquals("甜甜的橙子", text(app.root(), R.id.title_username));
        assertEquals("[离线]", text(app.root(), R.id.tv_online_state));
        // No [00:00] label means no recording timer is showing.
        assertFalse(app.describe(), app.describe().contains("[00:00]"));  // nothing records
        app.type("editTextMessage", "好呀，九点见");
        app.tap("btn_send");
        assertTrue(app.describe().contains("[好呀，九点见]"));
        // Sending clears the input box.
        assertEquals("", ((TextView) app.find("editTextMessage")).getText().toString());

        app.back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.settle();
        // The sent text is now the newest, so this session moves to the top with no unread count.
        first = list("rv_msg").getChildAt(0);
        assertEquals("甜甜的橙子", text(first, R.id.name));
        assertEquals("好呀，九点见", text(first, R.id.tv_content));
        assertFalse(first.findViewById(R.id.tv_unread_msg).isShown());
        // Opening the chat cleared its 2 unread, leaving 1 + 1 = 2.
        assertEquals("2", badge());

        // The swipe menu's delete drops the session from the list.
        first.findViewById(R.id.tv_menuDelete).performClick();
        app.settle();
        assertEquals(1, list("rv_msg").getAdapter().getItemCount());
        assertEquals("阿木", text(list("rv_msg").getChildAt(0), R.id.name));
    }

    private String badge() throws Exception {
        // The badge text is a private field of the tab button, read by reflection.
        Field text = app.find("rb_message").getClass().getDeclaredField("mBadgeText");
        text.setAccessible(true);
        return (String) text.get(app.find("rb_message"));
    }

    @Test
    public void customMessagesShowInChatAndTheirTapsOpenWhatTheirRowsOpen() throws Exception {
        String me = "bx10011";
        OrderMsgAttachment order = new OrderMsgAttachment("大神已接单");
        order.setId("5001");
        order.setOrderStatus(2);
        order.setOrderDesc("王者荣耀 1小时");
        order.setPlaceUserId("10001");
        SendGiftMsgAttachment gift = new SendGiftMsgAttachment();
        gift.setGiftNum(3);
        gift.setSendNickName("星星眼");
        // The same small file serves as both the image and the video payload.
        File picture = new File("target/msg-picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        OperateMsgAttachment operate = new OperateMsgAttachment(null);
        operate.fromJson(new JSONObject("{\"title\":\"动态点赞\",\"content\":\"小鹿赞了你的动态\",\"timeStamp\":1765700000000,\"url\":\"2002\",\"type\":101}"));
        ActivityMsgAttachment activity = new ActivityMsgAttachment(null);
        activity.setActivityName("双旦狂欢");
        activity.setActivityIntro("充值送头饰");
        activity.setActivityUrl("http://127.0.0.1/h5/activity.html");
        ShareGameAttachment game = new ShareGameAttachment();
        game.setTitle("一起玩飞行棋");
        game.setIcon("http://127.0.0.1/img/game.png");
        game.setShareId("http://127.0.0.1/h5/game.html");
        ShareRoomAttachment room = new ShareRoomAttachment();
        room.setTitle("邀请");
        room.setContent("您的好友正在直播间\"深夜电台\"，快来观看吧。");
        room.setShareId("30001");
        peerSends("bx10012", "星星眼", me,
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, gift),
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, order),
                MessageBuilder.createTipMessage(me, SessionTypeEnum.P2P, "对方已成为你的好友"),
                MessageBuilder.createImageMessage(me, SessionTypeEnum.P2P, picture, "p.png"),
                MessageBuilder.createVideoMessage(me, SessionTypeEnum.P2P, picture, 3000, 320, 240, "v.mp4"),
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, operate),
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, activity),
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, game),
                MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, room));
        savedImAccount(me);
        app.start();
        // Opens the chat by the peer's id from the current top activity, bypassing the messages
        // tab.
        SessionHelper.toImDetail(app.top(), "10012", null);
        app.settle();
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        list("messageListView");
        String screen = app.describe();
        assertTrue(screen, screen.contains("大神已接单") && screen.contains("王者荣耀 1小时") && screen.contains("对方已成为你的好友"));

        // Parallel arrays indexed by message position, in send order: gift, order, tip, image,
        // video, operate, activity; null means that row's tap is not checked. Positions 7 and 8
        // (game and room) are handled below.
        Class<?>[] opens = {null, OrderDetailActivity.class, null, WatchMessagePictureActivity.class, WatchVideoActivity.class,
                DynamicDetailActivity.class, BaseWebActivity.class};
        String[] extras = {null, "orderId", null, null, null, "dynamicId", "url"};
        // The activity page receives its URL with app=2 and the current token appended.
        String[] values = {null, "5001", null, null, null, "2002", "http://127.0.0.1/h5/activity.html?app=2&token=" + PPUserInfoManager.getToken()};
        for (int i = 0; i < opens.length; i++) {
            if (opens[i] == null) continue;
            ((ViewGroup) row(i).findViewById(R.id.message_item_content)).getChildAt(0).performClick();
            app.settle();
            assertEquals(opens[i], app.top().getClass());
            if (extras[i] != null) assertEquals(values[i], app.top().getIntent().getStringExtra(extras[i]));
            // Returns to the chat before the next row, so each tap starts from the same screen.
            app.back();
        }

        // A game invite: accepting opens the game's page; the room card enters the room once the
        // token request answers.
        View invite = row(7);
        assertEquals("一起玩飞行棋", text(invite, R.id.tv_name));
        invite.findViewById(R.id.tv_accept).performClick();
        // The row shows the accepted state straight away, before the page opens.
        assertEquals("已接受", text(invite, R.id.tv_des));
        app.settle();
        assertEquals(BaseWebActivity.class, app.top().getClass());
        assertEquals("http://127.0.0.1/h5/game.html", app.top().getIntent().getStringExtra("url"));
        app.back();
        assertTrue(text(row(8), R.id.tv_content).contains("深夜电台"));
        ((ViewGroup) row(8).findViewById(R.id.message_item_content)).getChildAt(0).performClick();
        // The room card waits on a token request, so settle is repeated up to 50 times until the
        // room screen is on top; the assert below fails if it never arrives.
        for (int i = 0; i < 50 && !(app.top() instanceof AudienceActivity); i++) {
            app.settle();
        }
        assertEquals(AudienceActivity.class, app.top().getClass());
        assertEquals("30001", app.top().getIntent().getStringExtra("room_id"));
    }

    @Test
    public void anAcceptedGameInviteStaysAcceptedWhenTheChatOpensAgain() throws Exception {
        // Accounts unique to this test, so no session from another test is found.
        String me = "bx10041";
        ShareGameAttachment game = new ShareGameAttachment();
        game.setTitle("一起玩飞行棋");
        game.setShareId("http://127.0.0.1/h5/game.html");
        peerSends("bx10042", "星星眼", me, MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, game));
        savedImAccount(me);
        app.start();
        SessionHelper.toImDetail(app.top(), "10042", null);
        app.settle();
        row(0).findViewById(R.id.tv_accept).performClick();
        app.settle();
        app.back();  // the game's page
        app.back();  // the chat
        SessionHelper.toImDetail(app.top(), "10042", null);
        app.settle();
        View invite = row(0);
        assertEquals("已接受", text(invite, R.id.tv_des));
        // The accepted state is kept with the message, so reopening the chat shows the status and
        // hides the accept button.
        assertFalse(invite.findViewById(R.id.tv_accept).isShown());
    }

    /** The chat's row at the position, scrolled into view. */
    private View row(int position) {
        RecyclerView messages = list("messageListView");
        messages.scrollToPosition(position);
        // list is called again after scrolling so the layout runs and the view holder for that
        // position exists.
        return list("messageListView").findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pushTapOpensWelcomeWhichOpensThePushedChatOverHome() throws Exception {
        // The static handler field of NIMPushClient must hold the app's HnMixPushMessageHandler;
        // the test then calls it as the push SDK would on a tap.
        Field registered = NIMPushClient.class.getDeclaredField("handler");
        registered.setAccessible(true);
        MixPushMessageHandler handler = (MixPushMessageHandler) registered.get(null);
        assertTrue(handler instanceof HnMixPushMessageHandler);
        peerSends("bx10022", "小鹿", "bx10021", text("bx10021", "到楼下了吗？", System.currentTimeMillis()));
        savedImAccount("bx10021");
        app.start();
        Map<String, String> payload = new HashMap<>();
        payload.put("sessionId", "bx10022");
        payload.put("sessionType", "0");

        // The payload names the session to open; the handler responds by starting the welcome
        // screen, which getNextStartedActivity picks up below.
        handler.onNotificationClicked(RuntimeEnvironment.getApplication(), payload);
        // The welcome screen starts Home, then the chat over it. The driver follows the screen started
        // last first, so the test follows the two in the order they were started.
        Robolectric.buildActivity(WelcomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Each getNextStartedActivity call removes one started intent; the chat is returned before
        // Home.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Both intents are replayed from the app's top activity, Home first, so the chat ends up
        // over Home.
        app.top().startActivity(home);
        app.settle();
        app.top().startActivity(chat);
        app.settle();
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        list("messageListView");
        assertTrue(app.describe(), app.describe().contains("[到楼下了吗？]"));
        app.back();
        // Back from the chat lands on Home, showing it was started beneath.
        assertEquals(HomeActivity.class, app.top().getClass());
    }

    @Test
    public void contactShowsOnlineWhileTheirAccountIsSignedIn() throws Exception {
        String me = "bx10031";
        String peer = "bx10032";
        peerSends(peer, "阿狸", me, text(me, "上线了喊我", System.currentTimeMillis()));
        savedImAccount(me);
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_message");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list("rv_msg").getChildAt(0).findViewById(R.id.ll_item_root).performClick();
        app.settle();
        assertEquals("阿狸", text(app.root(), R.id.title_username));
        assertEquals("[离线]", text(app.root(), R.id.tv_online_state));

        // The contact signs in (another device, here the same process), then out again; the open
        // chat's title bar follows each change.
        AuthService auth = NIMClient.getService(AuthService.class);
        // Signing in as the contact and then back as this account makes the contact count as
        // online; the open chat's title changes after settle.
        auth.login(new LoginInfo(peer, "t"));
        auth.login(new LoginInfo(me, "t"));
        app.settle();
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        assertEquals("[在线]", text(app.root(), R.id.tv_online_state));
        auth.login(new LoginInfo(peer, "t"));
        // Signing the contact out before this account signs back in returns the title to offline.
        auth.logout();
        auth.login(new LoginInfo(me, "t"));
        app.settle();
        assertEquals("[离线]", text(app.root(), R.id.tv_online_state));
    }
}
