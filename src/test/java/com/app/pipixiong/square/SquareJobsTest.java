/*
 * Robolectric tests for the square tab. Each test opens the app at one of its pages through
 * SquareTestSupport.openSquare and checks both the screens shown and the request bodies the app
 * sent. Pages are indexed 0 to 2: the matching page, the post feed and the topics. Recorded
 * requests are read by path, requests() for all of them and last() for the newest as JSON, so many
 * checks compare counts before and after an action. Some tests move the main looper's clock by
 * hand or sleep in real time, because timers, playback and click throttling depend on those
 * clocks.
 */
package com.app.pipixiong.square;

import static com.app.pipixiong.square.SquareTestSupport.click;
import static com.app.pipixiong.square.SquareTestSupport.last;
import static com.app.pipixiong.square.SquareTestSupport.list;
import static com.app.pipixiong.square.SquareTestSupport.openSquare;
import static com.app.pipixiong.square.SquareTestSupport.page;
import static com.app.pipixiong.square.SquareTestSupport.requests;
import static com.app.pipixiong.square.SquareTestSupport.row;
import static com.app.pipixiong.square.SquareTestSupport.showPage;
import static com.app.pipixiong.square.SquareTestSupport.tapPublish;
import static com.app.pipixiong.square.SquareTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.message.uikit.business.session.activity.P2PMessageActivity;
import com.app.pipixiong.square.activity.DynamicDetailActivity;
import com.app.pipixiong.square.activity.DynamicPublishActivity;
import com.app.pipixiong.square.activity.MyTopicDetailActivity;
import com.app.pipixiong.square.activity.TopicPublishActivity;
import com.app.pipixiong.square.fragment.JoinPeopleFragment;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.widget.luckpicture.preview.PictureAndVideoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The square tab's jobs, each run from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    /**
     * Request paths for joining and leaving the matching pool, counted around page changes in the
     * matching tests.
     */
    private static final String POOL_GO = "app/soul/soulMatchPoolGo";
    private static final String POOL_EXIT = "app/soul/soulMatchPoolExit";

    @Test
    public void squarePublishButtonOpensThePublisherOfTheShownPage() throws Exception {
        // The publish button follows the shown page: page 1 opens the post publisher and page 2
        // the topic publisher.
        AppDriver app = openSquare(1);
        tapPublish(app);
        assertEquals(DynamicPublishActivity.class, app.top().getClass());
        app.back();
        showPage(app, 2);
        tapPublish(app);
        assertEquals(TopicPublishActivity.class, app.top().getClass());
    }

    @Test
    public void feedListsPostsAndOpensOne() throws Exception {
        AppDriver app = openSquare(1);
        RecyclerView feed = list(page(app, 1));
        // Three posts are expected from the feed response.
        assertEquals(3, feed.getAdapter().getItemCount());
        // Only the user's own post (the third) can be deleted.
        assertEquals(View.GONE, row(feed, 0).findViewById(R.id.iv_del).getVisibility());
        assertFalse("a post with no pictures shows none", row(feed, 0).findViewById(R.id.img1).isShown());
        // Feed loads are counted before the deletion so the reload check below can compare against
        // this count.
        int feedLoads = requests("app/dynamic/queryDynamicNews").size();
        click(app, row(feed, 2).findViewById(R.id.iv_del));
        // The delete button opens a list of choices; its first row confirms.
        tapRow(app, (RecyclerView) app.find("rv"), 0);
        // Post 2003 is the third row, the user's own.
        assertEquals("2003", last("app/dynamic/dynamicDel").getString("id"));
        assertTrue("the feed reloads", requests("app/dynamic/queryDynamicNews").size() > feedLoads);
        // The reload asks for page 1 again, so the feed starts over from the top.
        assertEquals(1, last("app/dynamic/queryDynamicNews").getInt("current"));
        app.settle();
        assertEquals("the deleted post is gone", 2, feed.getAdapter().getItemCount());
        // Deleted on its own screen (opened as before the deletion), the post's screen closes.
        app.top().startActivity(DynamicDetailActivity.buildIntent(app.top(), "2003"));
        app.settle();
        app.tap("iv_del");
        tapRow(app, (RecyclerView) app.find("rv"), 0);
        // After the second deletion the detail screen has closed itself and the home screen is on
        // top again.
        assertEquals(HomeActivity.class, app.top().getClass());
        // Row 1 of the two remaining posts is post 2002, passed on as the dynamicId extra.
        tapRow(app, feed, 1);
        assertEquals(DynamicDetailActivity.class, app.top().getClass());
        assertEquals("2002", app.top().getIntent().getStringExtra("dynamicId"));
        assertTrue(app.describe(), app.describe().contains("今天的晚霞好好看"));
    }

    @Test
    public void postTakesLikeCommentShareAndPlaysItsVoice() throws Exception {
        AtomicReference<ShadowMediaPlayer> player = new AtomicReference<>();
        // The create listener keeps the shadow of each player the app makes. The media info gives
        // the voice URL a 15000 ms length and no prepare delay, so the player can start.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(shadow));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example.com/voice/2002.mp3"), new ShadowMediaPlayer.MediaInfo(15000, 0));
        AppDriver app = openSquare(1);
        tapRow(app, list(page(app, 1)), 1);
        click(app, app.find("iv_sz"));
        // The like count shown after the tap is 37, and the request carries likesStatus 1.
        assertEquals("37", ((TextView) app.find("sc_num")).getText().toString());
        assertEquals("1", last("app/dynamic/trendsLikes").getString("likesStatus"));
        app.type("et_comment", "唱得真好");
        click(app, app.find("tv_comment"));
        assertEquals("唱得真好", last("app/dynamic/evaluationTrends").getString("evaluateContext"));
        // The comment request carries the post author's ID 10003 along with the text.
        assertEquals("10003", last("app/dynamic/evaluationTrends").getString("dynamicUserId"));

        click(app, app.find("iv_voice"));
        // Polls in real time for up to 50 × 100 ms, five seconds, until the player reports
        // STARTED.
        for (int i = 0; i < 50 && (player.get() == null || player.get().getState() != ShadowMediaPlayer.State.STARTED); i++) {
            Thread.sleep(100);
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, player.get().getState());
        click(app, app.find("iv_voice"));
        // A second tap on the same button pauses the player.
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.get().getState());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // Registering a package under WeChat's name in the shadow package manager makes the app
        // see WeChat as installed; the share count request follows the WeChat pick.
        shadowOf(app.top().getPackageManager()).installPackage(weChat);
        click(app, app.find("iv_zf"));
        click(app, app.find("lay_wx"));
        assertEquals("2002", last("app/dynamic/shareNum").getString("dynamicId"));

        // Tapping the post's second picture opens the preview screen.
        click(app, app.find("iv2"));
        assertEquals(PictureAndVideoPreviewActivity.class, app.top().getClass());
    }

    @Test
    public void publishingAPostRefreshesTheFeed() throws Exception {
        AppDriver app = openSquare(1);
        // Feed loads are counted before publishing so the check at the end can see a reload after
        // the save.
        int feedLoads = requests("app/dynamic/queryDynamicNews").size();
        tapPublish(app);
        app.type("et_content", "今晚一起开黑吗");
        // A picture from the gallery, through PictureSelector and the system picker.
        click(app, ((GridView) app.find("grid_view")).getChildAt(0));
        // The first grid cell opens the picture source choice, and tv_gallery takes the gallery.
        click(app, app.find("tv_gallery"));
        Activity picker = app.top();
        File photo = new File(picker.getCacheDir(), "post.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8 × 8 PNG is written to the picker's cache, so the picked file can be read
            // and uploaded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker screen reads the pick off the main thread: it is still up when its result is in.
        ReflectionHelpers.callInstanceMethod(picker, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(photo))));
        // Right after the result, the picker has not finished yet; the loop then waits up to 20
        // rounds for it to finish.
        assertFalse(picker.isFinishing());
        for (int i = 0; i < 20 && !picker.isFinishing(); i++) SquareTestSupport.await(app);
        // A second pick keeps the first.
        click(app, ((GridView) app.find("grid_view")).getChildAt(1));
        click(app, app.find("tv_gallery"));
        // The second picture goes through app.pick with the same file.
        app.pick(photo.getPath());
        click(app, app.find("tv_submit"));
        // The save waits on the uploads, so this loop allows up to 20 rounds for the save request
        // to appear.
        for (int i = 0; i < 20 && requests("app/dynamic/saveDynamic").isEmpty(); i++) SquareTestSupport.await(app);
        assertEquals("今晚一起开黑吗", last("app/dynamic/saveDynamic").getString("content"));
        // imgUrls is a comma-joined list; two parts mean both uploads were sent.
        assertEquals("both picked pictures are uploaded and sent", 2, last("app/dynamic/saveDynamic").getString("imgUrls").split(",").length);
        assertEquals(HomeActivity.class, app.top().getClass());
        assertTrue(requests("app/dynamic/queryDynamicNews").size() > feedLoads);
    }

    @Test
    public void holdingTheVoiceButtonRecordsUntilTheFingerLifts() throws Exception {
        AppDriver app = openSquare(1);
        tapPublish(app);
        Activity publish = app.top();
        View voice = app.find("iv_voice");
        int[] at = new int[2];
        voice.getLocationInWindow(at);
        // The touch point is the button's centre in window coordinates, which the activity's
        // dispatchTouchEvent expects.
        float x = at[0] + voice.getWidth() / 2f;
        float y = at[1] + voice.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        publish.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one downTime, so they form one gesture. Between them the main looper's
        // clock moves 5 seconds, which the clip length reads as 5''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        publish.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
        assertEquals("the clip ends as the finger lifts", "5''", ((TextView) app.find("tv_time")).getText().toString());
    }

    @Test
    public void ownTopicOpensAndTheOwnerChoosesAnApplicant() throws Exception {
        AppDriver app = openSquare(2);
        RecyclerView topics = list(page(app, 2));
        // Two topics are expected; row 1 is the user's own and opens the owner's detail screen.
        assertEquals(2, topics.getAdapter().getItemCount());
        tapRow(app, topics, 1);
        assertEquals(MyTopicDetailActivity.class, app.top().getClass());
        // Opening it loads the applicants for topic 5002.
        assertEquals("5002", last("app/topic/getTopicUserList").getString("squareId"));
        String screen = app.describe();
        assertTrue(screen, screen.contains("2人报名") && screen.contains("找人一起唱歌"));

        click(app, app.find("tv_choose"));
        // The applicant list is in a JoinPeopleFragment, found among the detail screen's
        // fragments.
        Fragment join = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JoinPeopleFragment).findFirst().get();
        click(app, row(list(join), 0).findViewById(R.id.btn_attention));
        // Choosing the first applicant sends their user ID 10003 with topic 5002, and the app
        // returns to the home screen.
        assertEquals("10003", last("app/topic/joinTopic").getString("userId"));
        assertEquals("5002", last("app/topic/joinTopic").getString("topicsId"));
        assertEquals(HomeActivity.class, app.top().getClass());
    }

    @Test
    public void publishingATopicWithACouponSendsTheForm() throws Exception {
        AppDriver app = openSquare(2);
        tapPublish(app);
        app.type("et_title", "周末求带上分");
        app.type("et_content", "周六晚上八点，和平精英四排");
        app.type("et_price", "123456789012");
        // The 12-digit entry is cut to its first four digits.
        assertEquals("prices are 200-9999", "1234", ((TextView) app.find("et_price")).getText().toString());
        app.type("et_price", "300");
        app.type("et_time", "2");
        click(app, app.find("ll_yhq"));
        Activity coupons = app.top();
        // The coupon screen receives the entered price, 300, as the int extra maxMoney.
        assertEquals(300, coupons.getIntent().getIntExtra("maxMoney", 0));
        tapRow(app, (RecyclerView) app.find("recommendRv"), 0);
        assertEquals("新人立减券", ((TextView) app.find("tv_yhq")).getText().toString());
        // The type picker is accepted at its default choice, which gives topicSort 12. The sex
        // picker is moved one option before accepting, which gives sex 2.
        click(app, app.find("ll_topic_type"));
        app.tap("btnSubmit");
        click(app, app.find("lay_sex"));
        app.drag("options1", 1);
        app.tap("btnSubmit");
        app.tap("tv_bind");
        // tv_bind confirms the coupon screen, and btn_right submits the topic form.
        click(app, app.find("btn_right"));
        JSONObject body = last("app/topic/saveTopic");
        assertEquals("12", body.getString("topicSort"));
        assertEquals("2", body.getString("sex"));
        assertEquals("300", body.getString("price"));
        assertEquals("周末求带上分", body.getString("title"));
        assertEquals("301", body.getString("yhjId"));
        assertEquals(HomeActivity.class, app.top().getClass());
    }

    @Test
    public void soulPageJoinsThePoolAndAMatchOpensAChat() throws Exception {
        // Counts are taken before the app starts, so each check compares against them rather than
        // absolute numbers; the recorded requests may include those from earlier tests.
        int joins = requests(POOL_GO).size();
        int exits = requests(POOL_EXIT).size();
        int matches = requests("app/soul/soulMatch").size();
        AppDriver app = openSquare(0);
        SquareTestSupport.await(app);
        // The page sends one join as it shows, and no exit before that join.
        assertEquals("joins once as the page shows", joins + 1, requests(POOL_GO).size());
        assertEquals("leaves no pool it has not joined", exits, requests(POOL_EXIT).size());
        click(app, page(app, 0).getView().findViewById(R.id.ll_match));
        // The first match shows 100 ms after the reply, then its chat opens.
        for (int i = 0; i < 20 && app.top() instanceof HomeActivity; i++) {
            // Each round moves the main clock 200 ms and then waits for background work, for up to
            // 20 rounds until the chat replaces the home screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            SquareTestSupport.await(app);
        }
        assertEquals(matches + 1, requests("app/soul/soulMatch").size());
        assertEquals(P2PMessageActivity.class, app.top().getClass());
        // The chat opens on the matched user's account.
        assertEquals("bx10003", app.top().getIntent().getStringExtra("account"));
        app.back();
        showPage(app, 1);
        SquareTestSupport.await(app);
        // Leaving page 0 sends one exit, and showing it again sends a second join, so joins and
        // exits follow the page's visibility.
        assertEquals(exits + 1, requests(POOL_EXIT).size());
        showPage(app, 0);
        SquareTestSupport.await(app);
        assertEquals(joins + 2, requests(POOL_GO).size());
    }

    @Test
    public void cancellingAMatchStopsItsTimerSoANewMatchCanStart() throws Exception {
        AppDriver app = openSquare(0);
        // The same view is clicked throughout, so the cancel and the new match act on one button.
        View match = page(app, 0).getView().findViewById(R.id.ll_match);
        int matches = requests("app/soul/soulMatch").size();
        // Cancelled before the reply is shown (the page's animations move the clock as it idles).
        match.performClick();
        // Sleeping past NoRepeatClickListener's minimum delay lets the second tap through rather
        // than having it dropped as a repeat.
        Thread.sleep(NoRepeatClickListener.MIN_CLICK_DELAY_TIME + 100);
        match.performClick();
        // The dialog's positive button confirms the cancel.
        app.find("easy_dialog_positive_btn").performClick();
        // Three seconds on: a timer still counting would keep the next tap at "正在匹配中...".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(NoRepeatClickListener.MIN_CLICK_DELAY_TIME + 100);
        click(app, match);
        // Two new match requests are expected: the cancelled match and the fresh one.
        assertEquals("the next tap starts a fresh match", matches + 2, requests("app/soul/soulMatch").size());
    }
}
