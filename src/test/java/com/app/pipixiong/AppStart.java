/*
 * Reads the steps file line by line, drops comments and blank lines, and hands each step to one
 * AppDriver call. After every step it prints the driver's description of the top screen and the
 * toasts shown since the step before. The driver is created before the media provider is set, and
 * a step that fails ends the whole run.
 */
package com.app.pipixiong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command, not a test (surefire's default includes skip this name): runs the app under
 * Robolectric on a phone-sized screen with the API stand-in, following a steps file, and prints
 * after each step the top screen, the visible texts of its topmost window (a dialog, a bottom sheet
 * or a pop-up over it, else the screen) and the toasts shown since the step before:
 * <pre>
 *   mvn -q test -Dtest=AppStart -Dsteps=src/test/resources/start/guide-to-login.steps
 * </pre>
 * Steps, one a line ('#' starts a comment): {@code user FILE.json} (a saved, complete user, before
 * start), {@code start}, {@code tap ID}, {@code tap ID N} or {@code tap TEXT} (a shown view with
 * that id, the Nth, else with that text: its clickable ancestor or its list item),
 * {@code type ID TEXT}, {@code back}, {@code drag ID N} (a list or grid by N rows, a pager by N
 * pages, a scroll view by N screens, a wheel by N items; a seek bar or rating bar set to N; else
 * the first of these inside the view),
 * {@code pick FILE} (answers the system picker the app opened), {@code wait MS}, {@code dump} (the
 * view tree), {@code png FILE}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AppStart {

    /**
     * Run through the test runner only so Robolectric can load the app; the steps file comes from
     * the "steps" system property.
     */
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        // The host decodes no media: a voice the app plays runs as a 15-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath(), StandardCharsets.UTF_8)) {
            // Everything after a '#' is dropped, so a text to type or tap cannot contain '#'.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            // At most three parts, so type keeps the spaces in its text: "type name hello world"
            // gives the text "hello world".
            String[] s = line.split("\\s+", 3);
            switch (s[0]) {
                case "user": app.savedUser(new File(s[1])); break;
                case "start": app.start(); break;
                // Split into two parts, so both "tap ID N" and a text of several words, such as
                // "tap Log in", reach tap whole.
                case "tap": app.tap(line.split("\\s+", 2)[1]); break;
                // A missing text types an empty string, which clears the field.
                case "type": app.type(s[1], s.length > 2 ? s[2] : ""); break;
                case "back": app.back(); break;
                // drag needs N; without it the step fails with ArrayIndexOutOfBoundsException.
                case "drag": app.drag(s[1], Integer.parseInt(s[2])); break;
                case "pick": app.pick(s[1]); break;
                case "wait":  // real time for the background work, the app's clock for its timers
                    Thread.sleep(Long.parseLong(s[1]));
                    // idleFor moves the looper clock forward by the same time and runs every task
                    // that falls due within it.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(s[1])));
                    app.settle();
                    break;
                case "dump": System.out.print(app.tree()); break;
                case "png": app.png(s[1]); break;
                // An unknown step ends the run, so a typo never passes without notice.
                default: throw new IllegalArgumentException("unknown step: " + s[0]);
            }
            System.out.println(app.describe());
            for (String toast : app.toasts()) System.out.println("toast: " + toast);
        }
    }
}
