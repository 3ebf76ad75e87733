/*
 * Finds rv_user and swp in a view tree and assigns them to the activity's fields; unbind clears
 * those fields again and can run only once.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class RoomManagerListActivity_ViewBinding implements Unbinder {
  private RoomManagerListActivity target;

  @UiThread
  public RoomManagerListActivity_ViewBinding(RoomManagerListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomManagerListActivity_ViewBinding(RoomManagerListActivity target, View source) {
    this.target = target;

    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomManagerListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.swp = null;
  }
}
