/*
 * Puts an HnSwipeRefreshLayout with one plain View as content on a WidgetHost activity and drives
 * it with synthetic drags. drag sends a down, a move just past touch slop, a move to the end and
 * an up; settle then runs the main looper 500 ms ahead so the layout's animations finish. The test
 * checks that refresh and load-more each fire once, do not fire again while running, and that
 * ending each returns the content to translation 0.
 */
package com.app.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.app.widget.WidgetHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pull down refreshes, push up loads more, and setRefreshing/setLoadMore(false) end each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HnSwipeRefreshLayoutTest {

    private final int[] calls = new int[2]; // refreshes, load-mores

    @Test
    public void pullRefreshesAndPushLoadsMoreUntilEnded() {
        AppCompatActivity activity = WidgetHost.activity();
        HnSwipeRefreshLayout layout = new HnSwipeRefreshLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        layout.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                calls[0]++;
            }

            @Override
            public void onPullUpToLoadMore() {
                calls[1]++;
            }
        });
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();

        // A plain View cannot scroll up, so a 1000 px pull down from y 100 to 1100 reaches the
        // layout as a pull to refresh.
        drag(layout, 100, 1100);
        assertEquals(1, calls[0]);
        drag(layout, 100, 1100); // still refreshing: no second request
        assertEquals(1, calls[0]);
        layout.setRefreshing(false);
        settle();
        // Translation 0 shows the content slid back once the refresh ended. It is checked after
        // settle so the return animation has run.
        assertEquals(0f, content.getTranslationY(), 0f);

        // The reverse drag from 1100 up to 100 asks for more; a plain View cannot scroll down
        // either.
        drag(layout, 1100, 100);
        assertEquals(1, calls[1]);
        layout.setLoadMore(false);
        settle();
        assertEquals(0f, content.getTranslationY(), 0f);

        drag(layout, 100, 1100); // refresh is available again once ended
        assertEquals(2, calls[0]);
        assertEquals(1, calls[1]);
    }

    private static void drag(View view, float fromY, float toY) {
        // One pixel past touch slop makes the first move count as a drag, so the long move after
        // it is taken as dragging.
        float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
        long t = SystemClock.uptimeMillis();
        // For example, with a scaled slop of 8, so slop = 9, a pull from 100 to 1100 gives ys 100,
        // 109, 1100, 1100. A push from 1100 to 100 gives 1100, 1091, 100, 100.
        float[] ys = {fromY, fromY + Math.signum(toY - fromY) * slop, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i, actions[i], 10, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Events from obtain come from a pool, so each is recycled once dispatched.
            event.recycle();
        }
        settle();
    }

    private static void settle() {
        // idleFor moves the main looper's clock 500 ms on, running the delayed posts due within
        // that span, such as animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
