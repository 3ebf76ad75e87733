/*
 * Connects OnlineUserDialog's rvOnlineUser field to the rv_online_user view found in the given
 * root, and clears that field on unbind. findRequiredViewAsType fails if the view is missing or
 * has another type.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class OnlineUserDialog_ViewBinding implements Unbinder {
  private OnlineUserDialog target;

  @UiThread
  public OnlineUserDialog_ViewBinding(OnlineUserDialog target, View source) {
    this.target = target;

    target.rvOnlineUser = Utils.findRequiredViewAsType(source, R.id.rv_online_user, "field 'rvOnlineUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineUserDialog target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOnlineUser = null;
  }
}
