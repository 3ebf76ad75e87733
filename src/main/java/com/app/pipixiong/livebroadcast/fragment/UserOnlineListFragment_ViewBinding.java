/*
 * Connects UserOnlineListFragment to its inflated layout. The constructor looks up the refresh
 * layout and the list by id and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class UserOnlineListFragment_ViewBinding implements Unbinder {
  private UserOnlineListFragment target;

  public UserOnlineListFragment_ViewBinding(UserOnlineListFragment target, View source) {
    this.target = target;

    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.rvOnlineUser = Utils.findRequiredViewAsType(source, R.id.rv_online_user, "field 'rvOnlineUser'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserOnlineListFragment target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swp = null;
    target.rvOnlineUser = null;
  }
}
