/*
 * Drives the app from launch through AppDriver and checks which activity ends up on top. With no
 * saved user, the guide screen appears and its skip button leads to one-key login. With a saved
 * user file, start goes straight to HomeActivity, where each bottom radio button must make its
 * tagged fragment visible.
 */
package com.app.pipixiong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.app.pipixiong.home.activity.GuideActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start path through the real launcher, manifest and Application. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test builds its own driver before anything starts.
        app = new AppDriver();
    }

    @Test
    public void freshStartShowsGuideThenSkipShowsLogin() throws Exception {
        app.start();
        assertEquals(GuideActivity.class, app.top().getClass());

        app.tap("btn_skip");
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());
    }

    @Test
    public void savedCompleteUserOpensHomeWhoseTabsSwitch() throws Exception {
        // The user file is handed over before start, so the start path already finds it.
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
        assertEquals(HomeActivity.class, app.top().getClass());
        app.tap("btn_i_know");  // the teen-mode prompt

        // Each pair is a radio button id and the tag of the fragment it should show. rb_home comes
        // last, so the loop ends by switching back from MineFragment.
        String[][] tabs = {{"rb_live", "LiveBroadcastFragment"}, {"rb_square", "SquareFragment"},
                {"rb_message", "MessageHomeFragment"}, {"rb_mine", "MineFragment"}, {"rb_home", "HomeFragment"}};
        for (String[] tab : tabs) {
            app.tap(tab[0]);
            // The tag doubles as the assertion message, naming the tab that failed. A tag with no
            // fragment throws a NullPointerException instead of failing the assertion.
            assertTrue(tab[1], ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag(tab[1]).isVisible());
        }
    }
}
