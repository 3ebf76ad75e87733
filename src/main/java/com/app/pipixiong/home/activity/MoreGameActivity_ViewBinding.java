/*
 * Connects MoreGameActivity's llStep1 field to the ll_step1 container, searching the window's
 * decor view by default. unbind() nulls the field and detaches the activity, and it may be called
 * only once.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class MoreGameActivity_ViewBinding implements Unbinder {
    private MoreGameActivity target;

    public MoreGameActivity_ViewBinding(MoreGameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreGameActivity_ViewBinding(MoreGameActivity target, View source) {
        this.target = target;

        // The lookup fails if the layout has no ll_step1 or that view is not a LinearLayout.
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreGameActivity target = this.target;
        // The target is cleared before the field, so any later unbind() call throws instead of
        // touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStep1 = null;
    }
}
