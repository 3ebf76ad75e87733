package com.app.pipixiong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.app.common.utils.SPUtil;
import com.app.common.utils.JsonUtil;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command, not a test (surefire's default includes skip this name): starts the API
 * stand-in on 127.0.0.1, points the app at it, and drives the app from its manifest's launcher like
 * a person, following a steps file:
 * <pre>
 *   mvn -q test -Dtest=AppStart -Dsteps=src/test/resources/start/guide-to-login.steps
 * </pre>
 * Steps, one a line ('#' starts a comment): {@code user FILE.json} (a saved, complete user, before
 * start), {@code start}, {@code tap ID}, {@code type ID TEXT}, {@code back}, {@code wait MS},
 * {@code dump}, {@code png FILE}. After each step it prints the top screen and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer(0, new File("stubs/api"), new File("target/uploads"), System.out).start();
        System.setProperty("pipixiong.baseUrl", server.url());
        System.setProperty("pipixiong.uploadHost", server.host());
        try {
            for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath(), StandardCharsets.UTF_8)) {
                line = line.replaceAll("#.*", "").trim();
                if (line.isEmpty()) continue;
                System.out.println("> " + line);
                step(line.split("\\s+", 3));
                settle();
                System.out.println(describe());
            }
        } finally {
            server.stop();
        }
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "user":
                UserInfoBean user = JsonUtil.parseObject(new String(Files.readAllBytes(new File(s[1]).toPath()), StandardCharsets.UTF_8), UserInfoBean.class);
                PPUserInfoManager.setToken("token-" + user.getUserId());
                PPUserInfoManager.setUserInfo(user);
                SPUtil.put(app, "show_guide_tag", false);
                break;
            case "start":
                launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                break;
            case "tap":
                find(s[1]).performClick();
                break;
            case "type":
                ((TextView) find(s[1])).setText(s.length > 2 ? s[2] : "");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            case "wait":
                Thread.sleep(Long.parseLong(s[1]));
                break;
            case "dump":
                StringBuilder sb = new StringBuilder();
                tree(root(), 0, sb);
                System.out.print(sb);
                break;
            case "png":
                View root = root();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(s[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + s[0]);
        }
    }

    private void launch(Intent intent) throws Exception {
        if (!screens.isEmpty()) screens.peek().pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper until background work and screen changes have quietened down. */
    private void settle() throws Exception {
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

    private Activity top() {
        return screens.peek().get();
    }

    /** The showing dialog's window if any, else the top screen's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view #" + idName + " on " + describe());
        return view;
    }

    private String describe() {
        if (screens.isEmpty()) return "= (no screen)";
        StringBuilder sb = new StringBuilder("= " + top().getClass().getSimpleName() + ":");
        texts(root(), sb);
        return sb.toString();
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
