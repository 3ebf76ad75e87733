/*
 * Holds the steps the user-screen tests take beyond AppDriver's taps. It reads the app's last
 * toast and latest dialog through Robolectric's shadows, waits out the repeat-click guard, feeds
 * PictureSelector a generated image and swipes a wheel. waitFor is the loop the others lean on: it
 * settles the app every 100 ms until the condition holds, and fails after 60 s.
 */
package com.app.pipixiong.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.widget.luckpicture.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a person does on the user screens beyond AppDriver's taps: waits, picks images, swipes. */
class UserSteps {

    final AppDriver app;

    UserSteps() throws Exception {
        app = new AppDriver();
    }

    /** The text of the app's last toast (its own toast layout). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toast carries its own view, so the text is read from that view's
        // tv_toast_text. A null result means no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Any latest dialog still showing counts as loading, so some other open dialog would also
        // hold up a waitFor on this.
        return dialog != null && dialog.isShowing();
    }

    /** Taps a button guarded against repeated taps once the guard lets a tap through again. */
    void tapAgain(String idName) throws Exception {
        // Sleeping 100 ms past MIN_CLICK_DELAY_TIME makes the guard treat this as a new tap rather
        // than a repeat.
        Thread.sleep(NoRepeatClickListener.MIN_CLICK_DELAY_TIME + 100);
        app.tap(idName);
    }

    /** Taps a view that opens PictureSelector, answers the system picker with a small image, then
     * waits for its upload. */
    void pickImage(String idName) throws Exception {
        app.tap(idName);
        waitFor(() -> app.top() instanceof PictureSelectorActivity);
        Activity picker = app.top();
        // uptimeMillis in the name gives each pick its own file, so two picks in one test never
        // share a path.
        File image = new File(picker.getCacheDir(), "pick" + SystemClock.uptimeMillis() + ".png");
        // A tiny 8 by 8 PNG keeps both the file and its upload small.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE91E63);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.pick(image.getPath());
        // The upload shows a loading dialog, so the image counts as uploaded once no dialog is
        // showing.
        waitFor(() -> !loading());
    }

    /** A person's swipe that rolls a wheel to its first item. */
    void swipeDown(View wheel) throws Exception {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The finger moves 99990 px down within 50 ms. That is meant to roll the wheel past its
        // top whatever item it showed, leaving it on the first item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100000, 0));
        app.settle();
    }

    /** Settles the app until the condition holds, within 60 s (Qiniu's first upload looks hosts up). */
    void waitFor(BooleanSupplier condition) throws Exception {
        // The condition is checked before the first sleep, so one that already holds costs
        // nothing. On timeout, the message carries app.describe() to show where the app stood.
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); ) {
            assertTrue("timed out on " + app.describe(), System.currentTimeMillis() < end);
            Thread.sleep(100);
            app.settle();
        }
    }
}
