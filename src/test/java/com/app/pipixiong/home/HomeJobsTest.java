/*
 * Drives the app's home area end to end under Robolectric. A fresh AppDriver is built before every
 * test, with the user file saved, and each test answers the teen-mode prompt before anything else.
 * The tests then tap through tabs, lists, pop-ups and web pages, and assert on the screens,
 * intents, toasts and IM state that result. Server replies arrive asynchronously, so steps that
 * depend on them go through until, which sleeps and settles in rounds; purely local steps only
 * idle the main looper. The helpers find views by their text, take list rows by adapter position,
 * read the latest pop-up and toast, and collect started intents without following them.
 */
package com.app.pipixiong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.common.utils.SPUtil;
import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.ChooseGodPlay;
import com.app.pipixiong.home.activity.ConfirmOrderActivity;
import com.app.pipixiong.home.activity.FmActivity;
import com.app.pipixiong.home.activity.GangUpChooseGameActivity;
import com.app.pipixiong.home.activity.GangUpPublishActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.home.activity.MoreGameActivity;
import com.app.pipixiong.home.activity.OneKeyFindSomeone;
import com.app.pipixiong.home.activity.ReardTaskActivity;
import com.app.pipixiong.home.activity.SameCityActivity;
import com.app.pipixiong.home.activity.SearchActivity;
import com.app.pipixiong.home.activity.WithPlayDetailActivity;
import com.app.pipixiong.home.activity.WithPlayListActivity;
import com.app.pipixiong.home.activity.YjzrConfirmOrderActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.message.uikit.business.session.activity.P2PMessageActivity;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.utils.AndroidInterface;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The home tab's jobs from the app's start with a saved user, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Replaced in setUp before every test, so no test sees another's screens or driver state.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The user file is handed over before start, so the app's first run already has it to
        // read.
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
    }

    @Test
    public void enteringHomeOffersTeenModeOnceAndNoUpdateWhenCurrent() throws Exception {
        assertEquals(HomeActivity.class, app.top().getClass());
        // The version on the server is the app's own, so the teen-mode prompt is the only dialog.
        assertTrue(teenPromptDismissed());
        // The default passed is false, so reading true shows that answering the prompt wrote the
        // flag.
        assertEquals(true, SPUtil.get(app.top(), "young_tag_boolean", false));
        assertEquals(HomeActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("推荐"));
        // The recommended user's row shows the user, and nothing where a room shows its creator.
        assertTrue(app.describe(), shows("甜甜的橙子"));
        // Checked only after the prompt is gone, so this text must not appear anywhere on the
        // shown home screen.
        assertFalse(app.describe(), shows("《隐私政策》"));
    }

    @Test
    public void homeTabsSwitchPagesAndSearchFindsUsersAndRooms() throws Exception {
        teenPromptDismissed();
        // text searches only views that are shown, so the tab label must be visible; click then
        // settles before the fragment checks.
        click(text("上分"));
        assertTrue(child("GangUpFragment").isVisible());
        assertFalse(child("RecommendFragment").isVisible());
        click(text("派单"));
        assertTrue(child("SendOrderFragment").isVisible());

        app.tap("search");
        assertEquals(SearchActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("甜甜的橙子"));
        app.type("et_search", "橙子");
        app.tap("tv_publish");
        RecyclerView users = (RecyclerView) app.find("recyclerView1");
        // Search results come from a server reply; until waits for them to arrive, then the exact
        // counts are asserted: one user, and no rooms in the second list.
        until(() -> users.getAdapter().getItemCount() > 0);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) app.find("recyclerView2")).getAdapter().getItemCount());
        assertFalse(app.describe(), shows("深夜电台陪你聊"));
        // The list is looked up again, because the row click needs the view as it is after the
        // reply was laid out.
        click(item((RecyclerView) app.find("recyclerView1"), 0));
        assertEquals(PersonalHomePageActivity.class, app.top().getClass());
        // The profile page fills its name from its own reply, so the wait ends once the field is
        // non-empty.
        until(() -> ((TextView) app.find("tv_name")).length() > 0);
        assertEquals("甜甜的橙子", ((TextView) app.find("tv_name")).getText().toString());
    }

    @Test
    public void teamUpListsRoomsAndPublishesForAChosenGame() throws Exception {
        teenPromptDismissed();
        click(text("上分"));
        // Ids such as recommendRv are looked up inside this page's view, so a same-named view on
        // another home page cannot be matched.
        View page = child("GangUpFragment").getView();
        assertTrue(app.describe(), shows("1203人在玩"));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recommendRv)).getAdapter().getItemCount());
        click(page.findViewById(R.id.tv_more));
        assertEquals(GangUpChooseGameActivity.class, app.top().getClass());
        click(item((RecyclerView) app.find("recyclerView"), 0));
        assertEquals(GangUpPublishActivity.class, app.top().getClass());
        assertEquals("g1", app.top().getIntent().getStringExtra("gameId"));
        assertTrue(app.describe(), shows("缺少位置"));
        // With the slogan still empty, publishing is refused with a toast; only after typing one
        // does the second tap reach the room.
        app.tap("tv_sure");
        assertTrue(toastSays("口号不能为空"));
        app.type("et_slogans", "星耀以上来打野");
        app.tap("tv_sure");
        until(() -> app.top() instanceof AudienceActivity);
        assertEquals("30006", app.top().getIntent().getStringExtra("room_id"));
    }

    @Test
    public void teamUpMatchTakesTheChosenPropertiesIntoARoom() throws Exception {
        teenPromptDismissed();
        click(text("上分"));
        click(item((RecyclerView) child("GangUpFragment").getView().findViewById(R.id.recyclerView), 0));
        // The game's properties, each with its first value chosen; the match pop-up follows.
        assertNotNull(find(popup(), "钻石", false));
        click(popup().findViewById(R.id.tv_sure));
        // Kept in a local, because popup always returns the pop-up shown last and the clicks below
        // must stay on this one.
        View match = popup();
        // The first values are the defaults, so the match asks for anyone.
        assertNotNull(find(match, "不限", false));
        click(match.findViewById(R.id.tv_match));
        until(() -> app.top() instanceof AudienceActivity);
        assertEquals("30005", app.top().getIntent().getStringExtra("room_id"));
    }

    @Test
    public void teamUpMatchWithNoRoomShowsTheFailPopUp() throws Exception {
        teenPromptDismissed();
        click(text("上分"));
        // No room for the second game (和平精英): the server refuses the match.
        click(item((RecyclerView) child("GangUpFragment").getView().findViewById(R.id.recyclerView), 1));
        click(popup().findViewById(R.id.tv_sure));
        click(popup().findViewById(R.id.tv_match));
        // The fail pop-up is recognised by having both a left and a right button; until keeps
        // polling popup() until the newest pop-up has btn_left.
        until(() -> popup().findViewById(R.id.btn_left) != null);
        assertNotNull(popup().findViewById(R.id.btn_right));
        assertTrue(app.top() instanceof HomeActivity);
    }

    /** Banner types and menu items, each to its screen (or to a home tab). */
    @Test
    public void recommendRoutesBannerTypesAndMenuItems() throws Exception {
        teenPromptDismissed();
        // Banner: type 1 the companion's detail, 2 a room (once the token request answers), 3 a web
        // page, 4 a user's page.
        ViewPager pager = (ViewPager) ((ViewGroup) app.find("home_banner")).getChildAt(0);
        Map<String, Intent> byScreen = new HashMap<>();
        // A ViewPager holds only the current page and its neighbours, so the test steps forward
        // four times and clicks every attached child page. This reaches each banner type; started
        // intents are drained after every click.
        for (int turn = 0; turn < 4; turn++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).performClick();
                // Keyed by class name, so a later start of the same screen replaces the earlier
                // intent in the map.
                collectStarted(byScreen);
            }
        }
        // Each tap on the room page enters it once its reply comes: wait until they have all come.
        for (int i = 0, quiet = 0; i < 250 && quiet < 25; i++) {
            Thread.sleep(20);
            quiet = collectStarted(byScreen) || !byScreen.containsKey(AudienceActivity.class.getName()) ? 0 : quiet + 1;
        }
        assertEquals("pw2001", byScreen.get(WithPlayDetailActivity.class.getName()).getStringExtra("withPlayId"));
        assertTrue(byScreen.containsKey(AudienceActivity.class.getName()));
        assertTrue(byScreen.containsKey(BaseWebActivity.class.getName()));
        assertTrue(byScreen.containsKey(PersonalHomePageActivity.class.getName()));

        // Menu: three server games, then the five local items.
        RecyclerView menu = (RecyclerView) app.find("recyclerView");
        // Eight rows: three games from the server, then five local items, so positions 3 to 7 are
        // the local ones.
        assertEquals(8, menu.getAdapter().getItemCount());
        // started reads the intent without settling, so the top screen stays Home and the
        // following rows can still be clicked on the same menu.
        Intent game = started(item(menu, 0));
        assertEquals(WithPlayListActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("g1", game.getStringExtra("gameId"));
        assertEquals("王者荣耀", game.getStringExtra("gamename"));
        assertEquals(MoreGameActivity.class.getName(), started(item(menu, 3)).getComponent().getClassName());
        assertEquals(FmActivity.class.getName(), started(item(menu, 5)).getComponent().getClassName());
        assertEquals(ReardTaskActivity.class.getName(), started(item(menu, 7)).getComponent().getClassName());
        // Rows 4 and 6 start no screen; they switch Home's bottom tab instead, which the checked
        // radio buttons show.
        assertNull(started(item(menu, 4)));
        assertTrue(((RadioButton) app.top().findViewById(R.id.rb_live)).isChecked());
        assertNull(started(item(menu, 6)));
        assertTrue(((RadioButton) app.top().findViewById(R.id.rb_square)).isChecked());
    }

    @Test
    public void companionsOfAGameLeadToDetailAndAnUnpaidOrder() throws Exception {
        teenPromptDismissed();
        click(item((RecyclerView) app.find("recyclerView"), 0));
        assertEquals(WithPlayListActivity.class, app.top().getClass());
        RecyclerView list = (RecyclerView) app.find("recommendRv");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(app.describe(), shows("甜甜的橙子"));
        app.tap("iv_find");
        assertEquals(OneKeyFindSomeone.class, app.top().getClass());
        // Back closes the finder screen, so the row click below happens on the list again.
        app.back();

        click(item(list, 0));
        assertEquals(WithPlayDetailActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("很耐心，带我连胜"));

        app.tap("btn_order");
        assertEquals(ConfirmOrderActivity.class, app.top().getClass());
        // Three rounds of 20 coins: a coupon for orders of 50 and more holds.
        app.tap("iv_add");
        app.tap("iv_add");
        app.tap("choose_yhq");
        app.tap("周末满减券");
        assertEquals("周末满减券", ((TextView) app.find("tv_yhq")).getText().toString());
        app.tap("submit");
        // The order is made, but paying answers unpaid: the screen stays with the server's reason.
        until(() -> toastSays("余额不足，请先充值"));
        // until does not fail on a timeout, so this assert is what reports a missing toast.
        assertTrue(toastSays("余额不足，请先充值"));
        assertEquals(ConfirmOrderActivity.class, app.top().getClass());
    }

    @Test
    public void oneKeyFindMatchesCompanionsThenOrdersUnpaidOrCancels() throws Exception {
        teenPromptDismissed();
        click(item((RecyclerView) app.find("recyclerView"), 0));
        app.tap("iv_find");
        assertEquals(OneKeyFindSomeone.class, app.top().getClass());
        TextView sure = (TextView) app.find("tv_sure");
        // The button gets this label only once the screen's first reply has come, so tapping
        // earlier would act on a screen that is not ready.
        until(() -> "填写匹配信息".contentEquals(sure.getText()));
        // First use: the pickers (region and rank), then the requirement pop-up starts the match.
        app.tap("tv_sure");
        // Moves the second picker column one step from its start, choosing that column's second
        // option.
        app.drag("options2", 1);
        app.tap("btnSubmit");
        // The info line is built from the two picked values, separated by three spaces.
        assertEquals("我的信息：王者   微信区", ((TextView) app.find("tv_info")).getText().toString());
        // With the voice-only switch on, a sex picked keeps it in the requirement line.
        click(popup().findViewById(R.id.sw1));
        app.tap("女生");
        assertEquals("匹配要求：性别女生   只接受语音抢单", ((TextView) app.find("tv_require")).getText().toString());
        click(popup().findViewById(R.id.tv_match));
        until(() -> app.top() instanceof ChooseGodPlay);
        assertEquals(ChooseGodPlay.class, app.top().getClass());

        // The matched companions appear one by one while the 15-minute countdown runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("已为您匹配到2位大神", ((TextView) app.find("tv_tip")).getText().toString());
        String left = ((TextView) app.find("tv_time")).getText().toString();
        // Accepts 14:50 to 14:59, so the check holds whatever the exact number of seconds already
        // ticked.
        assertTrue(left, left.matches("14:5\\d"));
        // The row at child index 1 is the second companion to arrive; its name shows in tv_name.
        click(((ViewGroup) app.find("ll_container")).getChildAt(1));
        assertEquals("阿杰", ((TextView) app.find("tv_name")).getText().toString());

        app.tap("tv_sure");
        assertEquals(YjzrConfirmOrderActivity.class, app.top().getClass());
        assertEquals("15币/局", ((TextView) app.find("tv_price")).getText().toString());
        app.tap("switch_day");
        // switch_day replaces the per-round price with the per-day price.
        assertEquals("80币/天", ((TextView) app.find("tv_price")).getText().toString());
        // The companion is chosen, but paying answers unpaid: the screen stays with the reason.
        app.tap("submit");
        until(() -> toastSays("余额不足，请先充值"));
        assertTrue(toastSays("余额不足，请先充值"));
        assertEquals(YjzrConfirmOrderActivity.class, app.top().getClass());

        // Back returns to the match screen; cancelling there asks for confirmation, and btn_right
        // gives it.
        app.back();
        app.tap("cancel");
        app.tap("btn_right");
        until(() -> app.top() instanceof OneKeyFindSomeone);
        assertTrue(toastSays("订单取消成功"));
        assertEquals(OneKeyFindSomeone.class, app.top().getClass());
    }

    @Test
    public void sendOrderPagesListGameAndVoiceRoomsAndEnterOne() throws Exception {
        teenPromptDismissed();
        click(text("派单"));
        androidx.fragment.app.Fragment sendOrder = child("SendOrderFragment");
        assertTrue(app.describe(), shows("王者上分车队"));
        // Child fragments come back in the order they were added, so index 0 is the game-rooms
        // page and index 1 the voice page.
        List<androidx.fragment.app.Fragment> pages = sendOrder.getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertEquals(2, ((RecyclerView) pages.get(0).getView().findViewById(R.id.recommendRv)).getAdapter().getItemCount());
        RecyclerView voice = pages.get(1).getView().findViewById(R.id.recommendRv);
        assertEquals(1, voice.getAdapter().getItemCount());

        click(text("声优区"));
        // Clicking the voice tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) sendOrder.getView().findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(app.describe(), shows("声优连麦厅"));
        click(item(voice, 0));
        until(() -> app.top() instanceof AudienceActivity);
        assertEquals("30004", app.top().getIntent().getStringExtra("room_id"));
    }

    /** The menu's local screens each show what the server gives them; the same-city feed too. */
    @Test
    public void menuScreensShowTheirData() throws Exception {
        teenPromptDismissed();
        RecyclerView menu = (RecyclerView) app.find("recyclerView");
        click(item(menu, 3));
        assertEquals(MoreGameActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("热门"));
        click(item((RecyclerView) app.find("recyclerView"), 1));
        assertEquals(WithPlayListActivity.class, app.top().getClass());
        assertEquals("和平精英", app.top().getIntent().getStringExtra("gamename"));
        app.back();
        app.back();

        click(item(menu, 5));
        assertEquals(FmActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("周末一起唱歌吧"));
        app.back();
        click(item(menu, 7));
        assertEquals(ReardTaskActivity.class, app.top().getClass());
        assertTrue(app.describe(), shows("求王者荣耀陪练上星耀"));
        app.back();

        // Nothing in the app starts the same-city feed; opened from Home as a caller would, with the
        // location Home's sync keeps (none can be had here).
        SPUtil.put(app.top(), "lat", "30.27");
        SPUtil.put(app.top(), "lon", "120.15");
        app.top().startActivity(new Intent(app.top(), SameCityActivity.class));
        app.settle();
        assertTrue(app.describe(), shows("同城有喜欢剧本杀的吗？周六下午组局"));
    }

    /** A mini game's web page, and its page calling the app through the bx_android bridge. */
    @Test
    public void webPageOpensItsUrlAndItsBridgeReachesTheApp() throws Exception {
        teenPromptDismissed();
        click(text("上分"));
        click(child("GangUpFragment").getView().findViewById(R.id.tv_more));
        click(itemOf(text("你画我猜")));
        assertEquals(BaseWebActivity.class, app.top().getClass());
        // The WebView is added as the first child of fl_root, not inflated with an id, so it is
        // reached by position.
        WebView web = (WebView) ((ViewGroup) app.find("fl_root")).getChildAt(0);
        // The shadow records the last URL given to loadUrl, including the query the screen
        // appended.
        assertEquals("http://127.0.0.1/h5/draw.html?test=10001&app=2", shadowOf(web).getLastLoadedUrl());

        // The page's bridge object is fetched by the name it was registered under, so its methods
        // can be called directly, as the page's script would.
        AndroidInterface bridge = (AndroidInterface) shadowOf(web).getJavascriptInterface("bx_android");
        bridge.sd_getUserInfo("");
        // The user data comes back as a script evaluated in the page, so the check is on the last
        // evaluated script text.
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("setLocation(") && js.contains("\"nickname\":\"小熊\""));
        bridge.sd_openGameAudio("{\"ope\":\"0\",\"token\":\"rtc-token\",\"roomId\":\"draw-1\",\"uId\":\"10001\"}");
        assertTrue(bridge.isInitChannelSuccess());
        // Only the recharge screen's type extra is checked: the argument "2" leads to type 6.
        bridge.sd_goRecharge("2");
        app.settle();
        assertEquals(RechargeActivity.class, app.top().getClass());
        assertEquals(6, app.top().getIntent().getIntExtra("type", 0));
        app.back();

        // A game elsewhere opens without the user's token, and its page gets no bridge.
        bridge.sd_to_game("https://www.example.com/game");
        app.settle();
        assertEquals("https://www.example.com/game", app.top().getIntent().getStringExtra("url"));
        assertNull(shadowOf((WebView) ((ViewGroup) app.find("fl_root")).getChildAt(0)).getJavascriptInterface("bx_android"));
        app.back();
        // A URL on the page's own host opens with the user's token added to its query.
        bridge.sd_to_game("http://127.0.0.1/h5/draw.html");
        app.settle();
        assertTrue(app.top().getIntent().getStringExtra("url").contains("?token="));
        app.back();

        // Opening a noble rank asks first; once the server agrees the page closes.
        bridge.open_bj("{\"id\":\"bj2\",\"message\":\"开通骑士贵族？\"}");
        app.settle();
        assertEquals("开通骑士贵族？", ((TextView) app.find("tv_content")).getText().toString());
        app.tap("btn_right");
        // The wait ends when the web screen has closed back to the game chooser below it.
        until(() -> app.top() instanceof GangUpChooseGameActivity);
        assertTrue(toastSays("开通成功"));
        assertEquals(GangUpChooseGameActivity.class, app.top().getClass());
    }

    @Test
    public void companionDetailFollowsBlocksChatsAndPlaysTheVoiceIntro() throws Exception {
        teenPromptDismissed();
        click(item((RecyclerView) app.find("recyclerView"), 0));
        click(item((RecyclerView) app.find("recommendRv"), 0));
        assertEquals(WithPlayDetailActivity.class, app.top().getClass());
        // The voice intro's length is shown as 00:08, which matches the 8000 ms given to the
        // player below.
        assertTrue(app.describe(), shows("00:08"));

        // Follow, then unfollow after confirming.
        app.tap("btn_attention");
        until(() -> toastSays("你已关注对方"));
        assertEquals("已关注", ((TextView) app.find("btn_attention")).getText().toString());
        app.tap("btn_attention");
        app.tap("btn_right");
        // Unfollowing is confirmed through a dialog; the label returns to its plain form only
        // after the server answers, hence the wait.
        until(() -> "关注".contentEquals(((TextView) app.find("btn_attention")).getText()));
        assertEquals("关注", ((TextView) app.find("btn_attention")).getText().toString());

        // Block through IM, then unblock after confirming.
        FriendService friends = NIMClient.getService(FriendService.class);
        app.tap("btn_black");
        assertTrue(toastSays("你已拉黑对方"));
        assertEquals("已拉黑", ((TextView) app.find("btn_black")).getText().toString());
        assertTrue(friends.isInBlackList("bx10002"));
        app.tap("btn_black");
        app.tap("btn_right");
        assertEquals("拉黑", ((TextView) app.find("btn_black")).getText().toString());
        assertFalse(friends.isInBlackList("bx10002"));

        // The voice intro plays to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/voice/pw2001.mp3"), new ShadowMediaPlayer.MediaInfo(8000, 0));
        app.tap("iv_voice_start");
        ImageView voice = (ImageView) app.find("iv_voice_start");
        assertEquals(R.mipmap.ic_aduio_stop, shadowOf(voice.getDrawable()).getCreatedFromResId());
        // Advances the clock up to 40 seconds, one second at a time with a short real sleep, until
        // the icon returns to play. About eight steps cover the 8 s clip.
        for (int i = 0; i < 40 && shadowOf(voice.getDrawable()).getCreatedFromResId() != R.mipmap.ic_aduio_play; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertEquals(R.mipmap.ic_aduio_play, shadowOf(voice.getDrawable()).getCreatedFromResId());
        assertFalse(toastSays("音频文件受损"));

        app.tap("btn_chat");
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        assertEquals("bx10002", app.top().getIntent().getStringExtra("account"));
        // The chat title shows the name from the IM profile of the account bx10002.
        assertEquals("甜甜的橙子", ((TextView) app.find("title_username")).getText().toString());  // her IM profile
    }

    /** A detail closed over another leaves the one below ordering its own companion. */
    @Test
    public void companionDetailOrdersItsOwnListingAfterAnotherDetailCloses() throws Exception {
        teenPromptDismissed();
        click(item((RecyclerView) app.find("recyclerView"), 0));
        click(item((RecyclerView) app.find("recommendRv"), 0));
        // Waiting for the first detail's name ensures its data has loaded before another detail
        // covers it.
        until(() -> "甜甜的橙子".contentEquals(((TextView) app.find("tv_name")).getText()));
        // Another companion's detail, opened over it as a caller does, then closed.
        app.top().startActivity(WithPlayDetailActivity.buildIntent(app.top(), "pw2002"));
        app.settle();
        until(() -> "阿杰".contentEquals(((TextView) app.find("tv_name")).getText()));
        // After the second detail closes, the order from the first must still carry pw2001 and its
        // name, not the pw2002 data loaded above it.
        app.back();
        app.tap("btn_order");
        assertEquals(ConfirmOrderActivity.class, app.top().getClass());
        assertEquals("pw2001", app.top().getIntent().getStringExtra("pwId"));
        assertEquals("甜甜的橙子", app.top().getIntent().getStringExtra("name"));
    }

    /** Cancelling the order while the matched companions still come in closes the screen cleanly. */
    @Test
    public void oneKeyFindCancelledWhileCompanionsComeIn() throws Exception {
        teenPromptDismissed();
        click(item((RecyclerView) app.find("recyclerView"), 0));
        app.tap("iv_find");
        TextView sure = (TextView) app.find("tv_sure");
        until(() -> "填写匹配信息".contentEquals(sure.getText()));
        app.tap("tv_sure");
        app.drag("options2", 1);
        app.tap("btnSubmit");
        click(popup().findViewById(R.id.tv_match));
        until(() -> app.top() instanceof ChooseGodPlay);
        // Cancels right after the match screen opens, before the arrivals queued on the clock have
        // run.
        app.tap("cancel");
        app.tap("btn_right");
        until(() -> app.top() instanceof OneKeyFindSomeone);
        assertTrue(toastSays("订单取消成功"));
        // The time the next companion would have come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OneKeyFindSomeone.class, app.top().getClass());
    }

    /** Answers "I know" on the teen-mode prompt HomeActivity shows on first entry, if showing. */
    private boolean teenPromptDismissed() throws Exception {
        // Clicks btn_i_know in the first shown dialog that has it, and reports whether that closed
        // the dialog. With no such dialog it returns false; only the first test asserts the
        // result.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View button = dialog.findViewById(R.id.btn_i_know);
            if (dialog.isShowing() && button != null) {
                click(button);
                return !dialog.isShowing();
            }
        }
        return false;
    }

    /** Lets the stand-in's replies arrive, within about two seconds. */
    private void until(BooleanSupplier done) throws Exception {
        // Up to 40 rounds of a 50 ms sleep and a settle, about two seconds. It returns quietly on
        // a timeout, so callers assert afterwards.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.settle();
        }
    }

    private static boolean toastSays(String text) {
        // Looks only at the latest toast and searches its view without the shown check, since the
        // toast's view is not in any window here.
        return ShadowToast.getLatestToast() != null && find(ShadowToast.getLatestToast().getView(), text, false) != null;
    }

    private androidx.fragment.app.Fragment child(String tag) {
        FragmentActivity home = (FragmentActivity) app.top();
        // Requires the top screen to host HomeFragment under that tag; the tab pages are found by
        // tag in its child manager.
        return home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getChildFragmentManager().findFragmentByTag(tag);
    }

    private View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns only rows that are laid out. Idling 100 ms lets
        // a list filled by a reply lay out first, and the position must be on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the pop-up window shown last. */
    private static View popup() {
        // Robolectric keeps the pop-up window shown most recently; its content view is what the
        // tests search.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list row holding the view. */
    private static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Climbs parents until the next one up is the RecyclerView, so the returned view is the
        // whole row.
        return view;
    }

    private void click(View view) throws Exception {
        view.performClick();
        // Settling after the click lets the started screen or the dialog come up before the next
        // step.
        app.settle();
    }

    /** Records the screens started since the last call; true if there were any. */
    private static boolean collectStarted(Map<String, Intent> byScreen) {
        // Idling first runs pending click work, so the screens it starts are queued before
        // draining.
        shadowOf(Looper.getMainLooper()).idle();
        boolean any = false;
        Intent next;
        // getNextStartedActivity removes each intent as it returns it, so every start is collected
        // only once.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            byScreen.put(next.getComponent().getClassName(), next);
            any = true;
        }
        return any;
    }

    /** Clicks without following, and gives the screen the click started, if any. */
    private Intent started(View view) {
        view.performClick();
        // Only the main looper is idled; without app.settle the started screen is not followed.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the top screen shows the text, after a frame has laid out what the replies filled. */
    private boolean shows(String text) throws Exception {
        // Idles 100 ms so views filled by replies are laid out. The search then covers the top
        // screen's whole decor view, shown views only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return find(app.top().getWindow().getDecorView(), text, true) != null;
    }

    private View text(String text) {
        View found = find(app.root(), text, true);
        // The message includes the screen description, so a missing label fails with what was
        // shown.
        if (found == null) throw new IllegalArgumentException("no text " + text + " on " + app.describe());
        return found;
    }

    private static View find(View v, String text, boolean shownOnly) {
        // Depth-first in child order, returning the first TextView whose text equals the string.
        // With shownOnly, hidden subtrees are skipped whole, and contentEquals compares the
        // characters whatever CharSequence type holds them.
        if (shownOnly && !v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, shownOnly);
                if (found != null) return found;
            }
        }
        return null;
    }
}
