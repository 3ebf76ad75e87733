/*
 * ButterKnife binding for CommOrderFragment. The constructor finds the list, the swipe layout and
 * the empty view in the inflated layout by id and assigns them to the fragment's fields, failing
 * if any one is missing or of the wrong type. unbind nulls those fields and clears its own target
 * reference.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class CommOrderFragment_ViewBinding implements Unbinder {
  private CommOrderFragment target;

  public CommOrderFragment_ViewBinding(CommOrderFragment target, View source) {
    this.target = target;

    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    CommOrderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.swp = null;
    target.layEmpty = null;
  }
}
