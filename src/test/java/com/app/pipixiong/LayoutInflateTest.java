/*
 * Walks the generated R.layout fields and keeps those that have an XML file in the module's own
 * layout folder. It inflates each one into a fresh FrameLayout through the inflater of the
 * activity that WidgetHost returns. The deepest cause of each failure is gathered into a single
 * assertion message.
 */
package com.app.pipixiong;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.widget.WidgetHost;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates every layout of src/main/res/layout once under the app's theme; a missing view class or
 * attribute shows up as a failure, all of them reported together.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void inflatesEveryLayout() throws Exception {
        AppCompatActivity activity = WidgetHost.activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        StringBuilder failures = new StringBuilder();
        int count = 0;
        // R.layout also lists the layouts of libraries, so each field is checked against the
        // module's own files.
        for (Field field : R.layout.class.getFields()) {
            // The path is relative to the working directory, so a run from another directory keeps
            // no layouts and fails on "no layouts found".
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            count++;
            int id = field.getInt(null);
            // A new parent for each layout keeps the layouts from piling into one tree.
            ViewGroup parent = new FrameLayout(activity);
            try {
                // A merge layout can only be inflated into a root with attachToRoot true, so it is
                // attached while every other layout is not.
                inflater.inflate(id, parent, isMerge(activity, id));
            } catch (Throwable e) {
                Throwable cause = e;
                // The innermost cause names the missing class or attribute rather than the
                // InflateException that wraps it.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.append('\n').append(field.getName()).append(": ").append(cause);
            }
        }
        // Stops the test from passing when no layout was inflated at all.
        assertTrue("no layouts found", count > 0);
        assertTrue(count + " layouts, failures:" + failures, failures.length() == 0);
    }

    private static boolean isMerge(AppCompatActivity activity, int id) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(id)) {
            // Skips the document start and anything else before the first tag.
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            // The layout's root tag decides whether it has to be attached.
            return "merge".equals(parser.getName());
        }
    }
}
