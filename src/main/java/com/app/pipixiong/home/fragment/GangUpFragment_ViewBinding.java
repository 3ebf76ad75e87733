/*
 * The constructor finds each required view by id in source, stores it on the target's fields, and
 * attaches debounced click listeners to the "more" and "choose" views. unbind undoes this: it
 * clears the target's fields and removes both listeners. A missing id makes the lookup throw, so
 * the layout must contain every id used here. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.app.pipixiong.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

/**
 * Binds the game grid, the room list and its refresh layout of GangUpFragment, and routes the
 * "more" and "choose" clicks to onViewClick.
 */
public class GangUpFragment_ViewBinding implements Unbinder {
  private GangUpFragment target;

  /**
   * Kept so unbind can remove the listener after the target's fields are cleared.
   */
  private View viewTvMore;

  private View viewTvChoose;

  @UiThread
  public GangUpFragment_ViewBinding(final GangUpFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClick'");
    viewTvChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GangUpFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recommendRecyclerView = null;
    target.swp = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvChoose.setOnClickListener(null);
    viewTvChoose = null;
  }
}
