/*
 * Drives the app through AppDriver from its start with a saved user, opening the mine tab before
 * each test, and checks both the screens and the requests the app makes. Requests are observed by
 * teeing System.out into the static requests buffer before any test runs. sent, count and
 * requested all read that buffer, and requested polls it while letting the app settle. The view
 * helpers find views by their shown text or list position and click them: withText, hasText,
 * tapCell, row, tapIn and tapGridItem. texts and toast read back the text under a view. Tests
 * depend on data the server answers, such as user 10001 with fans, orders and coupons.
 */
package com.app.pipixiong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.message.uikit.business.session.activity.P2PMessageActivity;
import com.app.pipixiong.mine.activity.BlackListActivity;
import com.app.pipixiong.mine.activity.MyFriendListActivity;
import com.app.pipixiong.mine.activity.NamingActivity;
import com.app.pipixiong.mine.activity.NamingSettingActivity;
import com.app.pipixiong.mine.activity.RoomBlackActivity;
import com.app.pipixiong.mine.activity.CashOutActivity;
import com.app.pipixiong.mine.activity.CouponActivity;
import com.app.pipixiong.mine.activity.GodDetailActivity;
import com.app.pipixiong.mine.activity.GodSkillGameInfoSettingActivity;
import com.app.pipixiong.mine.activity.GodSkillSettingActivity;
import com.app.pipixiong.mine.activity.MyAttentionListActivity;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.mine.activity.PersonalDataActivity;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.mine.activity.SettingActivity;
import com.app.pipixiong.mine.activity.WallatActivity;
import com.app.pipixiong.mine.activity.WalltDetailsActivity;
import com.app.pipixiong.mine.activity.YoungActivity;
import com.app.pipixiong.mine.activity.withplay.WithPlayApplyActivity;
import com.app.pipixiong.home.activity.OrderPayActivity;
import com.app.pipixiong.mine.activity.AnchorHomePageActivity;
import com.app.pipixiong.mine.activity.CommentActivity;
import com.app.pipixiong.mine.activity.HelpAndSuggestActivity;
import com.app.pipixiong.mine.activity.MyUnionListActivity;
import com.app.pipixiong.mine.activity.YoungSetPassWordActivity;
import com.app.pipixiong.mine.fragment.CommOrderFragment;
import com.app.pipixiong.mine.fragment.OrderJDFragment;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.widget.luckpicture.PictureSelectorActivity;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

