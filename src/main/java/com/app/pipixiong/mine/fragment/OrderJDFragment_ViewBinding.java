/*
 * ButterKnife binder for OrderJDFragment: the constructor finds the three required views in source
 * and assigns them to the fragment's fields, and unbind clears those fields and the target.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class OrderJDFragment_ViewBinding implements Unbinder {
  private OrderJDFragment target;

  public OrderJDFragment_ViewBinding(OrderJDFragment target, View source) {
    this.target = target;

    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    OrderJDFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.swp = null;
    target.layEmpty = null;
  }
}
