/*
 * Drives the room's side panels from the app's launch: gift balance and effects, the noble arrival
 * banner, the more menu's share, feedback, game and report items, the anchor's audio settings,
 * headlines and air tickets, rankings, and the online and VIP lists. Each test first calls enter,
 * which builds its own AppDriver, signs in, puts bx10002 and bx10003 into room 60001, and then
 * opens that room as audience or opens the user's own room 60003 as anchor through
 * VoiceRoomJobsTest.myRoom. Requests are checked with VoiceRoomJobsTest.requested on the output
 * its recordRequests captures. Room messages are pushed in by calling the chat-room service's
 * private receive observer through reflection, and NERtc settings are read from NERtcEx's private
 * fields.
 */
package com.app.pipixiong.livebroadcast;

import static com.app.pipixiong.livebroadcast.VoiceRoomJobsTest.click;
import static com.app.pipixiong.livebroadcast.VoiceRoomJobsTest.requested;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.activity.BroadCastActivity;
import com.app.pipixiong.livebroadcast.activity.VoiceRoomBaseActivity;
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.NobilityEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.mine.activity.MyFriendListActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.ReportActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The room's panels from the app's start: gift balance and effects, the more menu, headlines and
 * the broadcast hall, rankings, online users and VIPs; against the API, IM and NERtc stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomPanelsJobsTest {

    private AppDriver app;

    @BeforeClass
    public static void recordRequests() throws Exception {
        // Reuses the other class's capture of System.out, so requested also sees this class's
        // requests.
        VoiceRoomJobsTest.recordRequests();
    }

    /** 阿木 leaves 60001 again: the IM stand-in's rooms outlast a test. */
    @After
    public void leave() {
        // The exit is made under bx10003's sign-in, after which the app's user bx10001 is signed
        // in again.
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10003", "t"));
        NIMClient.getService(ChatRoomService.class).exitChatRoom("60001");
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10001", "t"));
    }

    /** Settles until the condition holds, for up to 5 s (server replies come on other threads). */
    private boolean until(BooleanSupplier condition) throws Exception {
        // Unlike VoiceRoomJobsTest.waitFor, there is no sleep: the loop settles repeatedly until
        // the condition holds or 5000 ms of wall time have passed.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.settle();
        }
        return condition.getAsBoolean();
    }

    /**
     * From Home's live tab, enters 甜甜的橙子's room 60001 (she and 阿木 are in it already) as audience,
     * or with own set, from Mine one's own room 60003 as its anchor.
     */
    private void enter(boolean own) throws Exception {
        app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
        // The IM sign-in a login does; then 甜甜的橙子 opens her room and 阿木 joins it.
        IMLoginNimUtil.getInstance().LoginNim("im-token-10001", "bx10001", null);
        // bx10002 enters first and so is shown as the anchor of 60001. The app's user then makes
        // three members, as the online-list test expects.
        String[][] others = {{"bx10002", "甜甜的橙子"}, {"bx10003", "阿木"}};
        for (String[] other : others) {
            NIMClient.getService(AuthService.class).login(new LoginInfo(other[0], "t"));
            EnterChatRoomData data = new EnterChatRoomData("60001");
            data.setNick(other[1]);
            NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        }
        // The app's own account is signed in again before the app starts.
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10001", "t"));
        if (own) {
            VoiceRoomJobsTest.myRoom(app);
            // The own-room path skips the live list: myRoom from the other class opens 60003, and
            // the loop waits for the anchor name and the announcement.
            until(() -> app.top() instanceof VoiceRoomBaseActivity && !text("tv_anchor_name").isEmpty() && app.root().findViewById(R.id.tv_note) != null);
            if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
            return;
        }
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_live");
        RecyclerView[] rooms = new RecyclerView[1];
        until(() -> {
            View live = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("LiveBroadcastFragment").getView();
            rooms[0] = live == null ? null : live.findViewById(R.id.recommendRv);
            // More than one room is enough here, unlike the exact count of 3 that
            // VoiceRoomJobsTest waits for.
            return rooms[0] != null && rooms[0].getAdapter() != null && rooms[0].getAdapter().getItemCount() > 1;
        });
        // Row 0 is room 60001.
        click(rooms[0], 0);
        until(() -> app.top() instanceof VoiceRoomBaseActivity && !text("tv_anchor_name").isEmpty() && app.root().findViewById(R.id.tv_note) != null);
        if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
    }

    /** Opens the more menu and taps its item of that label. */
    private void menu(String label) throws Exception {
        app.tap("btn_menu");
        // Searched depth-first from the root, so the first GridView found anywhere in the screen
        // is taken.
        GridView grid = findGrid(app.root());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((RoomMoreMenuBean) grid.getAdapter().getItem(i)).getMenuStr().equals(label)) {
                // Passes a freshly built item view for that position rather than null.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                app.settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + label + " on " + app.describe());
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) return grid;
            }
        }
        return null;
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The text of the app's last toast (its own toast layout). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. Otherwise the text is read from tv_toast_text in
        // the toast's own view, so a toast without that view throws NullPointerException.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /** A setting the NERtc stand-in keeps. */
    private static Object rtc(String name) throws Exception {
        // Reads a private field by name from the NERtcEx instance; a wrong name throws
        // NoSuchFieldException.
        Field field = NERtcEx.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(NERtcEx.getInstance());
    }

    /** A message the IM server delivers into the room, from 甜甜的橙子. */
    private void arrives(String roomId, MsgAttachment attachment) throws Exception {
        // A custom message from bx10002, carrying its nickname in the extension.
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.custom, null, attachment, "bx10002");
        message.setChatRoomMessageExtension(new ChatRoomMessageExtension("甜甜的橙子", "", null));
        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        // The service's private receive field holds the observer. Its notify(Object) is invoked
        // with a mutable one-element list, and the settle lets the room screen handle the message.
        Field receive = rooms.getClass().getDeclaredField("receive");
        receive.setAccessible(true);
        Method notify = receive.getType().getDeclaredMethod("notify", Object.class);
        notify.setAccessible(true);
        notify.invoke(receive.get(rooms), new ArrayList<>(Collections.singletonList(message)));
        app.settle();
    }

    @Test
    public void giftPanelRefreshesTheBalanceLinksToRechargeAndPlaysTheEffect() throws Exception {
        enter(false);
        UserInfoBean user = PPUserInfoManager.getsUserInfo();
        // The balance is set before the panel opens, which shows it with two decimals: 376.5
        // becomes 376.50.
        user.countBricks = "376.5";
        PPUserInfoManager.setUserInfo(user);
        app.tap("iv_gift");
        assertTrue(until(() -> app.find("gift_send_textview").isShown()));
        assertEquals("376.50", text("zhuanshi_num_textview"));
        app.tap("iv_anchor");
        app.tap("gift_send_textview");
        // Sending the selected gift to the anchor lowers the shown balance by 20, from 376.50 to
        // 356.50.
        assertTrue(until(() -> "356.50".equals(text("zhuanshi_num_textview"))));

        SendGiftMsgAttachment gift = new SendGiftMsgAttachment();
        gift.setGiftAnimation("https://example.com/svga/car.svga");
        arrives("60001", gift);
        // Asserted right after the settle in arrives, without waiting.
        assertTrue(((SVGAImageView) app.find("mSVGAKninghtood")).isAnimating());

        app.tap("gift_recharge_view");
        // The recharge link opens RechargeActivity.
        assertEquals(RechargeActivity.class, app.top().getClass());
    }

    @Test
    public void aKingsArrivalEnlargesTheNobleBannerAndTheNextArrivalHasTheLayoutsBack() throws Exception {
        enter(false);
        View banner = app.find("juewei_layout"), head = app.find("juewei_head_imageview");
        TextView nick = (TextView) app.find("juewei_nickname_textview"), title = (TextView) app.find("juewei_nobility_textview");
        // Two arrivals in order, each with nobility value, nickname and expected title: first "5",
        // then "2".
        String[][] arrivals = {{"5", "土豪老王", "尊贵的国王来了"}, {"2", "阿木", "尊贵的伯爵来了"}};
        for (String[] arrival : arrivals) {
            NobilityEventAttachment noble = new NobilityEventAttachment("爵位进场");
            noble.nobility = arrival[0];
            noble.nickName = arrival[1];
            arrives("60001", noble);
            ((VoiceRoomBaseActivity) app.top()).showJueWeiInfo();  // the room timer's tick
            // After each arrival the tick is called directly and settled, then the name, the
            // one-line title, the name-above-title order and both texts' position right of the
            // avatar are checked.
            app.settle();
            assertEquals(arrival[1], nick.getText().toString());
            assertEquals(arrival[2], title.getText().toString());
            assertEquals(1, title.getLineCount());
            assertTrue("the name sits above the title", nick.getTop() < title.getTop());
            assertTrue("right of the avatar", head.getRight() <= Math.min(nick.getLeft(), title.getLeft()));
        }
        // The 伯爵 has the layout's banner, not the 国王's enlarged one.
        assertEquals(UiUtil.dip2px(80), banner.getHeight());
        assertEquals(UiUtil.dip2px(8), head.getLeft());
        assertEquals(UiUtil.dip2px(56), nick.getLeft());
    }

    @Test
    public void audienceMenuSharesGivesFeedbackPlaysAGameAndReports() throws Exception {
        enter(false);
        Activity room = app.top();
        // An earlier chat makes 甜甜的橙子 a friend to share to.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("bx10002", SessionTypeEnum.P2P, "晚上来我房间"), false);

        PackageInfo qq = new PackageInfo();
        qq.packageName = SHARE_MEDIA.QQ.getClientPackage();
        // Registering a package under the QQ client's name makes the share panel find QQ
        // installed.
        shadowOf(app.top().getPackageManager()).installPackage(qq);
        menu("分享房间");
        app.tap("lay_qq");
        // The QQ share ends with the 分享成功 toast.
        assertTrue(until(() -> "分享成功".equals(toast())));
        menu("分享房间");
        app.tap("lay_friend");
        assertEquals(MyFriendListActivity.class, app.top().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));  // the friends are read after 250 ms
        app.settle();
        // Tapping the friend sends the share text, which then shows in the chat.
        app.tap("甜甜的橙子");
        assertTrue(app.describe(), app.describe().contains("[您的好友正在直播间\"周末一起唱歌吧\"，快来观看吧。]"));
        app.back();
        // Going back from the chat lands on the same room screen.
        assertEquals(room, app.top());
        menu("分享房间");
        app.tap("lay_air_ticket");
        // The air ticket shows the room id with an "ID:" prefix.
        assertEquals("ID:60001", text("air_ticket_room_id"));
        app.back();
        app.back();

        menu("意见反馈");
        app.type("edt_content", "麦克风声音有点小，希望能调大一些");
        app.tap("t_send");
        // The feedback request and then its success toast are each waited for.
        assertTrue(until(() -> requested("roomfeedback/roomfeedback/roomFeedBack")));
        assertTrue(until(() -> "意见反馈成功！".equals(toast())));

        menu("游戏列表");
        assertTrue(until(() -> ((RecyclerView) app.find("recycler_view")).getAdapter().getItemCount() > 0));
        click((RecyclerView) app.find("recycler_view"), 0);
        app.settle();
        assertTrue(app.find("game_webview_layout").isShown());
        WebView game = (WebView) ((ViewGroup) app.find("game_webview_layout").findViewById(R.id.fl_root)).getChildAt(0);
        // The game's WebView is the first child of fl_root. The URL is matched by prefix, so
        // anything may follow the page path.
        assertTrue(shadowOf(game).getLastLoadedUrl(), shadowOf(game).getLastLoadedUrl().startsWith("http://127.0.0.1/h5/draw.html"));

        menu("举报房间");
        assertEquals(ReportActivity.class, app.top().getClass());
        assertTrue(until(() -> app.describe().contains("[广告骚扰]")));
        app.tap("广告骚扰");
        app.tap("tv_report");
        // Choosing 广告骚扰 sends tipOffCause 3, and the report screen then closes back to the room.
        assertTrue(until(() -> requested("app/user/info/topOff {\"tipOffCause\":\"3\"")));
        assertEquals(room, app.top());
    }

    @Test
    public void anchorMenuSetsEarReturnAndVolumesAndClearsCharm() throws Exception {
        enter(true);

        menu("耳返");
        // The ear-return menu item turns the NERtc earback setting on.
        assertEquals(true, rtc("earbackEnabled"));
        app.back();

        // A key step on each slider moves it a twentieth of 400 from the room's 150.
        menu("音量调节");
        SeekBar room = (SeekBar) app.find("room_volume_seek_bar");
        room.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // One right step: 150 + 400 / 20 = 170.
        assertEquals(170, rtc("playbackVolume"));
        SeekBar mic = (SeekBar) app.find("mic_volume_seek_bar");
        mic.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // One left step: 150 - 20 = 130.
        assertEquals(130, rtc("recordingVolume"));
        app.back();

        menu("清空魅力值");
        assertTrue(until(() -> requested("app/user/info/removeGlamourValue {\"roomId\":\"60003\"}")));
        // As anchor, clearing charm sends the room id and then shows the 已清空魅力值 toast.
        assertTrue(until(() -> "已清空魅力值".equals(toast())));
    }

    @Test
    public void headlinePostedAndAirTicketInTheHallEntersItsRoom() throws Exception {
        enter(false);
        app.tap("lay_topic_info");
        app.type("edt_topic_content", "周末一起唱歌吧，来60001找我");
        app.tap("tv_commit");
        // The body carries the typed text and the room id 60001.
        assertTrue(until(() -> requested("radioheadlines/radioHeadlines/rushHeadLines {\"context\":\"周末一起唱歌吧，来60001找我\",\"chatRoomID\":\"60001\"}")));
        assertTrue(until(() -> "抢头条成功".equals(toast())));

        menu("分享到头条");
        assertEquals(BroadCastActivity.class, app.top().getClass());
        // The air ticket screen shows the current room's id.
        assertEquals("ID:60001", text("air_ticket_room_id"));
        app.type("air_ticket_content", "快来我的房间一起唱歌");
        app.tap("tv_commit");
        // The headline bar shows the text the server returns, not the one typed here.
        assertTrue(until(() -> app.find("lay_topic").isShown() && text("tv_topic_msg_content").equals("今晚十点电台见，晚安故事不见不散")));
        RecyclerView chat = (RecyclerView) app.find("rcy_chat_message_list");
        assertTrue(until(() -> chat.getAdapter().getItemCount() > 0));
        // The air ticket is expected as the last chat row.
        int ticket = chat.getAdapter().getItemCount() - 1;
        click(chat, ticket); // lays the list out; a tap on the row itself does nothing
        // Only the ticket's room layout inside the row opens the room, 60001 again.
        chat.findViewHolderForAdapterPosition(ticket).itemView.findViewById(R.id.air_ticket_room_layout).performClick();
        assertTrue(until(() -> app.top() instanceof AudienceActivity));
        assertEquals("60001", app.top().getIntent().getStringExtra("room_id"));
    }

    @Test
    public void rankingsShowDayAndWeekAndAnHourListRoomIsEntered() throws Exception {
        enter(false);
        app.tap("voice_room_contribution_view");
        assertTrue(until(() -> text("tv_user_first").equals("阿木")));
        // The first ranking is requested with queryType 1 for user 10001 in room 60001.
        assertTrue(requested("app/room/info/income {\"userId\":\"10001\",\"roomId\":\"60001\",\"queryType\":1}"));
        ((ViewGroup) app.find("tab")).getChildAt(1).performClick();
        app.settle();
        List<Fragment> lists = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("contribution_dialog").getChildFragmentManager().getFragments();
        // After the tab tap, the first list is hidden and the second is visible.
        assertTrue(lists.get(0).isHidden() && lists.get(1).isVisible());
        app.back();

        // The room's own rank (60001) is not among the hour list's three: it is fourth, 1.7W behind the third.
        app.tap("view_hour_rank");
        RecyclerView rooms = (RecyclerView) app.find("recycler_view");
        assertTrue(until(() -> rooms.getAdapter().getItemCount() == 3 && app.find("view_my_rank").isShown()));
        // Three text views joined with spaces: the rank 4, the distance text and the gap 1.7W.
        assertEquals("4 距离第3名还差 1.7W", text("tv_num") + " " + text("tv_num_1") + " " + text("tv_guild"));
        click(rooms, 1);
        assertTrue(until(() -> app.top() instanceof AudienceActivity && "60002".equals(app.top().getIntent().getStringExtra("room_id"))));
    }

    @Test
    public void aShortRankingRefreshLeavesNoEarlierRows() throws Exception {
        enter(false);
        app.tap("voice_room_contribution_view");
        assertTrue(until(() -> text("tv_user_first").equals("阿木")));
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RoomTreasureRankingBean, ?> rows = (BaseQuickAdapter<RoomTreasureRankingBean, ?>) ((RecyclerView) app.find("rv_ranking")).getAdapter();
        // The rows below the top three that an earlier, longer ranking left.
        rows.setNewData(new ArrayList<>(Arrays.asList(new RoomTreasureRankingBean(), new RoomTreasureRankingBean())));
        ((HnSwipeRefreshLayout) app.find("swp")).setRefreshing(true);
        // The refresh must replace the two left-over rows with none, while the top three stay
        // filled, with bx10003's nickname first.
        assertTrue(until(() -> rows.getData().isEmpty()));
        assertEquals("阿木", text("tv_user_first"));
    }

    @Test
    public void onlineUsersAndTheVipsInTheRoomAreListed() throws Exception {
        enter(false);
        app.tap("user_online_counts_layout");
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ChatRoomMember, ?> users = (BaseQuickAdapter<ChatRoomMember, ?>) ((RecyclerView) app.find("rv_online_user")).getAdapter();
        // The three members are bx10002, bx10003 and the app's user.
        assertTrue(until(() -> users.getData().size() == 3));
        // The authority list is requested by the time the online list has loaded.
        assertTrue(requested("app/roomInfo/getauthoritylist"));

        ((ViewGroup) app.find("tab")).getChildAt(1).performClick();
        app.settle();
        RecyclerView vipRows = (RecyclerView) app.find("rv_ranking");
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RoomTreasureRankingBean, ?> vips = (BaseQuickAdapter<RoomTreasureRankingBean, ?>) vipRows.getAdapter();
        // Of the room's two VIPs only 甜甜的橙子 is in the room; she shows again after a refresh of the
        // shown list, whose online check answers later.
        assertEquals(1, vipRows.getChildCount());
        // Holds the list's identity. The wait ends when the adapter has a new list object, and a
        // further settle lets the later online check answer before the rows are counted.
        List<RoomTreasureRankingBean> before = vips.getData();
        ((HnSwipeRefreshLayout) vipRows.getParent()).setRefreshing(true);
        assertTrue(until(() -> vips.getData() != before));
        app.settle();
        assertEquals(1, vipRows.getChildCount());
        // The one remaining row after the refresh is bx10002's.
        assertEquals("甜甜的橙子", vips.getData().get(0).getNickName());
    }
}