/** The mine tab's jobs, run from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** What the API stand-in printed (it logs to the System.out it is given when first started). */
    static final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    /**
     * A fresh driver per test, created in mineTab, so no screen state carries from one test to the
     * next.
     */
    private AppDriver app;

    /**
     * Runs once before any test, so the tee is in place before mineTab first starts the app. Each
     * byte goes to the original System.out, which keeps console output visible, and also into
     * requests. The stream autoflushes and uses UTF-8. Nothing here clears requests, so the buffer
     * grows across all tests in the class; the helpers therefore look at the last occurrence or at
     * differences in counts.
     */
    @BeforeClass
    public static void recordRequests() {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                requests.write(b);
            }
        }, true, StandardCharsets.UTF_8));
    }

    /**
     * Every test begins on the mine tab of a freshly started app, logged in as the user read from
     * user.json.
     */
    @Before
    public void mineTab() throws Exception {
        app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_mine");
    }

    /** Taps the cell of a list or grid that shows the given text. */
    static void tapCell(View list, String text) {
        // Only the direct children of list are candidates, but each one is searched at any depth
        // for the text. The first match is clicked, and if there is none the test fails with "no
        // cell" and the text.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasText(group.getChildAt(i), text)) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    static boolean hasText(View v, String text) {
        return withText(v, text) != null;
    }

    /** What the server was last sent on the path. */
    static String sent(String path) {
        // The whole log is decoded on each call. lastIndexOf picks the newest occurrence of the
        // path, and the substring runs to the end of the log, so callers can check the body with
        // startsWith or contains. A path that was never logged gives -1, and substring then
        // throws.
        String all = new String(requests.toByteArray(), StandardCharsets.UTF_8);
        return all.substring(all.lastIndexOf(path));
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    static String toast() {
        StringBuilder sb = new StringBuilder();
        // The texts of every TextView under the toast's view are joined depth first with no
        // separators, so an assertEquals against one message needs the toast to show only that
        // text.
        texts(ShadowToast.getLatestToast().getView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The row at position of a list, laid out at full size (lists in scrolling pages are sized by their content). */
    static View row(RecyclerView list, int position) {
        // The width is fixed at 1080 px and the height is left unspecified, so the list lays out
        // every row its content needs. That lets findViewHolderForAdapterPosition find rows past
        // the first screen. A position with no holder returns null, and the itemView access then
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with the id in the row at position, and lets the app settle. */
    private void tapIn(RecyclerView list, int position, int id) throws Exception {
        // The row is laid out first, so the id must name a view inside that row's item view.
        row(list, position).findViewById(id).performClick();
        app.settle();
    }

    /** The first view under v showing exactly the text. */
    static View withText(View v, String text) {
        // contentEquals needs an exact match of the whole text, not a substring. Children are
        // searched in order, depth first, and the first hit wins; if nothing matches, the result
        // is null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The order list of the given tab of MyOrderActivity. */
    static RecyclerView ordersOf(AppDriver app, Class<?> tab) {
        // app.top() must be a FragmentActivity; the first attached fragment of the requested class
        // supplies its recommendRv list, and having none fails the test.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recommendRv);
        }
        throw new AssertionError("no " + tab);
    }

    @Test
    public void mineTabShowsProfileCountersAndServices() throws Exception {
        String screen = app.describe();
        // describe shows each text in brackets, so a pair like "[粉丝] [23]" checks that a label and
        // its value sit next to each other.
        assertTrue(screen, screen.contains("[小熊] [ID:10001]") && screen.contains("[粉丝] [23]"));
        assertTrue(screen, screen.contains("[大神接单]") && screen.contains("[我的公会]"));

        // Tapping the customer-service cell shows the QQ contact only after settle lets the app
        // react.
        tapCell(app.find("rv_service_support"), "在线客服");
        app.settle();
        assertTrue(app.describe(), app.describe().contains("QQ：800012345"));
    }

    @Test
    public void personalHomePageShowsSkillsAndPosts() throws Exception {
        app.tap("iv_to_personal");
        assertEquals(PersonalHomePageActivity.class, app.top().getClass());
        assertTrue(hasText(row((RecyclerView) app.find("rv_skill"), 0), "王者荣耀"));
        assertTrue(app.describe(), app.describe().contains("[今晚八点开黑，来两个会玩的]"));
        // startsWith pins the exact body logged right after the path: the skill list is requested
        // for the logged-in user 10001.
        assertTrue(sent("/app/peiwanMess/getUserSkillList").startsWith("/app/peiwanMess/getUserSkillList {\"userId\":\"10001\"}"));
        // queryRoomByUser answers isOnlineAnchor 0: no room to enter
        assertEquals(View.GONE, app.find("ll_room").getVisibility());
    }

    @Test
    public void editingTheProfileSendsIt() throws Exception {
        app.tap("tv_name");
        assertEquals(PersonalDataActivity.class, app.top().getClass());
        app.type("edt_name", "小熊猫");
        app.tap("btn_commit");

        String sent = sent("/app/user/info/update");
        // The saved tags "王者荣耀" and "唱歌" are sent joined with a comma, together with the new name.
        assertTrue(sent, sent.contains("\"nickName\":\"小熊猫\"") && sent.contains("\"tag\":\"王者荣耀,唱歌\""));
        assertEquals("信息保存成功", toast());
    }

    @Test
    public void fansListFollowsBack() throws Exception {
        app.tap("lay_fans_list");
        assertEquals(MyAttentionListActivity.class, app.top().getClass());
        RecyclerView list = (RecyclerView) app.find("rv_user");
        // Row 0 already follows back, while row 1 does not. Tapping follow on row 1 sends
        // subUserId 10003 with type 1 and turns that row mutual, and the fans list itself was
        // fetched with type 2.
        assertTrue(hasText(row(list, 0), "甜甜的橙子") && hasText(row(list, 0), "互相关注"));
        tapIn(list, 1, R.id.btn_attention);
        assertTrue(hasText(row(list, 1), "互相关注"));
        String sent = sent("/app/user/follow/follow");
        assertTrue(sent, sent.contains("\"subUserId\":\"10003\"") && sent.contains("\"type\":1"));
        assertTrue(sent("/app/user/follow/getFollowList").contains("\"type\":2"));
        assertEquals("关注成功", toast());
    }

    @Test
    public void companionDashboardOpensSkillSettings() throws Exception {
        tapCell(app.find("rv_more_service"), "大神接单");
        app.settle();
        assertEquals(GodDetailActivity.class, app.top().getClass());
        // The dashboard's total comes from the server answer and is shown as "356.5".
        assertEquals("356.5", ((TextView) app.find("tv_all")).getText().toString());
        View skill = row((RecyclerView) app.find("recommendRv"), 0);
        assertTrue(hasText(skill, "20币/局"));
        skill.performClick();
        app.settle();
        assertEquals(GodSkillSettingActivity.class, app.top().getClass());
        // The skill row passes its set id 501 as the gameSetId extra, and the next screen requests
        // the detail by that id.
        assertEquals("501", app.top().getIntent().getStringExtra("gameSetId"));
        assertTrue(sent("/app/peiwanMess/getGameSetDetail").contains("\"id\":\"501\""));
    }

    @Test
    public void aNewSkillVoiceIsTheOnePlayed() throws Exception {
        // The create listener keeps the shadow of the newest MediaPlayer. The media info provider
        // gives each source a 15000 ms duration with no preparation delay, so playback can start
        // right away.
        AtomicReference<ShadowMediaPlayer> player = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        tapCell(app.find("rv_more_service"), "大神接单");
        app.settle();
        row((RecyclerView) app.find("recommendRv"), 0).performClick();
        app.settle();
        app.tap("ll_voice");
        assertEquals(GodSkillGameInfoSettingActivity.class, app.top().getClass());
        View record = app.find("iv_voice");
        // There are two takes. The first one only records. The second starts playback of the first
        // recording and then records again. Each press holds for 3 s of looper time, and the
        // upload count is taken just before release, so requested waits for the upload that the
        // release starts.
        for (int take = 0; take < 2; take++) {
            if (take == 1) app.tap("iv_voice_start");  // the first recording plays
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            int uploads = count("[api] UPLOAD");
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            requested("[api] UPLOAD", uploads);
        }
        // Playing after the second take must create a new player and start it, rather than reuse
        // the one from the first take.
        ShadowMediaPlayer first = player.get();
        app.tap("iv_voice_start");
        assertTrue("a new player", player.get() != first);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.get().getState());
    }

    @Test
    public void choosingACouponReturnsIt() throws Exception {
        // As an order confirmation starts it, for an order of 30 coins.
        Intent choose = new Intent(app.top(), CouponActivity.class).putExtra("isChoose", true).putExtra("maxMoney", 30);
        // The coupon screen is built directly, not through AppDriver, so its result intent can be
        // read from its shadow.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, choose).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recommendRv);
        // Polls up to 100 times 50 ms, about 5 s, for the coupon list to arrive, idling the main
        // looper each round so answers delivered there are applied.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Row 1's coupon does not fit an order of 30, so it only toasts. Row 0's coupon fits and
        // finishes the screen with yhqId 301 and yhqMoney 5.
        row(list, 1).performClick();
        assertEquals("未满足该优惠券的使用条件", toast());
        row(list, 0).performClick();
        assertTrue(coupons.isFinishing());
        assertEquals("301", shadowOf(coupons).getResultIntent().getStringExtra("yhqId"));
        assertEquals(5, shadowOf(coupons).getResultIntent().getIntExtra("yhqMoney", 0));
    }

    @Test
    public void settingsOpenTeenModeAndLogOut() throws Exception {
        tapCell(app.find("rv_service_support"), "设置");
        app.settle();
        assertEquals(SettingActivity.class, app.top().getClass());
        app.tap("lay_young");
        assertEquals(YoungActivity.class, app.top().getClass());
        app.back();

        // Logging out leads to the one-key login screen, with the app token set to an empty string
        // and no current IM account.
        app.tap("btn_loginout");
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());
        assertEquals("", PPUserInfoManager.getToken());
        assertEquals(null, NIMClient.getCurrentAccount());
    }

    @Test
    public void placedOrderOpensItsDetail() throws Exception {
        app.tap("mine_jf");
        RecyclerView list = ordersOf(app, CommOrderFragment.class);
        // Page one of placed orders holds 5 orders. Row 1 opens its detail with orderType 2 and
        // the order number PW202612140002.
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        app.settle();
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        assertEquals(2, app.top().getIntent().getIntExtra("orderType", 0));
        assertTrue(app.describe(), app.describe().contains("PW202612140002"));
        app.tap("tv_chat");
        assertEquals(P2PMessageActivity.class, app.top().getClass());
    }

    @Test
    public void walletShowsBalancesBillAndRechargeOffers() throws Exception {
        app.tap("mine_coin");
        assertEquals(WallatActivity.class, app.top().getClass());
        // The wallet shows two balances, 1280 and 152.37.
        assertTrue(app.describe(), app.describe().contains("[1280]") && app.describe().contains("[152.37]"));

        app.tap("ll_cash_out");
        assertEquals(CashOutActivity.class, app.top().getClass());
        // The bill entry is found by its text from the cash-out screen's root; the two backs
        // afterwards return to the wallet.
        withText(app.root(), "账单").performClick();
        app.settle();
        assertEquals(WalltDetailsActivity.class, app.top().getClass());
        assertTrue(app.describe(), app.describe().contains("[账单]") && app.describe().contains("[送礼物]"));
        app.back();
        app.back();

        app.tap("ll_recharge");
        assertEquals(RechargeActivity.class, app.top().getClass());
        assertTrue(hasText(row((RecyclerView) app.find("recyclerView"), 1), "300比熊币"));
    }

    @Test
    public void imBlacklistListsAndRemoves() throws Exception {
        // Blocked earlier, e.g. from their home pages.
        FriendService friends = NIMClient.getService(FriendService.class);
        // The IM blacklist holds accounts bx10007 and bx10008, and the screen looks them up on the
        // app server as userIds 10007 and 10008.
        friends.addToBlackList("bx10007");
        friends.addToBlackList("bx10008");
        tapCell(app.find("rv_service_support"), "设置");
        app.settle();
        app.tap("black_list");
        assertEquals(BlackListActivity.class, app.top().getClass());
        assertTrue(sent("/app/user/info/queryUsers").contains("{\"userIds\":[\"10007\",\"10008\"]}"));
        RecyclerView list = (RecyclerView) app.find("rv_user");
        assertTrue(hasText(row(list, 0), "夜猫子"));
        assertTrue(app.describe(), app.describe().contains("[黑名单(2)]"));

        tapIn(list, 0, R.id.btn_remove);
        // btn_right confirms the removal of row 0. After that bx10007 is off the IM blacklist, and
        // the next lookup sends only 10008.
        app.tap("btn_right");
        assertFalse(friends.isInBlackList("bx10007"));
        assertTrue(sent("/app/user/info/queryUsers").contains("{\"userIds\":[\"10008\"]}"));
    }

    /** Opens the user's own voice room from 我的房间, as its anchor: the server makes it (60003). */
    private void ownRoom() throws Exception {
        tapCell(app.find("rv_more_service"), "我的房间");
        // Waits up to 100 times 50 ms for the room screen with its announcement. If the
        // announcement never shows, only the screen class is asserted and back is not pressed.
        for (int i = 0; i < 100 && !(app.top() instanceof AnchorActivity && app.root().findViewById(R.id.tv_note) != null); i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertEquals(AnchorActivity.class, app.top().getClass());
        if (app.root().findViewById(R.id.tv_note) != null) app.back();  // closes the announcement the room shows on entering
    }

    /** Taps the entry of the room's "more" menu that shows the text. */
    private void roomMenu(String text) throws Exception {
        app.tap("btn_menu");
        tapGridItem(text);
    }

    @Test
    public void roomBlacklistListsAndRemoves() throws Exception {
        ownRoom();
        roomMenu("房间管理");
        app.tap("lay_black_list");
        assertEquals(RoomBlackActivity.class, app.top().getClass());
        // The blacklist is fetched for the room the server made, 60003.
        assertTrue(sent("/app/roomMemberRole/getBlackList").startsWith("/app/roomMemberRole/getBlackList {\"roomId\":\"60003\"}"));
        RecyclerView list = (RecyclerView) app.find("rv_user");
        assertTrue(hasText(row(list, 0), "刷屏的阿强"));

        tapIn(list, 0, R.id.btn_remove);
        String sent = sent("/app/roomMemberRole/cancelBlacklist");
        // Removing row 0 sends the room as lowercase "roomid" and that user as target 10009.
        assertTrue(sent, sent.contains("\"roomid\":\"60003\"") && sent.contains("\"target\":\"10009\""));
        assertEquals("解除黑名单成功", toast());
    }

    @Test
    public void roomSharedToARecentContactShowsInTheirChat() throws Exception {
        // 甜甜的橙子 wrote earlier, so she is a recent contact.
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10002", "t"));
        NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.Name, "甜甜的橙子"));
        IMMessage hello = new IMMessage("bx10001", SessionTypeEnum.P2P, MsgTypeEnum.text, "在吗？", null, null, System.currentTimeMillis());
        hello.setFromAccount("bx10002");
        NIMClient.getService(MsgService.class).sendMessage(hello, false);
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10001", "t"));

        ownRoom();
        roomMenu("分享房间");
        app.tap("lay_friend");
        assertEquals(MyFriendListActivity.class, app.top().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // A pull-down on swp refreshes the contacts; after 300 ms of looper time no "正在刷新" text
        // may remain.
        app.drag("swp", -1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(app.describe(), app.describe().contains("正在刷新"));
        RecyclerView contacts = (RecyclerView) app.find("rv_user");
        assertTrue(hasText(row(contacts, 0), "甜甜的橙子"));
        row(contacts, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chat with her opens, and closing the list goes back to the room (AppDriver would start
        // a second room screen, where the manifest's singleTask brings the open one forward).
        Map<String, Intent> started = new HashMap<>();
        // Drains every activity start recorded on the application and keys them by class name.
        // Exactly two are expected: the room brought forward and the chat with her.
        for (Intent next; (next = shadowOf(app.top().getApplication()).getNextStartedActivity()) != null; ) started.put(next.getComponent().getClassName(), next);
        assertEquals(2, started.size());
        assertTrue(started.containsKey(AnchorActivity.class.getName()));
        Intent chat = started.get(P2PMessageActivity.class.getName());
        List<RecentContact> recents = new ArrayList<>();
        // The callback runs when the looper idles. The newest recent contact is then bx10002, and
        // its last message is the custom share message.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                recents.addAll(result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bx10002", recents.get(0).getContactId());
        assertEquals(MsgTypeEnum.custom, recents.get(0).getMsgType());
        // The chat is built from its start intent and laid out at 1080×1920, so the message list
        // has rows for texts to read.
        View messages = Robolectric.buildActivity(P2PMessageActivity.class, chat).setup().get().findViewById(R.id.messageListView);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1080, 1920);
        // The room's name is the chat room's, which the app server sets.
        StringBuilder shown = new StringBuilder();
        texts(messages, shown);
        assertTrue(shown.toString(), shown.toString().contains("您的好友正在直播间\"小熊的房间\"，快来观看吧。邀请"));

        // She gets it once, unread, in her chat with 小熊.
        NIMClient.getService(AuthService.class).login(new LoginInfo("bx10002", "t"));
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                recents.set(0, result.get(0));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Her newest contact is bx10001, the last message is the custom share, and the unread
        // count of 1 shows it arrived once.
        assertEquals("bx10001", recents.get(0).getContactId());
        assertEquals(MsgTypeEnum.custom, recents.get(0).getMsgType());
        assertEquals(1, recents.get(0).getUnreadCount());
    }

    @Test
    public void namingSettingsSaveThePricesAndListTheNamers() throws Exception {
        app.tap("iv_to_personal");
        app.tap("btn_naming");
        assertEquals(NamingSettingActivity.class, app.top().getClass());
        // Naming is already switched on, and row 1's price is changed to 1999 before saving.
        assertTrue(((android.widget.CheckBox) app.find("cb_open")).isChecked());
        RecyclerView offers = (RecyclerView) app.find("rv_naming");
        ((TextView) row(offers, 1).findViewById(R.id.edt_money)).setText("1999");
        app.tap("btn_naming");
        // Saving without accepting the agreement only toasts and sends nothing.
        assertEquals("请先同意《冠名服务协议》", toast());
        Thread.sleep(NoRepeatClickListener.MIN_CLICK_DELAY_TIME + 1);  // the button takes no repeat taps within that
        app.tap("cb_agree");
        app.tap("btn_naming");
        String sent = sent("/app/naming/setNaming");
        // Row 1's offer is namingId 702, and the price typed there is sent as the number 1999.
        assertTrue(sent, sent.contains("\"namingId\":\"702\"") && sent.contains("\"money\":1999"));
        assertEquals("冠名设置成功", toast());

        app.tap("btn_naming");
        withText(app.root(), "冠名列表").performClick();
        app.settle();
        assertEquals(NamingActivity.class, app.top().getClass());
        // The namer list shows two entries, one of them with the expiry date text.
        assertTrue(app.describe(), app.describe().contains("[我的冠名列表(2)]") && app.describe().contains("[到期时间：2027-01-13]"));
    }

    @Test
    public void namingAnotherUserSendsTheChosenOffer() throws Exception {
        app.tap("lay_fans_list");
        // Row 0 of the fans list opens that user's page, so the naming info is requested for user
        // 10002.
        tapIn((RecyclerView) app.find("rv_user"), 0, R.id.lay_root);
        app.tap("btn_naming");
        assertEquals(NamingSettingActivity.class, app.top().getClass());
        assertTrue(sent("/app/naming/getNamingInfo").startsWith("/app/naming/getNamingInfo {\"userId\":\"10002\"}"));
        // Choosing row 2 picks offer 703 for 13140, which shows the "全服公告" perk.
        row((RecyclerView) app.find("rv_naming"), 2).performClick();
        app.settle();
        assertTrue(app.describe(), app.describe().contains("[全服公告]"));
        app.tap("cb_agree");
        app.tap("btn_naming");
        String sent = sent("/app/naming/toNaming");
        assertTrue(sent, sent.contains("\"namingId\":\"703\"") && sent.contains("\"money\":13140") && sent.contains("\"namingUser\":\"10002\""));
        assertEquals("冠名成功", toast());
    }

    /** Taps the view and answers the system picker it opens with a small 12×8 photo. */
    private void pickPhoto(View view) throws Exception {
        // The picker must be the app's own PictureSelectorActivity. The photo is a 12×8 ARGB PNG
        // in its cache directory, and the uptime in the name keeps each file distinct.
        view.performClick();
        app.settle();
        Activity picker = app.top();
        assertEquals(PictureSelectorActivity.class, picker.getClass());
        File photo = new File(picker.getCacheDir(), "photo" + SystemClock.uptimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.pick(photo.getPath());
    }

    /** Picks a photo with the view and waits for its upload. */
    private void uploadPhoto(String idName) throws Exception {
        // The count is taken before the pick, so requested waits for the new upload.
        int uploads = count("[api] UPLOAD");
        pickPhoto(app.find(idName));
        requested("[api] UPLOAD", uploads);
    }

    /** Waits (up to 60 s: Qiniu's client first tries its own hosts for an upload) for a request after the given count, and its answer. */
    private void requested(String text, int before) throws Exception {
        // Polls up to 600 times 100 ms, 60 s, until the count moves past before. It then waits 200
        // ms more and settles, so the answer to that request is handled too. On timeout it returns
        // quietly, and the caller's later asserts fail instead.
        for (int i = 0; i < 600 && count(text) == before; i++) {
            Thread.sleep(100);
            app.settle();
        }
        Thread.sleep(200);
        app.settle();
    }

    private static int count(String text) {
        // The text is quoted so its brackets match literally, and the -1 limit keeps trailing
        // empty pieces. For "a[api] UPLOADb[api] UPLOAD" the split gives "a", "b" and "", so 3 - 1
        // = 2; without -1 the trailing piece would drop and the count would be 1.
        return new String(requests.toByteArray(), StandardCharsets.UTF_8).split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Taps the item of a grid in the showing dialog that shows the text. */
    private void tapGridItem(String text) throws Exception {
        // Climbs from the matching text view until its parent is an AdapterView, then clicks that
        // item at its position with id 0. If no view shows the text, withText returns null and the
        // climb fails.
        View item = withText(app.root(), text);
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> grid = (AdapterView<?>) item.getParent();
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        app.settle();
    }

    @Test
    public void applyingAsCompanionSendsTheFormWithUploadsAndVoice() throws Exception {
        tapCell(app.find("rv_more_service"), "申请陪玩");
        app.settle();
        assertEquals(WithPlayApplyActivity.class, app.top().getClass());
        app.tap("tv_step2");
        // The second step refuses to open before a guild is chosen.
        assertEquals("请选择公会", toast());

        app.tap("ll_gh");
        // Guild row 1 is the one sent as gonghuiId 802.
        tapIn((RecyclerView) app.find("rv_online_user"), 1, R.id.item_gonghui_layout);
        app.tap("ll_type");
        // 和平精英 is refused with the pending-review toast. 王者荣耀 is accepted as gameId g1 and loads
        // that game's properties.
        tapGridItem("和平精英");
        assertEquals("您的陪玩申请正在审核中", toast());
        app.tap("ll_type");
        tapGridItem("王者荣耀");
        assertTrue(sent("/app/gameProperty/getGamePropertyByGameIdDw").contains("{\"gameId\":\"g1\"}"));
        uploadPhoto("iv_upload_img");
        // The rank picker is confirmed with btnSubmit, and its choice is sent as gameDwValue pv1.
        app.tap("ll_dw");
        app.tap("btnSubmit");
        app.tap("tv_step2");

        app.type("et_desc", "五年国服打野，声音好听脾气好");
        View record = app.find("iv_voice");
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The record button is held for 6 s of looper time, shown as "00:06" and sent as
        // voiceRefDuration 6.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        int uploads = count("[api] UPLOAD");
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        requested("[api] UPLOAD", uploads);
        assertEquals("00:06", ((TextView) app.find("tv_voice_time")).getText().toString());
        app.tap("tv_step3");

        uploadPhoto("iv_header");
        app.tap("tv_step4");
        String sent = sent("/app/peiwanMess/sqPeiwan");
        assertTrue(sent, sent.contains("\"gonghuiId\":\"802\"") && sent.contains("\"gameId\":\"g1\"") && sent.contains("\"gameDwValue\":\"pv1\"")
                && sent.contains("\"peiwanRef\":\"五年国服打野，声音好听脾气好\"") && sent.contains("\"voiceRefDuration\":6"));
        // (?s) lets "." span newlines in the log after the path, and [^"]+ requires each uploaded
        // URL to be non-empty.
        assertTrue(sent, sent.matches("(?s).*\"gameJtUrl\":\"[^\"]+\".*") && sent.matches("(?s).*\"voiceRefUrl\":\"[^\"]+\".*")
                && sent.matches("(?s).*\"userHeadImg\":\"[^\"]+\".*"));
        assertEquals("申请陪玩成功，请耐心等待审核", toast());
    }

    @Test
    public void placedOrdersPayCancelFinishChatAndRate() throws Exception {
        app.tap("mine_jf");
        RecyclerView placed = ordersOf(app, CommOrderFragment.class);
        // Row 0 is unpaid; its pay button opens the payment screen at "40.0币/局".
        tapIn(placed, 0, R.id.tv_pay);
        assertEquals(OrderPayActivity.class, app.top().getClass());
        assertEquals("40.0币/局", ((TextView) app.find("tv_price")).getText().toString());
        app.back();

        // Page-1 loads are counted before cancelling, and exactly one more is expected after it.
        int loads = count("getOrderListXd {\"current\":1}");
        tapIn(placed, 1, R.id.tv_cancel);
        app.tap("btnSubmit");  // the first reason
        assertTrue(sent("/app/userOrderController/userOrderCancel").startsWith("/app/userOrderController/userOrderCancel {\"cancelCause\":\"不想玩了\",\"id\":\"9002\"}"));
        requested("getOrderListXd {\"current\":1}", loads);
        assertEquals("the list reloads from page 1", loads + 1, count("getOrderListXd {\"current\":1}"));
        assertEquals("订单取消成功", toast());
        // After the reload, row 1 shows the cancelled-by-orderer status.
        assertEquals("下单人取消", ((TextView) row(placed, 1).findViewById(R.id.tv_status)).getText().toString());
        // Finishing row 2 sends id 9003, and that same row then still opens the chat.
        tapIn(placed, 2, R.id.tv_finish);
        assertTrue(sent("/app/userOrderController/userOrderWin").startsWith("/app/userOrderController/userOrderWin {\"id\":\"9003\"}"));
        assertEquals("订单已完成", toast());
        tapIn(placed, 2, R.id.tv_chat);
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        app.back();

        // Row 3 offers rating. Submitting without stars only toasts, and 5 stars are then sent as
        // pjXj 5 for order 9004 and user 10003.
        assertTrue(hasText(row(placed, 3), "评价"));
        tapIn(placed, 3, R.id.tv_comment);
        assertEquals(CommentActivity.class, app.top().getClass());
        app.tap("tv_sure");
        assertEquals("请先打分", toast());
        ((android.widget.RatingBar) app.find("rating")).setRating(5);
        app.type("et_content", "技术很好，带我上了星耀");
        app.tap("tv_sure");
        String sent = sent("/app/evaluate/orderEvaluate");
        assertTrue(sent, sent.contains("\"userOrderId\":\"9004\"") && sent.contains("\"pjUserId\":\"10003\"") && sent.contains("\"pjXj\":5"));
        assertEquals("评价成功", toast());
    }

    @Test
    public void placedOrdersPushUpAtTheEndLoadsPageTwoAndPullDownPageOne() throws Exception {
        app.tap("mine_jf");
        RecyclerView placed = ordersOf(app, CommOrderFragment.class);
        // After the push-up, page 2 adds 2 rows to the 5 of page 1, making 7, with its first order
        // at position 5. After the pull-down the list is back to 5, so page 1 replaces the rows
        // instead of appending.
        app.drag("swp", 10);
        int loads = count("getOrderListXd {\"current\":2}");
        app.drag("swp", 1);  // at the end: a push-up
        requested("getOrderListXd {\"current\":2}", loads);
        assertEquals(7, placed.getAdapter().getItemCount());
        assertTrue(hasText(row(placed, 5), "英雄联盟 钻石 x2局"));
        app.drag("swp", -20);
        loads = count("getOrderListXd {\"current\":1}");
        app.drag("swp", -1);  // at the top: a pull-down
        requested("getOrderListXd {\"current\":1}", loads);
        assertEquals(5, placed.getAdapter().getItemCount());
    }

    @Test
    public void takenOrdersAcceptAndRefuseWithAReason() throws Exception {
        app.tap("mine_jf");
        withText(app.root(), "我的接单").performClick();
        app.settle();
        RecyclerView taken = ordersOf(app, OrderJDFragment.class);
        // Accepting taken row 0 sends id 9101. Refusing row 1 loads the reasons from the
        // zb_reject_reason dictionary and sends "时间冲突" with id 9102.
        tapIn(taken, 0, R.id.tv_yes);
        assertTrue(sent("/app/userOrderController/userOrderJd").contains("\"id\":\"9101\""));
        assertEquals("接单成功", toast());
        tapIn(taken, 1, R.id.tv_no);
        app.tap("btnSubmit");
        assertTrue(sent("/app/common/getDictItems").contains("\"dictCode\":\"zb_reject_reason\""));
        assertTrue(sent("/app/userOrderController/userOrderCancelPwr").startsWith("/app/userOrderController/userOrderCancelPwr {\"cancelCause\":\"时间冲突\",\"id\":\"9102\"}"));
        assertEquals("订单取消成功", toast());
    }

    @Test
    public void feedbackUnionAndAnchorHomeOpenFromTheGrids() throws Exception {
        tapCell(app.find("rv_service_support"), "意见反馈");
        app.settle();
        assertEquals(HelpAndSuggestActivity.class, app.top().getClass());
        app.tap("btn_suggest");
        // Empty feedback only toasts; after sending, the screen stays open, so back is needed to
        // return.
        app.tap("tv_sure");
        assertEquals("请输入反馈内容", toast());
        app.type("edtContent", "希望增加夜间模式");
        app.tap("tv_sure");
        assertTrue(sent("/feedback/feedBack/feedBack").startsWith("/feedback/feedBack/feedBack {\"content\":\"希望增加夜间模式\"}"));
        assertEquals("感谢您的反馈", toast());
        assertEquals(HelpAndSuggestActivity.class, app.top().getClass());
        app.back();

        tapCell(app.find("rv_more_service"), "我的公会");
        app.settle();
        assertEquals(MyUnionListActivity.class, app.top().getClass());
        assertTrue(hasText(row((RecyclerView) app.find("rv_user"), 0), "月亮"));
        app.back();

        // The anchor centre cell opens the anchor home, which lists "土豪老王" in row 0.
        tapCell(app.find("rv_more_service"), "主播中心");
        app.settle();
        assertEquals(AnchorHomePageActivity.class, app.top().getClass());
        assertTrue(hasText(row((RecyclerView) app.find("rv_user"), 0), "土豪老王"));
    }

    @Test
    public void teenModeOpensWithAFourDigitPassword() throws Exception {
        tapCell(app.find("rv_service_support"), "设置");
        app.settle();
        app.tap("lay_young");
        assertTrue(app.describe(), app.describe().contains("[青少年模式未开启]"));
        app.tap("btn_submit");
        assertEquals(YoungSetPassWordActivity.class, app.top().getClass());
        // A 2-digit password is refused. The 4-digit one is sent with type 1, and the app returns
        // to the teen-mode screen.
        app.type("et_password", "12");
        app.tap("btn_submit");
        assertEquals("请输入4位密码", toast());
        app.type("et_password", "2580");
        app.tap("btn_submit");
        assertTrue(sent("/app/user/userteenager/teenager_change").startsWith("/app/user/userteenager/teenager_change {\"password\":\"2580\",\"type\":1}"));
        assertEquals("青少年模式已开启", toast());
        assertEquals(YoungActivity.class, app.top().getClass());
    }

    @Test
    public void profileUploadsAvatarAndAlbumAndAddsATag() throws Exception {
        app.tap("tv_name");
        app.tap("iv_add_tag");
        app.type("edt_content", "吃鸡");
        app.tap("tv_commit");
        // The new tag is appended after the saved ones, in that order.
        assertTrue(app.describe(), app.describe().contains("[王者荣耀] [唱歌] [吃鸡]"));

        uploadPhoto("lay_edit_header");
        // The avatar is cut square, centred, from the picked photo, and the cut is what is uploaded.
        String log = new String(requests.toByteArray(), StandardCharsets.UTF_8);
        // The prefix "[api] UPLOAD {"key":"" is 21 characters long, so the key starts right after
        // it and runs to the next quote. The uploaded file is then read from target/uploads.
        String key = log.substring(log.lastIndexOf("[api] UPLOAD {\"key\":\"") + 21).split("\"")[0];
        Bitmap avatar = BitmapFactory.decodeFile(new File("target/uploads", key).getPath());
        // The 12×8 photo is cut to a centred 8×8 square, the shorter side.
        assertEquals(8, avatar.getWidth());
        assertEquals(8, avatar.getHeight());
        android.widget.GridView album = (android.widget.GridView) app.find("grid_view");
        // The last cell of the album grid is the add cell.
        album.getChildAt(album.getChildCount() - 1).performClick();  // the add cell
        app.settle();
        pickPhoto(app.find("tv_gallery"));
        int uploads = count("[api] UPLOAD");
        // Committing uploads the album photo. The update then carries all three tags and non-empty
        // photoAlbum and headImg values.
        app.tap("btn_commit");
        requested("[api] UPLOAD", uploads);
        String sent = sent("/app/user/info/update");
        assertTrue(sent, sent.contains("\"tag\":\"王者荣耀,唱歌,吃鸡\"") && sent.matches("(?s).*\"photoAlbum\":\"[^\"]+\".*")
                && !sent.contains("cdn.example.com") && sent.matches("(?s).*\"headImg\":\"[^\"]+\".*"));
    }
}
