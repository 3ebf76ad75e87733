/*
 * Drives the app from its launch under Robolectric to check the voice-room jobs end to end: the
 * live list, entering a room as audience or anchor, seat applications and seat management,
 * user-card roles, the admin list and gifts. Each test starts from a saved user and an IM sign-in
 * made in setUp, and closeScreens finishes every screen afterwards because the app's activity
 * stack is a singleton that survives between tests. Outgoing API calls are checked as text:
 * recordRequests copies System.out into the static printed buffer, and requested searches it for a
 * "[api] POST /path body" line. Other accounts and seat changes are pushed in through
 * ChatRoomService: inRoomAs switches the signed-in account, and server writes a seat's JSON into
 * the room queue. The app is then settled until the effect shows.
 */
package com.app.pipixiong.livebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.activity.RoomInfoManagementActivity;
import com.app.pipixiong.livebroadcast.activity.RoomManagerListActivity;
import com.app.pipixiong.livebroadcast.activity.VoiceRoomBaseActivity;
import com.app.pipixiong.livebroadcast.adapter.SeatNewAdapter;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.mine.model.MineItemBean;
import com.app.pipixiong.widgt.floatingview.FloatingView;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice room jobs from the app's start, against the API, IM and NERtc stand-ins. Seat
 * changes the app server would write into the chat-room queue are written here through the IM
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomJobsTest {

    /** What the API stand-in printed: one line per request. */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The member most tests seat. Its account bx10003 shows up as target 10003 in the expected
     * setBlacklist, setAdmin and cancelAdmin bodies, so those requests carry the number without
     * its bx prefix.
     */
    private static final VoiceRoomUser MU = new VoiceRoomUser("bx10003", "阿木", "");

    /**
     * One service object serves both to act as other accounts and to read the room's queue and
     * info back for assertions.
     */
    private final ChatRoomService chatRooms = NIMClient.getService(ChatRoomService.class);
    /**
     * Replaced in setUp before every test, so no driver is shared between tests.
     */
    private AppDriver app;

    @BeforeClass
    public static void recordRequests() throws Exception {
        // Every byte still reaches the real console and is also appended to printed, decoded later
        // as UTF-8 so the Chinese request bodies match. Being static, the buffer keeps everything
        // printed by all tests in the class until a test calls printed.reset().
        System.setOut(new PrintStream(new FilterOutputStream(System.out) {
            @Override
            public void write(int b) throws IOException {
                super.write(b);
                printed.write(b);
            }
        }, true, "UTF-8"));
    }

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
        // The IM sign-in a login does, which the start repeats from its saved credentials.
        IMLoginNimUtil.getInstance().LoginNim("im-token-10001", "bx10001", null);
        // Runs the login's pending main-thread work, so the IM sign-in has finished before any
        // test starts the app.
        app.settle();
    }

    /** Closes the screens, leaving their rooms: the app's activity stack outlives the test. */
    @After
    public void closeScreens() throws Exception {
        // Emptied first so a back target recorded by this test's navigation is not still set when
        // the next test runs.
        BxApplication.getApp().backClassName = "";
        // Iterates over a copy because finishing a screen can change the manager's stack during
        // the loop. Room screens go through doFinishActivity instead of finish so that they leave
        // their room.
        for (Activity screen : new ArrayList<>(ActivityStackManager.getInstance().getActivityStack())) {
            if (screen instanceof VoiceRoomBaseActivity) ((VoiceRoomBaseActivity) screen).doFinishActivity();
            else screen.finish();
        }
        // Lets the finishes and room exits complete before the next test's setUp.
        app.settle();
    }

    /** Settles until the condition holds (server replies come on other threads), up to 5 s. */
    private boolean waitFor(BooleanSupplier condition) throws Exception {
        // At most 100 rounds of a 50 ms sleep plus a settle, about 5 s. The condition is checked
        // before each round, so one that already holds costs nothing.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.settle();
        }
        // The final check is returned rather than asserted, so callers that only wait, for example
        // for an announcement that may not appear, can ignore the result.
        return condition.getAsBoolean();
    }

    static boolean requested(String path) {
        // Decodes the whole buffer on each call and matches a substring, so a caller can pass just
        // the path or the path followed by the start of its JSON body. Anything printed since the
        // last reset counts, including output from earlier tests.
        return new String(printed.toByteArray(), StandardCharsets.UTF_8).contains("[api] POST /" + path);
    }

    /** The account opens the chat room (as its anchor when first), then this user is signed in again. */
    private void inRoomAs(String account, String nick, String roomId) {
        // Signs the other account in so the room entry below is made as that account.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "t"));
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick(nick);
        chatRooms.enterChatRoomEx(data, 1);
        // Signs bx10001, the app's own user from setUp, back in, so later queue writes and fetches
        // through the same service run under it.
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10001", "t"));
    }

    /** Writes the seat into the queue as the app server does after a seat operation. */
    private void server(String roomId, VoiceRoomSeat seat) throws Exception {
        // The queue key comes from the seat itself; the queue checks later look for keys such as
        // seat_2. Settling lets the room screen receive the queue change and redraw its seats
        // before the caller asserts.
        chatRooms.updateQueue(roomId, seat.getKey(), seat.toJsonString());
        app.settle();
    }

    /** The result of a finished IM stand-in call. */
    private <T> T result(InvocationFuture<T> future) throws Exception {
        // A list holds the result so the anonymous callback can write it. The code and exception
        // are ignored, so a failed call yields whatever result it passed, possibly null.
        List<T> box = new ArrayList<>();
        future.setCallback(new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T result, Throwable exception) {
                box.add(result);
            }
        });
        // The callback is set after the call was made; settling runs its pending delivery. If no
        // callback has run by then, box.get(0) throws IndexOutOfBoundsException and the test fails
        // there.
        app.settle();
        return box.get(0);
    }

    static void click(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only for rows that are laid out. If the asked-for row has none, the list
        // is measured and laid out as a 1080x1920 screen so that it binds the rows that fit. A
        // position beyond that screenful still has no holder, and the return line throws
        // NullPointerException.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Chooses the item with that text in the showing bottom choice dialog. */
    private void choose(String text) throws Exception {
        // The showing bottom dialog's list has id rv. Items are matched by exact content text, and
        // only the first match is clicked.
        RecyclerView list = (RecyclerView) app.find("rv");
        List<BottomChooseItemBean> items = ((BaseQuickAdapter<BottomChooseItemBean, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContent().equals(text)) {
                click(list, i);
                app.settle();
                return;
            }
        }
        // The message includes app.describe(), so the texts on screen show what was offered
        // instead.
        throw new AssertionError("no choice " + text + " on " + app.describe());
    }

    /** Taps the item with that text in the room's more menu. */
    private void menu(String text) throws Exception {
        app.tap("btn_menu");
        // Only the grid on the pager's first page is searched, so an item on a later page is
        // reported as missing.
        GridView grid = (GridView) ((ViewGroup) app.find("view_pager_menu")).getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((RoomMoreMenuBean) grid.getAdapter().getItem(i)).getMenuStr().equals(text)) {
                grid.performItemClick(null, i, i);
                app.settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** From the seated member's user card, chooses that item of its management menu. */
    private void manageSeat(int index, String choice) throws Exception {
        click(seats(), index);
        // Tapping an occupied seat opens the user card. The check for the id comes before find,
        // and the wait is asserted, so a card without the management entry fails here after about
        // 5 s.
        assertTrue(waitFor(() -> app.root().findViewById(R.id.tv_management) != null && app.find("tv_management").isShown()));
        app.tap("tv_management");
        choose(choice);
    }

    /** The first live tab's room list, once its rooms have come. */
    private RecyclerView liveList() throws Exception {
        // An array holds the list so the lambda can assign it. The fragment is looked up by tag on
        // each round because its view may not exist yet.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            View live = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("LiveBroadcastFragment").getView();
            list[0] = live == null ? null : live.findViewById(R.id.recommendRv);
            // The wait ends only when the list has an adapter holding exactly 3 rooms, the count
            // the live tab is expected to show.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 3;
        });
        // The result of the wait is not checked, so after a timeout this can return a list with
        // fewer rooms, or null.
        return list[0];
    }

    private void tapRoom(int position) throws Exception {
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_live");
        click(liveList(), position);
        // The room screen may open without an announcement; the wait's result is ignored, and the
        // next line closes the announcement only if it appeared.
        waitFor(() -> app.top() instanceof VoiceRoomBaseActivity && app.root().findViewById(R.id.tv_note) != null);
        if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
    }

    /** Taps Mine's 我的房间: with no room of one's own the server makes one (60003), opened as its anchor. */
    static void myRoom(AppDriver app) throws Exception {
        // Shared with VoiceRoomPanelsJobsTest, which passes its own driver.
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_mine");
        RecyclerView services = (RecyclerView) app.find("rv_more_service");
        List<?> items = ((BaseQuickAdapter<?, ?>) services.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Clicks every item whose menu type is 6; the loop does not stop at the first match.
            if (((MineItemBean) items.get(i)).getMenuType() == 6) click(services, i);
        }
    }

    private void myRoom() throws Exception {
        myRoom(app);
        // Asserted here so callers can rely on being the room's anchor. The announcement wait that
        // follows is not asserted.
        assertTrue(waitFor(() -> app.top() instanceof AnchorActivity));
        waitFor(() -> app.root().findViewById(R.id.tv_note) != null);
        if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private RecyclerView seats() {
        return (RecyclerView) app.find("seat_gridview");
    }

    @Test
    public void liveTabListsRoomsByTypeAndTapOpensTheRoom() throws Exception {
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_live");
        // The tab labels must appear in this order in the screen's description.
        assertTrue(app.describe(), app.describe().contains("[热门] [交友] [娱乐] [电台]"));
        assertEquals(3, liveList().getAdapter().getItemCount());
        // The first page's request: page 1 of size 10 for roomType "0", the first tab.
        assertTrue(waitFor(() -> requested("app/yunxin/chatroomGetBatch {\"current\":1,\"size\":10,\"roomType\":\"0\"}")));

        // Row 1 of the three is room 60002, as the next assertions check.
        click(liveList(), 1);
        waitFor(() -> app.top() instanceof VoiceRoomBaseActivity);
        assertEquals(AudienceActivity.class, app.top().getClass());
        assertEquals("60002", app.top().getIntent().getStringExtra("room_id"));

        // 阿木's room, with him away: the audience has the audience's menu and follows him.
        assertTrue(waitFor(() -> "主播不在线".equals(text("tv_anchor_name"))));
        // The same optional announcement handling as in tapRoom.
        waitFor(() -> app.root().findViewById(R.id.tv_note) != null);
        if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
        app.tap("btn_menu");
        String menu = app.describe();
        // The audience's menu offers 举报房间 but neither of the anchor-only items.
        assertTrue(menu, menu.contains("[举报房间]") && !menu.contains("[房间管理]") && !menu.contains("[清空魅力值]"));
        app.back();
        app.tap("btn_attention");
        // Only the start of the body is matched: subUserId 10003, the absent anchor's number.
        assertTrue(waitFor(() -> requested("app/user/follow/follow {\"subUserId\":\"10003\"")));
        assertTrue(waitFor(() -> !app.find("btn_attention").isShown()));
    }

    @Test
    public void ownRoomOpensAsAnchorWithTheFreshToken() throws Exception {
        // myRoom has already asserted that an AnchorActivity opened.
        myRoom();
        assertTrue(waitFor(() -> requested("app/yunxin/getToken")));
        // The room token from getToken replaces the IM sign-in token stored in DemoCache.
        assertEquals("im-room-token-10001", DemoCache.getAccountInfo().token);
        // The chat room 60003 was created under bx10001, the app's user.
        assertEquals("bx10001", result(chatRooms.fetchRoomInfo("60003")).getCreator());
    }

    @Test
    public void audienceSeesSeatsChatsFollowsAndLeavesThroughHome() throws Exception {
        // bx10002 enters 60001 first and is its creator, shown as the anchor. With the app's user
        // joining, the online count becomes 2.
        inRoomAs("bx10002", "甜甜的橙子", "60001");
        tapRoom(0);
        assertEquals(AudienceActivity.class, app.top().getClass());
        assertTrue(waitFor(() -> app.find("user_online_layout3").getVisibility() == View.VISIBLE));
        assertEquals("甜甜的橙子", text("tv_anchor_name"));
        assertEquals("2", text("user_online_counts_textview"));
        // The glamour request is expected once the room has loaded.
        assertTrue(waitFor(() -> requested("app/roomInfo/getUserInRoomSendGlamourValue")));
        app.tap("activity_view");  // the challenge entry opens its page
        assertEquals(BaseWebActivity.class, app.top().getClass());
        app.back();

        server("60001", new VoiceRoomSeat(0, 2, 1, MU, 0));
        assertTrue(app.describe(), app.describe().contains("[阿木]"));

        // 发送 with nothing typed sends nothing; typed text is sent.
        RecyclerView chatList = (RecyclerView) app.find("rcy_chat_message_list");
        // A send with nothing typed must leave the chat item count unchanged.
        int shown = chatList.getAdapter().getItemCount();
        app.tap("edt_input_text");
        app.tap("dialog_comment_send");
        assertEquals(shown, chatList.getAdapter().getItemCount());
        app.type("dialog_comment_content", "大家好");
        app.tap("dialog_comment_send");
        List<VoiceRoomMessage> chat = ((BaseQuickAdapter<VoiceRoomMessage, ?>) chatList.getAdapter()).getData();
        // The last chat entry holds the typed text.
        assertEquals("大家好", chat.get(chat.size() - 1).content);

        app.tap("btn_attention");
        assertTrue(waitFor(() -> requested("app/user/follow/follow")));

        app.tap("iv_close");
        // Closing with iv_close keeps the room playing: playingRoomId stays 60001 and the floating
        // view remains.
        assertEquals("60001", BxApplication.getApp().playingRoomId);
        // The log is cleared so that only a request made after the floating view closes can
        // satisfy the final wait.
        printed.reset();
        FloatingView.get().getView().findViewById(R.id.home_floatview_close).performClick();
        app.settle();
        assertEquals(HomeActivity.class, app.top().getClass());
        assertTrue(waitFor(() -> requested("app/roomInfo/userleaveroom")));
    }

    @Test
    public void anchorApprovesApplicationsAndBlocksSeats() throws Exception {
        myRoom();

        // Seat 1 is written with status 1 holding bx10003, and the seat adapter must show that
        // status.
        server("60003", new VoiceRoomSeat(1, 1, 0, MU, 0));
        assertEquals(1, ((SeatNewAdapter) seats().getAdapter()).getmList().get(1).getStatus());
        click(seats(), 1);
        app.settle();
        // Row 0 of the list opened by the seat tap must send queueOffer with ope 13.
        click((RecyclerView) app.find("rv"), 0);
        app.settle();
        assertTrue(waitFor(() -> requested("app/roomInfo/queueOffer {\"ope\":13")));

        click(seats(), 2);
        app.settle();
        // On the empty seat 2, row 1 leads to seat_2 being written to the queue with status 4.
        click((RecyclerView) app.find("rv"), 1);
        app.settle();
        // Only the seat_2 entry is checked; other keys are skipped.
        for (Entry<String, String> seat : result(chatRooms.fetchQueue("60003"))) {
            if (seat.key.equals("seat_2")) assertEquals(4, VoiceRoomSeat.fromJson(seat.value).getStatus());
        }
    }

    @Test
    public void audienceAppliesCancelsIsSeatedAndLeavesTheSeat() throws Exception {
        inRoomAs("bx10002", "甜甜的橙子", "60001");
        tapRoom(0);
        // The audience's tap on empty seat 3 must send queueOffer with ope 11 for index 3.
        click(seats(), 3);
        app.settle();
        assertTrue(waitFor(() -> requested("app/roomInfo/queueOffer {\"ope\":11,\"index\":3")));

        VoiceRoomUser me = new VoiceRoomUser("bx10001", "小熊", "");
        // Seat 3 is written with status 1 holding the app's own user, so the next tap offers 取消申请.
        server("60001", new VoiceRoomSeat(3, 1, 0, me, 0));
        click(seats(), 3);
        app.settle();
        choose("取消申请");
        // The cancel goes to a different path, app/yunxin/queueOffer, carrying reason 5. No reset
        // came before it, so the reason may match anywhere in the log.
        assertTrue(waitFor(() -> requested("app/yunxin/queueOffer") && printed.toString().contains("\"reason\":5")));
        server("60001", new VoiceRoomSeat(3, 0, 5, null, 0));
        // Status 0 with no user empties the seat, which then shows its label: index 3 plus one,
        // giving 麦位4.
        assertTrue(app.describe(), app.describe().contains("[麦位4]"));

        // The anchor carries the member onto the seat.
        server("60001", new VoiceRoomSeat(3, 2, 2, me, 0));
        assertTrue(app.describe(), app.describe().contains("[小熊]"));

        click(seats(), 3);
        app.settle();
        // Cleared so that reason 4 can only come from the leave request that follows.
        printed.reset();
        click((RecyclerView) app.find("rv"), 0);
        assertTrue(waitFor(() -> requested("app/yunxin/queueOffer") && printed.toString().contains("\"reason\":4")));
        server("60001", new VoiceRoomSeat(3, 0, 4, null, 0));
        assertTrue(app.describe(), app.describe().contains("[麦位4]"));
    }

    @Test
    public void myRoomIsCreatedAndItsAnchorManagesSeatsCharmAndRoomInfo() throws Exception {
        myRoom();
        // Checked without waiting, because the anchor room that myRoom waited for opens only after
        // creation.
        assertTrue(requested("app/yunxin/chatroomCreate"));
        assertEquals("60003", app.top().getIntent().getStringExtra("room_id"));

        // bx10003 joins after bx10001 created 60003, so the app's user remains the creator.
        inRoomAs("bx10003", "阿木", "60003");
        server("60003", new VoiceRoomSeat(1, 2, 1, MU, 0));
        manageSeat(1, "禁止语音");
        assertTrue(waitFor(() -> requested("app/roomInfo/queueOffer {\"ope\":31,\"index\":1")));
        manageSeat(1, "抱下麦序");
        // Taking the member down empties seat index 1, which shows 麦位2.
        assertTrue(app.describe(), app.describe().contains("[麦位2]"));

        menu("清空魅力值");
        assertTrue(waitFor(() -> requested("app/user/info/removeGlamourValue {\"roomId\":\"60003\"}")));
        // Kept so the screen after the room-info edit can be compared with it.
        Activity room = app.top();
        menu("房间管理");
        assertEquals(RoomInfoManagementActivity.class, app.top().getClass());
        app.type("edt_room_name", "Bear room");
        app.tap("btn_commit");
        // The body starts with micStatus 0, the typed name and the room id.
        assertTrue(waitFor(() -> requested("app/yunxin/updateRoomInfo {\"micStatus\":0,\"name\":\"Bear room\",\"roomId\":\"60003\"")));
        // Finishing reopens the room with a bare intent, which the singleTask room screen answers.
        assertEquals(room, app.top());
    }

    @Test
    public void adminTakesASeatAndCarriesAnOnlineMemberOntoAnother() throws Exception {
        // bx10004 enters 60004 first and is its creator. bx10003 joins second and is later carried
        // onto a seat.
        inRoomAs("bx10004", "阿杰", "60004");
        inRoomAs("bx10003", "阿木", "60004");
        // The owner made this user an admin of the room before.
        chatRooms.markChatRoomManager(true, new MemberOption("60004", "bx10001"));
        // Row 2 of the live list opens room 60004.
        tapRoom(2);
        click(seats(), 1);
        app.settle();
        choose("上麦");
        // Row 1 of the empty seat's menu must send queueOffer with ope 15 for index 1.
        assertTrue(waitFor(() -> requested("app/roomInfo/queueOffer {\"ope\":15,\"index\":1")));

        click(seats(), 3);
        app.settle();
        choose("将成员抱上麦位");
        RecyclerView online = (RecyclerView) app.find("rv_online_user");
        // Exactly one online member must be offered. Its add button puts bx10003 on seat 3,
        // checked both in the seat view and in the queue's seat_3 entry.
        assertTrue(waitFor(() -> online.getAdapter().getItemCount() == 1));
        row(online, 0).findViewById(R.id.btn_add_seat).performClick();
        app.settle();
        assertTrue(app.describe(), app.describe().contains("[阿木]"));
        for (Entry<String, String> seat : result(chatRooms.fetchQueue("60004"))) {
            if (seat.key.equals("seat_3")) assertEquals("bx10003", VoiceRoomSeat.fromJson(seat.value).getAccount());
        }
    }

    @Test
    public void userCardMakesAdminBlacklistsAndKicksOutOfTheRoom() throws Exception {
        myRoom();
        inRoomAs("bx10003", "阿木", "60003");
        server("60003", new VoiceRoomSeat(3, 2, 1, MU, 0));
        manageSeat(3, "拉黑");
        assertTrue(waitFor(() -> requested("app/roomMemberRole/setBlacklist {\"roomid\":\"60003\",\"target\":\"10003\"}")));
        manageSeat(3, "设置为管理员");
        assertTrue(waitFor(() -> requested("app/roomMemberRole/setAdmin {\"roomid\":\"60003\",\"target\":\"10003\"}")));
        // Read before the kick, so the final assertion can expect exactly one member fewer.
        int online = result(chatRooms.fetchRoomInfo("60003")).getOnlineUserCount();
        manageSeat(3, "踢出房间");
        // The kick also sends queueOffer with ope 99 for the member's seat index 3.
        assertTrue(waitFor(() -> requested("app/roomInfo/queueOffer {\"ope\":99,\"index\":3")));
        // The member is put out of the chat room.
        assertEquals(online - 1, result(chatRooms.fetchRoomInfo("60003")).getOnlineUserCount());
    }

    @Test
    public void creatorRevokesASeatedAdminFromTheUserCard() throws Exception {
        myRoom();
        inRoomAs("bx10003", "阿木", "60003");
        // The owner made 阿木 an admin of the room before.
        chatRooms.markChatRoomManager(true, new MemberOption("60003", "bx10003"));
        // The member is made an admin before being seated, so the card offers 取消设置管理员.
        server("60003", new VoiceRoomSeat(3, 2, 1, MU, 0));
        manageSeat(3, "取消设置管理员");
        assertTrue(waitFor(() -> requested("app/roomMemberRole/cancelAdmin {\"roomid\":\"60003\",\"target\":\"10003\"}")));
        // The server takes the role back, as it does on that request.
        chatRooms.markChatRoomManager(false, new MemberOption("60003", "bx10003"));
    }

    @Test
    public void roomManagementListsAdminsAndRemovesOne() throws Exception {
        myRoom();
        menu("房间管理");
        app.tap("lay_manager");
        assertEquals(RoomManagerListActivity.class, app.top().getClass());
        RecyclerView admins = (RecyclerView) app.find("rv_user");
        // The admin list must hold exactly one row, fetched with the room id 60003.
        assertTrue(waitFor(() -> admins.getAdapter().getItemCount() == 1));
        assertTrue(requested("app/roomMemberRole/getAdminList {\"roomId\":\"60003\"}"));
        assertTrue(app.describe(), app.describe().contains("[阿木]"));
        // Cleared before the delete, so both the cancelAdmin and the getAdminList refetch must
        // come from this tap.
        printed.reset();
        row(admins, 0).findViewById(R.id.btn_delete).performClick();
        assertTrue(waitFor(() -> requested("app/roomMemberRole/cancelAdmin {\"roomid\":\"60003\",\"target\":\"10003\"}")
                && requested("app/roomMemberRole/getAdminList")));
    }

    @Test
    public void giftPanelSendsAGiftToTheAnchor() throws Exception {
        inRoomAs("bx10002", "甜甜的橙子", "60001");
        tapRoom(0);
        app.tap("iv_gift");
        assertTrue(waitFor(() -> app.find("gift_send_textview").isShown()));
        // Picks the anchor as the recipient before sending.
        app.tap("iv_anchor");
        app.tap("gift_send_textview");
        assertTrue(waitFor(() -> requested("app/gift/send")));
    }
}
