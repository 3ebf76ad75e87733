/*
 * Shared steps for the square tests: starting the app as a saved user on a chosen square page,
 * tapping views and waiting, and reading back the JSON bodies the server printed for each
 * endpoint. openSquare must run first, because it installs the System.out copy that fills the
 * static log read by await, requests and last. Before that, requests returns an empty list and
 * await throws NullPointerException on the null log. Waiting relies only on the output going
 * quiet, and reading assumes every request is printed as one "[api] POST /path body" line.
 */
package com.app.pipixiong.square;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Square tests' shared steps: the request bodies the API stand-in printed (its log is this
 * process's System.out, copied here before the stand-in starts), and reaching a square page.
 */
final class SquareTestSupport {

    /**
     * Holds everything written to System.out since the first openSquare. Nothing here ever clears
     * it, so it only grows, and requests scans all of it on every call.
     */
    private static ByteArrayOutputStream log;

    private SquareTestSupport() {
    }

    /** Starts from the launcher with the saved user and opens the square tab at the given page. */
    static AppDriver openSquare(int page) throws Exception {
        // The copy is installed only once; later calls reuse it, so output is never duplicated
        // into the log.
        if (log == null) {
            log = new ByteArrayOutputStream();
            PrintStream out = System.out;
            // Every byte goes both to the previous System.out, so the console still shows it, and
            // to log. The methods are synchronized, so one write lands in both before another
            // thread's write starts.
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public synchronized void write(int b) {
                    out.write(b);
                    log.write(b);
                }

                @Override
                public synchronized void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    log.write(b, off, len);
                }
            }, true));
        }
        AppDriver app = new AppDriver();
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        app.tap("rb_square");
        showPage(app, page);
        return app;
    }

    /** Turns the square tab to a page (Home's first tab has a pager with the same id). */
    static void showPage(AppDriver app, int page) throws Exception {
        ((ViewPager) square(app).getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        // settle lets the pager attach the chosen page's fragment, which page can then find among
        // the child fragments.
        app.settle();
    }

    static Fragment square(AppDriver app) {
        // The fragment is looked up by tag in the top activity, so that activity must host the
        // square. Otherwise the result is null and callers fail on getView.
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("SquareFragment");
    }

    /** Clicks a view and lets the server's reply arrive. */
    static void click(AppDriver app, View view) throws Exception {
        // performClick runs the listener directly, with no touch events, and returns even when the
        // view has no listener; await then waits for any request the click caused.
        view.performClick();
        await(app);
    }

    /** Settles until the API stand-in's log has been quiet for a while (bounded). */
    static void await(AppDriver app) throws Exception {
        app.settle();
        int seen;
        int rounds = 0;
        // At most ten rounds of 300 ms, about 3 s. The loop ends after the first round that adds
        // no output, or after the tenth round even if output keeps coming, so a busy log cannot
        // hang a test.
        do {
            seen = log.size();
            Thread.sleep(300);
            app.settle();
        } while (log.size() != seen && ++rounds < 10);
    }

    /** Taps the square tab's publish button (Home's first tab has one with the same id). */
    static void tapPublish(AppDriver app) throws Exception {
        click(app, square(app).getView().findViewById(R.id.ll_publish));
    }

    /** The square page fragment now shown (0 soul, 1 dynamics, 2 topics). */
    static Fragment page(AppDriver app, int page) {
        // The index selects one class from the array, and the first child fragment of exactly that
        // class is returned. An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, and a
        // page not yet created makes get throw NoSuchElementException.
        return square(app).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == new Class<?>[]{com.app.pipixiong.square.fragment.SoulFragment.class,
                        com.app.pipixiong.square.fragment.DynamicFragment.class,
                        com.app.pipixiong.square.fragment.TopicFragment.class}[page])
                .findFirst().get();
    }

    static RecyclerView list(Fragment fragment) {
        // Every square page is expected to hold its list under this id; a page without it gives
        // null.
        return fragment.getView().findViewById(R.id.recommendRv);
    }

    /** A row of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 4000 px makes the RecyclerView create holders for
        // the rows that fit. A position beyond them has no holder, and the next line then throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list, as a person would. */
    static void tapRow(AppDriver app, RecyclerView list, int position) throws Exception {
        click(app, row(list, position));
    }

    /** The JSON bodies posted to a path so far, oldest first. */
    static List<JSONObject> requests(String path) throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        if (log == null) return bodies;
        // For path app/dynamic/trendsLikes, a line must start with "[api] POST
        // /app/dynamic/trendsLikes " and the rest is the body. The trailing space stops a longer
        // path with the same start from matching.
        String prefix = "[api] POST /" + path + " ";
        for (String line : log.toString(StandardCharsets.UTF_8.name()).split("\n")) {
            if (line.startsWith(prefix)) {
                // trim drops a trailing carriage return or spaces, and a line with nothing after
                // the prefix is read as an empty object.
                String body = line.substring(prefix.length()).trim();
                bodies.add(new JSONObject(body.isEmpty() ? "{}" : body));
            }
        }
        return bodies;
    }

    static JSONObject last(String path) throws Exception {
        List<JSONObject> bodies = requests(path);
        // Fails the test naming the path when nothing was posted to it, rather than with an index
        // error.
        if (bodies.isEmpty()) throw new AssertionError("no request to " + path);
        return bodies.get(bodies.size() - 1);
    }
}
