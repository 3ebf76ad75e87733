/*
 * Connects RoomBlackActivity's list view and refresh layout to its fields by view id, and clears
 * them again on unbind.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class RoomBlackActivity_ViewBinding implements Unbinder {
  private RoomBlackActivity target;

  public RoomBlackActivity_ViewBinding(RoomBlackActivity target) {
    // With no view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoomBlackActivity_ViewBinding(RoomBlackActivity target, View source) {
    this.target = target;

    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomBlackActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.swp = null;
  }
}
