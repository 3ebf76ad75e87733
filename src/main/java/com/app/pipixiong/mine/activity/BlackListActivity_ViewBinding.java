/*
 * Connects BlackListActivity's rvUser and swp fields to the layout views with matching IDs,
 * requiring each view to exist with the expected type; unbind nulls them again.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Looks up the views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // A second unbind call throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.swp = null;
  }
}
