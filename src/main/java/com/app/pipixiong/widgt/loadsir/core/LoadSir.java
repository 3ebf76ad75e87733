/*
 * A single entry point that inserts a FrameLayout between the activity's content frame and its
 * root view, so LoadService can stack state pages above that root.
 */
package com.app.pipixiong.widgt.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a screen's content so state pages (see {@link LoadService}) can be shown over it.
 */
public final class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /** Wraps the activity's content view; call after setContentView. */
    public LoadService register(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layout = new FrameLayout(activity);
        View root = content.getChildAt(0);
        if (root != null) {
            // The wrapper takes the root's place with the root's original layout params.
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            content.removeView(root);
            layout.addView(root);
            content.addView(layout, lp);
        } else {
            // With no content yet, the wrapper starts empty and pages show over nothing.
            content.addView(layout);
        }
        return new LoadService(layout);
    }
}
