/*
 * Looks for an HnToolbar anywhere under the activity's content frame by depth-first search, or
 * inserts one at the top, then applies the config's title, back action and right-hand text. Call
 * it after setContentView, because inserting the bar moves the existing root view.
 */
package com.app.pipixiong.widgt.hntoolbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.widget.toolbar.HnToolbar;

/**
 * Puts a title bar on a screen: the layout's own {@link HnToolbar} if it has one, else a new one
 * above the content.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /**
     * A title-only bar: back closes the activity and no right-hand text or action is set.
     */
    public static HnToolbar initHnToolbar(Activity activity, String title) {
        ToolbarConfig config = new ToolbarConfig();
        config.titleStr = title;
        return initHnToolbar(activity, config);
    }

    public static HnToolbar initHnToolbar(Activity activity, ToolbarConfig config) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        HnToolbar toolbar = find(content);
        if (toolbar == null) {
            toolbar = new HnToolbar(activity);
            View root = content.getChildAt(0);
            // A vertical LinearLayout root takes the bar directly as its first child.
            if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
                ((LinearLayout) root).addView(toolbar, 0);
            } else {
                // Any other root is wrapped in a new vertical column with the bar on top.
                LinearLayout column = new LinearLayout(activity);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(toolbar);
                if (root != null) {
                    content.removeView(root);
                    // The old root gets height 0 with weight 1, so it fills whatever the bar
                    // leaves; its own layout params are replaced.
                    column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                }
                content.addView(column);
            }
        }
        toolbar.setTitle(config.titleStr);
        // Calling again with a config that has no back listener resets back to finishing the
        // activity.
        toolbar.setBack(config.backClicklistener != null ? config.backClicklistener : v -> activity.finish());
        toolbar.setRight(config.rightText, config.rightClicklistener);
        return toolbar;
    }

    /**
     * Searches depth-first and returns the first HnToolbar met in child order, or null when there
     * is none.
     */
    private static HnToolbar find(View view) {
        if (view instanceof HnToolbar) {
            return (HnToolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                HnToolbar found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
