/*
 * Connects HotLiveFragment's three view fields to views found by id in the inflated layout when
 * ButterKnife binds the fragment, and sets them back to null on unbind.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class HotLiveFragment_ViewBinding implements Unbinder {
  private HotLiveFragment target;

  public HotLiveFragment_ViewBinding(HotLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has the wrong type.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    HotLiveFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.swp = null;
    target.layEmpty = null;
  }
}
