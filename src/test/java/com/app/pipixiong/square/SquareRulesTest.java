/*
 * Robolectric tests drive the square screens by clicking real views through AppDriver and
 * SquareTestSupport, then check both the text on screen and the JSON body of the newest request to
 * an endpoint, read with last(...). Each test opens the square on a given page and repeats a
 * pattern of clicking and then asserting, so every check of a request must come right after the
 * click that sent it. The filter popups are reached through fragment fields by reflection in
 * popup.
 */
package com.app.pipixiong.square;

import static com.app.pipixiong.square.SquareTestSupport.click;
import static com.app.pipixiong.square.SquareTestSupport.last;
import static com.app.pipixiong.square.SquareTestSupport.list;
import static com.app.pipixiong.square.SquareTestSupport.openSquare;
import static com.app.pipixiong.square.SquareTestSupport.page;
import static com.app.pipixiong.square.SquareTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.SPUtil;
import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.SameCityActivity;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the square jobs rest on: feed requests, like counts, topic filter keys. */
@RunWith(RobolectricTestRunner.class)
public class SquareRulesTest {

    @Test
    public void feedRequestFollowsTabAndMode() throws Exception {
        AppDriver app = openSquare(1);
        // Each pair is a view id name and the status value its feed request must carry; the name
        // is also the assertion message, so a failure names the tab.
        String[][] tabs = {{"rb_near", "2"}, {"rb_care", "3"}, {"rb_hot", "1"}};
        for (String[] tab : tabs) {
            // The id is looked up by name at runtime from the top activity's resources rather than
            // through R.
            click(app, page(app, 1).getView().findViewById(app.top().getResources().getIdentifier(tab[0], "id", app.top().getPackageName())));
            JSONObject body = last("app/dynamic/queryDynamicNews");
            assertEquals(tab[0], tab[1], body.getString("status"));
            // Every tab switch must ask for page 1 again rather than keep the previous page
            // number.
            assertEquals("1", body.getString("current"));
        }

        // Same-city mode: with a stored location the city feed is asked, with it as sent.
        SPUtil.put(app.top(), "lat", "30.27");
        SPUtil.put(app.top(), "lon", "120.15");
        // The location must be stored before the activity starts, because the request made on
        // opening is what gets checked.
        app.top().startActivity(new Intent(app.top(), SameCityActivity.class));
        // Waits for the launch work to settle before the recorded request is read.
        SquareTestSupport.await(app);
        JSONObject city = last("app/dynamic/findDynamicCity");
        assertEquals("30.27", city.getString("latitude"));
        assertEquals("120.15", city.getString("longitude"));
        assertEquals("1", city.getString("current"));
    }

    @Test
    public void likesToggleThePostAndCommentCounts() throws Exception {
        AppDriver app = openSquare(1);
        // Opens the post in row 1 of the first page's list; the like views below belong to that
        // detail screen.
        tapRow(app, list(page(app, 1)), 1);
        TextView count = (TextView) app.find("sc_num");
        View like = app.find("iv_sz");
        // The first click raises the shown count by one and sends likesStatus 1; the second click
        // undoes both, so the two clicks must run in this order.
        click(app, like);
        assertEquals("37", count.getText().toString());
        assertEquals("1", last("app/dynamic/trendsLikes").getString("likesStatus"));
        click(app, like);
        assertEquals("36", count.getText().toString());
        assertEquals("0", last("app/dynamic/trendsLikes").getString("likesStatus"));

        // Comment 3001 (3, not liked) goes up; comment 3002 (1, liked) goes down.
        RecyclerView comments = app.top().findViewById(R.id.recommendRv);
        // Each case holds the commentId, the count shown after the click and the likesStatus sent;
        // case i is the comment in adapter row i.
        String[][] cases = {{"3001", "4", "1"}, {"3002", "0", "0"}};
        for (int i = 0; i < cases.length; i++) {
            click(app, comments.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_zan));
            JSONObject body = last("app/dynamic/evaluationLikes");
            assertEquals(cases[i][0], body.getString("commentId"));
            assertEquals(cases[i][2], body.getString("likesStatus"));
            // The view holder is looked up again after the click instead of reused, so the text
            // read is what the row shows after the update.
            assertEquals(cases[i][1], ((TextView) comments.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.zan_num)).getText().toString());
        }
    }

    @Test
    public void topicFiltersSetTheListRequestKeys() throws Exception {
        AppDriver app = openSquare(2);
        Fragment topics = page(app, 2);
        // With no category chosen, the first list request has no topicSort key at all and sends
        // sex 0.
        assertFalse(last("app/topic/getTopList").has("topicSort"));
        assertEquals("0", last("app/topic/getTopList").getString("sex"));

        // 游戏 › 和平精英 (id 12)
        click(app, topics.getView().findViewById(R.id.rl_type));
        ViewGroup games = popup(topics, "popWindow").findViewById(R.id.container);
        // Picks the second chip in the first group's flow layout.
        click(app, ((ViewGroup) games.getChildAt(0).findViewById(R.id.flowlayout)).getChildAt(1));
        assertEquals("12", last("app/topic/getTopList").getString("topicSort"));

        // 只看女生 keeps the category and sends sex 2
        click(app, topics.getView().findViewById(R.id.rl_sex));
        click(app, ((ViewGroup) popup(topics, "sexPopWindow").findViewById(R.id.flowlayout)).getChildAt(1));
        JSONObject body = last("app/topic/getTopList");
        assertEquals("2", body.getString("sex"));
        assertEquals("12", body.getString("topicSort"));
        // A sex option from the server sends its own value.
        click(app, topics.getView().findViewById(R.id.rl_sex));
        // The third chip in the sex popup is the server-provided option.
        click(app, ((ViewGroup) popup(topics, "sexPopWindow").findViewById(R.id.flowlayout)).getChildAt(2));
        assertEquals("5", last("app/topic/getTopList").getString("sex"));

        // 不限品类 drops the category key
        click(app, topics.getView().findViewById(R.id.rl_type));
        // The tv_type entry in the category popup clears the choice, and the label resets as well.
        click(app, popup(topics, "popWindow").findViewById(R.id.tv_type));
        assertFalse(last("app/topic/getTopList").has("topicSort"));
        assertEquals("不限品类", ((TextView) topics.getView().findViewById(R.id.tv_class)).getText().toString());
    }

    /** The filter popup the fragment is showing (it keeps it in a field). */
    private static View popup(Fragment fragment, String field) throws Exception {
        // getDeclaredField searches only the fragment's own runtime class, so a field declared in
        // a superclass raises NoSuchFieldException.
        Field f = fragment.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return ((PopupWindow) f.get(fragment)).getContentView();
    }
}
