package com.app.pipixiong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.app.common.utils.JsonUtil;
import com.app.common.utils.SPUtil;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app like a person under Robolectric, from its manifest's launcher: taps and types by
 * view id, follows the activities the app starts and the ones it finishes, and waits for the
 * background work to settle. The API stand-in (stubs/apiserver) answers on 127.0.0.1, and the
 * app's base URL and upload host settings point at it.
 */
public class AppDriver {

    /** One for the process: the app builds its HTTP client with the base URL only once. */
    private static ApiServer server;

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the API stand-in if needed; the permissions the app asks for count as granted. */
    public AppDriver() throws Exception {
        if (server == null) {
            server = new ApiServer(0, new File("stubs/api"), new File("target/uploads"), System.out).start();
            System.setProperty("pipixiong.baseUrl", server.url());
            System.setProperty("pipixiong.uploadHost", server.host());
        }
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * Saves a complete user (a user JSON file) and its IM account as a login would, and marks the
     * guide as seen.
     */
    public void savedUser(File json) throws Exception {
        UserInfoBean user = JsonUtil.parseObject(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8), UserInfoBean.class);
        PPUserInfoManager.setToken("token-" + user.getUserId());
        PPUserInfoManager.setUserInfo(user);
        IMLoginNimUtil.getInstance().saveNimAccountInfo(user.getAccId(), user.getTokenIm());
        SPUtil.put(app, "show_guide_tag", false);
    }

    public void start() throws Exception {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    public void tap(String idName) throws Exception {
        find(idName).performClick();
        settle();
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        settle();
    }

    public void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else top().onBackPressed();
        settle();
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The showing dialog's window if any, else the top screen's. */
    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view #" + idName + " on " + describe());
        return view;
    }

    /** The top screen's name and its visible texts. */
    public String describe() {
        if (screens.isEmpty()) return "= (no screen)";
        StringBuilder sb = new StringBuilder("= " + top().getClass().getSimpleName() + ":");
        texts(root(), sb);
        return sb.toString();
    }

    public void png(String file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public String tree() {
        StringBuilder sb = new StringBuilder();
        tree(root(), 0, sb);
        return sb.toString();
    }

    private void launch(Intent intent) throws Exception {
        if (!screens.isEmpty()) screens.peek().pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Runs the main looper until screen changes and background work have quietened down, within a
     * bound (timers re-post for ever).
     */
    public void settle() throws Exception {
        for (int quiet = 0, i = 0; quiet < 5 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    launch(next);
                    changed = true;
                }
            }
            while (!screens.isEmpty() && top().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) screens.peek().restart().resume();
                changed = true;
            }
            quiet = changed ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static void tree(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), depth + 1, sb);
        }
    }
}
