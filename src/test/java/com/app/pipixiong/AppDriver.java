package com.app.pipixiong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app like a person under Robolectric, from its manifest's launcher: taps and types by
 * view id or text on the shown views of the topmost window, follows the activities the app starts
 * and the ones it finishes (handing results back), answers the system picker, and waits for the
 * background work to settle. The API stand-in (stubs/apiserver) answers on 127.0.0.1, and the
 * app's base URL and upload host settings point at it.
 */
public class AppDriver {

    /** One for the process: the app builds its HTTP client with the base URL only once. */
    private static ApiServer server;

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** The started activities that owe a result, and the last started intent the app has no screen for. */
    private final Set<Intent.FilterComparison> forResult = new HashSet<>();
    private Intent picker;
    private int toastsSeen;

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

    /**
     * Taps the shown view with the id, else the shown view with the text: its nearest clickable
     * ancestor, or its item of a list or grid.
     */
    public void tap(String name) throws Exception {
        View view = shown(name);
        while (view.getId() != id(name) && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        AdapterView<?> list = view.isClickable() || !(view.getParent() instanceof AdapterView) ? null : (AdapterView<?>) view.getParent();
        if (list != null) list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
        else view.performClick();
        settle();
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) shown(idName)).setText(text);
        settle();
    }

    /** Presses back on the topmost window: a dialog or pop-up closes, else the screen's back. */
    public void back() throws Exception {
        View root = root();
        if (root == top().getWindow().getDecorView()) top().onBackPressed();
        else for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) root.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Answers the system picker the app opened last with the file. */
    public void pick(String file) throws Exception {
        if (picker == null) throw new IllegalStateException("no picker is open on " + describe());
        shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
        picker = null;
        settle();
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The top screen's topmost shown window: a dialog, a bottom sheet or a pop-up over it, else its own. */
    public View root() {
        return windows(false).get(0);
    }

    /**
     * The top screen's shown windows, topmost first: those over it (dialogs, bottom sheets, pop-ups)
     * and its own, or only those a finger reaches, down to the first that keeps the touches to itself.
     */
    private List<View> windows(boolean all) {
        List<View> windows = new ArrayList<>();
        View decor = top().getWindow().getDecorView();
        List<View> added = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = added.size() - 1; i >= 0; i--) {
            Context context = added.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
            if (added.get(i) == decor || !added.get(i).isShown() || context != top()) continue;
            windows.add(added.get(i));
            if (!all && (((WindowManager.LayoutParams) added.get(i).getLayoutParams()).flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) return windows;
        }
        windows.add(decor);
        return windows;
    }

    /** The first view with the id in the top screen's windows, topmost first, shown or not. */
    public View find(String idName) {
        for (View window : windows(true)) {
            View view = id(idName) == 0 ? null : window.findViewById(id(idName));
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no view #" + idName + " on " + describe());
    }

    /**
     * The first shown view with the id, else with the text, in the windows a finger reaches; those
     * on the screen (not on a pager's other pages or below the fold) first.
     */
    private View shown(String name) {
        for (View window : windows(false)) {
            List<View> views = views(window, new ArrayList<>());
            views.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
            for (View v : views) if (id(name) != 0 && v.getId() == id(name)) return v;
            for (View v : views) if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(name)) return v;
        }
        throw new IllegalArgumentException("no shown view #" + name + " or with that text on " + describe());
    }

    private int id(String idName) {
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    /** The top screen's name and the visible texts of the windows a finger reaches, lowest first. */
    public String describe() {
        if (screens.isEmpty()) return "= (no screen)";
        StringBuilder sb = new StringBuilder("= " + top().getClass().getSimpleName());
        List<View> windows = windows(false);
        Collections.reverse(windows);
        for (View window : windows) {
            if (window != top().getWindow().getDecorView()) sb.append(" + ").append(window.getClass().getSimpleName().equals("DecorView") ? "dialog" : "pop-up");
            sb.append(':');
            for (View v : views(window, new ArrayList<>())) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" [").append(((TextView) v).getText()).append(']');
            }
        }
        return sb.toString();
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts().subList(toastsSeen, shadowOf(app).getShownToasts().size())) {
            StringBuilder sb = new StringBuilder();
            if (toast.getView() == null) sb.append((String) ReflectionHelpers.getField(shadowOf(toast), "text"));
            else for (View v : views(toast.getView(), new ArrayList<>())) if (v instanceof TextView) sb.append(((TextView) v).getText());
            texts.add(sb.toString());
        }
        toastsSeen = shadowOf(app).getShownToasts().size();
        return texts;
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
                } else {
                    picker = next;
                }
            }
            for (ShadowActivity.IntentForResult r; !screens.isEmpty() && (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode >= 0) forResult.add(new Intent.FilterComparison(r.intent));
                else forResult.remove(new Intent.FilterComparison(r.intent));
            }
            while (!screens.isEmpty() && top().isFinishing()) {
                Activity done = screens.pop().pause().stop().destroy().get();
                if (!screens.isEmpty()) {
                    screens.peek().restart();
                    if (forResult.remove(new Intent.FilterComparison(done.getIntent()))) shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    screens.peek().resume();
                }
                changed = true;
            }
            quiet = changed ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** The view and its visible descendants, depth first. */
    private static List<View> views(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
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
