package com.app.pipixiong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import com.app.common.http.RequestManager;
import com.app.common.utils.JsonUtil;
import com.app.common.utils.SPUtil;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.widget.luckpicture.PictureSelectorActivity;
import com.app.widget.refresh.SuperSwipeRefreshLayout;
import com.app.widget.wheelview.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
    /** The task (its affinity) each screen runs in. */
    private final Map<Activity, String> tasks = new HashMap<>();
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
        server.forget();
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
     * Taps the shown view with the id ("ID N": the Nth shown one), else the shown view with the
     * text: its nearest clickable ancestor, or its item of a list or grid.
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

    /**
     * Presses the back key (down and up) on the topmost window: a dialog or pop-up closes, else the
     * screen's key handling decides.
     */
    public void back() throws Exception {
        View root = root();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) root.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Drags the shown view with the id as a finger does: a list or grid by n rows, a pager (a
     * banner's) by n pages, a scroll view by n screens (negative goes back), a wheel by n items; a
     * seek bar or a rating bar is set to n. Another view drags the first of these inside it. A list
     * already at its end (n > 0) or top (n < 0) pushes up (pulls down) the refresh layout holding it.
     */
    public void drag(String idName, int n) throws Exception {
        View view = views(shown(idName), new ArrayList<>()).stream().filter(AppDriver::draggable).findFirst().orElse(null);
        if (view == null) {
            System.out.println("#" + idName + " can't be dragged: it is, and holds, no list, pager, scroll view, wheel or bar");
            return;
        }
        View row = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : view;
        View refresh = view;
        while (refresh != null && !(refresh instanceof SuperSwipeRefreshLayout)) refresh = refresh.getParent() instanceof View ? (View) refresh.getParent() : null;
        boolean vertical = view instanceof AbsListView || view instanceof RecyclerView && !((RecyclerView) view).getLayoutManager().canScrollHorizontally() || view instanceof ScrollView || view instanceof NestedScrollView;
        if (vertical && n != 0 && refresh != null && !view.canScrollVertically(n)) {  // at its end (top): a finger pushes up (pulls down) the refresh layout holding it, a screen's height from its edge
            float from = n > 0 ? refresh.getHeight() - 1 : 0, by = -Math.signum(n) * refresh.getRootView().getHeight();
            for (int i = 0; i <= 10; i++) touch(refresh, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, refresh.getWidth() / 2f, from + i * by / 10);
            touch(refresh, MotionEvent.ACTION_UP, refresh.getWidth() / 2f, from + by);
        } else if (view instanceof ViewPager) ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + n, false);
        else if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(n * row.getHeight());
        else if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager().canScrollHorizontally()) view.scrollBy(n * row.getWidth(), 0);
        else if (view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView) view.scrollBy(0, n * (view instanceof RecyclerView ? row : view).getHeight());
        else if (view instanceof AbsSeekBar) {  // tracking as under a finger: the progress goes to n (a rating bar's n stars) from the user
            AbsSeekBar bar = (AbsSeekBar) view;
            ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
            ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal", ClassParameter.from(int.class, bar instanceof RatingBar ? Math.round(n * bar.getMax() / (float) ((RatingBar) bar).getNumStars()) : n), ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
            ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
        } else {  // a wheel: a finger moves a pixel at a time, up for later items, until n items have passed
            float y = view.getHeight() / 2f;
            touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y);
            for (int moved = 0, item = ReflectionHelpers.callInstanceMethod(view, "getCurrentItem"); moved < Math.abs(n) && Math.abs(y) < 100 * view.getHeight(); ) {
                touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y -= Math.signum(n));
                if (item != (item = ReflectionHelpers.<Integer>callInstanceMethod(view, "getCurrentItem"))) moved++;
            }
            touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, y);
        }
        settle();
    }

    /** What drag moves: a list or grid, a pager, a scroll view, a wheel or a bar. */
    private static boolean draggable(View v) {
        return v instanceof ViewPager || v instanceof AbsListView || v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof AbsSeekBar || v instanceof WheelView || v instanceof com.contrarywind.view.WheelView;
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Answers the system picker the app opened last with the file. */
    public void pick(String file) throws Exception {
        if (picker == null) throw new IllegalStateException("no picker is open on " + describe());
        Activity picking = top();
        shadowOf(picking).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
        picker = null;
        for (int i = 0; i < 500 && picking instanceof PictureSelectorActivity && !picking.isFinishing(); i++) {  // it copies the picks off the main thread
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
     * The first shown view with the id ("ID N": the Nth), else with the text, in the windows a
     * finger reaches; those on the screen (not on a pager's other pages or below the fold) first.
     */
    private View shown(String name) {
        int n = id(name) != 0 && name.matches(".+\\s\\d+") ? Integer.parseInt(name.replaceFirst(".+\\s", "")) : 1;
        for (View window : windows(false)) {
            List<View> views = views(window, new ArrayList<>());
            views.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
            for (View v : views) if (id(name) != 0 && v.getId() == id(name) && --n == 0) return v;
            for (View v : views) if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(name)) return v;
        }
        throw new IllegalArgumentException("no shown view #" + name + " or with that text on " + describe());
    }

    /** The id an "ID" or "ID N" names, else 0. */
    private int id(String idName) {
        return app.getResources().getIdentifier(idName.replaceFirst("\\s+\\d+$", ""), "id", app.getPackageName());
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

    /**
     * Starts the intent's activity as a new screen in the top screen's task; a singleTask one runs in
     * the task of its affinity and, if open and not finishing, comes back with the intent, the
     * screens above it in its task finished.
     */
    private void launch(Intent intent) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        String task = singleTask || screens.isEmpty() ? info.taskAffinity : tasks.get(top());
        if (!screens.isEmpty()) screens.peek().pause().stop();
        ActivityController<? extends Activity> open = screens.stream().filter(s -> singleTask && !s.get().isFinishing() && s.get().getClass().getName().equals(info.name)).findFirst().orElse(null);
        if (open != null) {
            for (ActivityController<? extends Activity> s : new ArrayList<>(screens)) {
                if (s == open) break;
                if (task.equals(tasks.get(s.get()))) screens.remove(s.destroy());
            }
            screens.remove(open);
            screens.push(open.restart().newIntent(intent).resume());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        tasks.put(top(), task);
    }

    /**
     * Runs the main looper until screen changes and background work have quietened down, within a
     * bound (timers re-post for ever).
     */
    public void settle() throws Exception {
        for (int quiet = 0, i = 0; quiet < 5 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View window : screens.isEmpty() ? new ArrayList<View>() : windows(true)) {  // a pager's slide has ended, as on a phone
                for (View v : views(window, new ArrayList<>())) if (v instanceof ViewPager && ReflectionHelpers.<Integer>getField(v, "mScrollState") == ViewPager.SCROLL_STATE_SETTLING) ReflectionHelpers.callInstanceMethod(v, "completeScroll", ClassParameter.from(boolean.class, false));
            }
            ThreadPoolExecutor requests = (ThreadPoolExecutor) RequestManager.getInstance().getRequestThreadPool();
            boolean changed = requests.getActiveCount() > 0 || !requests.getQueue().isEmpty();  // a request still on its way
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
            if (!screens.isEmpty() && shadowOf(top()).isTaskMovedToBack()) {  // the top screen's task goes behind the others
                ReflectionHelpers.setField(shadowOf(top()), "isTaskMovedToBack", false);
                screens.peek().pause().stop();
                List<ActivityController<? extends Activity>> task = screens.stream().filter(s -> tasks.get(s.get()).equals(tasks.get(top()))).collect(Collectors.toList());
                screens.removeAll(task);
                screens.addAll(task);
                screens.peek().restart().resume();
                changed = true;
            }
            for (ActivityController<? extends Activity> s : new ArrayList<>(screens)) {  // a task behind loses its finished screens
                if (s.get().isFinishing() && !tasks.get(s.get()).equals(tasks.get(top()))) screens.remove(s.destroy());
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
