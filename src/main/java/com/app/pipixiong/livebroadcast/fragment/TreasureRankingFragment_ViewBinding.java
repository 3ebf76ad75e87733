/*
 * Binds the tab strip of a TreasureRankingFragment to the R.id.tab view in its root, and drops
 * that reference in unbind.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

public class TreasureRankingFragment_ViewBinding implements Unbinder {
    private TreasureRankingFragment target;

    public TreasureRankingFragment_ViewBinding(TreasureRankingFragment target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        TreasureRankingFragment target = this.target;
        // Unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
    }
}
