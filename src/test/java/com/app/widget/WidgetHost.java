/*
 * Builds a resumed AppCompatActivity for the widget tests, setting AppTheme before setup() so the
 * views created in it take that theme.
 */
package com.app.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hosts the widget tests: a resumed AppCompat activity under the app's theme. */
public final class WidgetHost {

    private WidgetHost() {
    }

    public static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }
}
