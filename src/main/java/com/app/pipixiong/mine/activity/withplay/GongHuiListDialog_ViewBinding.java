/*
 * Points GongHuiListDialog's RecyclerView field at the view with id rv_online_user, and clears it
 * again on unbind.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class GongHuiListDialog_ViewBinding implements Unbinder {
    private GongHuiListDialog target;

    public GongHuiListDialog_ViewBinding(GongHuiListDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException if the source lacks this id or the view is not a
        // RecyclerView.
        target.rvOnlineUser = Utils.findRequiredViewAsType(source, R.id.rv_online_user, "field 'rvOnlineUser'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GongHuiListDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOnlineUser = null;
    }
}
