/*
 * Connects VipOnlineListFragment to its layout. The constructor finds the list and refresh views
 * by id and assigns them to the fragment, and unbind sets both fields back to null.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class VipOnlineListFragment_ViewBinding implements Unbinder {
  private VipOnlineListFragment target;

  public VipOnlineListFragment_ViewBinding(VipOnlineListFragment target, View source) {
    this.target = target;

    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipOnlineListFragment target = this.target;
    // Unbinding twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRanking = null;
    target.swp = null;
  }
}
