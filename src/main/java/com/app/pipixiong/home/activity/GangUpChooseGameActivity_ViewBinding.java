/*
 * ButterKnife binding for GangUpChooseGameActivity: it looks up llContainer in the given view tree
 * and clears that field again on unbind.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class GangUpChooseGameActivity_ViewBinding implements Unbinder {
    private GangUpChooseGameActivity target;

    public GangUpChooseGameActivity_ViewBinding(GangUpChooseGameActivity target) {
        // Uses the window's decor view as the root, so ll_container is searched for across the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    public GangUpChooseGameActivity_ViewBinding(GangUpChooseGameActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if ll_container is missing or is not a
        // LinearLayout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GangUpChooseGameActivity target = this.target;
        // The target is cleared on the first call, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
