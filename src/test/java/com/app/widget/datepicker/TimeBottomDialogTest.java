/*
 * Opens TimeBottomDialog as the profile screens do, with the current time in both of the first two
 * arguments and 80 years back as the third. It drags the year wheel, taps OK and checks that the
 * listener received the date one year earlier and that the fragment is gone. The listener's hour
 * and minute are ignored; only year, month and day are kept.
 */
package com.app.widget.datepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.R;
import com.app.pipixiong.widgt.datepicker.TimeBottomDialog;
import com.app.widget.WidgetHost;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The birthday picker as the profile screens open it: turning the year wheel, OK returns that date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeBottomDialogTest {

    @Test
    public void okReturnsTheDateTheWheelsShow() {
        AppCompatActivity activity = WidgetHost.activity();
        long now = System.currentTimeMillis();
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -80);
        int[] chosen = new int[3];
        TimeBottomDialog dialog = TimeBottomDialog.newInstance(now, now, min.getTimeInMillis())
                .setOnChooseDateListener((year, month, day, hour, minute) -> {
                    chosen[0] = year;
                    chosen[1] = month;
                    chosen[2] = day;
                });
        dialog.show(activity.getSupportFragmentManager(), "TimeBottomDialog");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog window = dialog.requireDialog();

        // one item down on the year wheel: the year before
        View year = window.findViewById(R.id.year);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The down event at 100 and the move to 140 make a 40 px drag, which the assertion below
        // expects to come to one item. The up event repeats 140, so the gesture ends with no
        // further motion.
        float[] ys = {100, 140, 140};
        for (int i = 0; i < 3; i++) {
            // All three events share down time t and come 1 ms apart, so they form one gesture.
            year.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 10, ys[i], 0));
        }
        window.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1); // a 29 February becomes the 28th, as the day wheel does
        // Calendar counts months from 0, so 1 is added for the listener's month, which the test
        // expects to count from 1.
        assertArrayEquals(new int[]{yearAgo.get(Calendar.YEAR), yearAgo.get(Calendar.MONTH) + 1,
                yearAgo.get(Calendar.DAY_OF_MONTH)}, chosen);
        assertFalse(dialog.isAdded());
    }
}
