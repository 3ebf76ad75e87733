/*
 * Binds MyAttentionListActivity's three view fields to views in its layout, and clears them again.
 * The one-argument constructor searches the window's decor view, and each lookup fails if the id
 * is missing or the view has a different type. unbind nulls the fields and may run only once.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class MyAttentionListActivity_ViewBinding implements Unbinder {
    private MyAttentionListActivity target;

    public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAttentionListActivity_ViewBinding(MyAttentionListActivity target, View source) {
        this.target = target;

        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'",
                EmptyView.class);
    }

    @Override
    public void unbind() {
        MyAttentionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call hits the check above and throws.
        this.target = null;

        target.rvUser = null;
        target.swp = null;
        target.layEmpty = null;

    }
}
