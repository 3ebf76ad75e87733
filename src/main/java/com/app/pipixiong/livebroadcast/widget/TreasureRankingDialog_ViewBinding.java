/*
 * Connects TreasureRankingDialog's tab field to the view with id tab inside a given root, and
 * clears it again on unbind.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

public class TreasureRankingDialog_ViewBinding implements Unbinder {
    private TreasureRankingDialog target;

    public TreasureRankingDialog_ViewBinding(TreasureRankingDialog target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        TreasureRankingDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
    }
}
