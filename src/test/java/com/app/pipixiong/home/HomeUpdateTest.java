/*
 * Lowers the installed package's version code to 0 before start, so the version check on entering
 * Home finds the server's version newer. The update dialog is picked out of the shown dialogs by
 * its confirm button, and its version name and title are checked. Confirming must start an
 * ACTION_VIEW intent for the download page and close the dialog.
 */
package com.app.pipixiong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Entering Home with an installed build older than the server's version. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {

    @Test
    public void anOlderInstallIsOfferedTheNewVersionsPage() throws Exception {
        AppDriver app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
        Application context = RuntimeEnvironment.getApplication();
        // Edits the package info Robolectric reports, so it must come before start reads the
        // version.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).setLongVersionCode(0);
        app.start();

        Dialog update = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps the last showing dialog that has dialog_confirm. If none has it, update stays
            // null and the next line throws.
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_confirm) != null) update = dialog;
        }
        assertEquals("1.0.0", ((TextView) update.findViewById(R.id.tvVersionName)).getText().toString());
        assertEquals("1.0.0 版本更新：一键找人上线，开黑匹配更快", ((TextView) update.findViewById(R.id.dialog_title)).getText().toString());
        // The download is a page, not an APK: the browser opens it.
        update.findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next started intent is the one the confirm click produced.
        Intent page = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://127.0.0.1/download/pipixiong.html", page.getDataString());
        assertFalse(update.isShowing());
    }
}
