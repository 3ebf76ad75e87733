/*
 * Binds MyFriendListActivity's list and refresh-layout fields to their ids, searching the window's
 * decor view when no root view is given. Binding fails if either view is missing or has a
 * different type. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class MyFriendListActivity_ViewBinding implements Unbinder {
    private MyFriendListActivity target;

    public MyFriendListActivity_ViewBinding(MyFriendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFriendListActivity_ViewBinding(MyFriendListActivity target, View source) {
        this.target = target;

        target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
        target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyFriendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUser = null;
        target.swp = null;

    }
}
