/*
 * Looks up the views of WithPlayListActivity's layout, stores them in the activity's fields and
 * sends clicks on four of them to the activity's single onViewClick method. The constructor does
 * all lookups and listener setup at once, so the activity's layout must already be in place when
 * it runs. The object keeps the activity and the four clickable views until unbind. unbind nulls
 * the fields and removes the listeners, and it may run only once.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class WithPlayListActivity_ViewBinding implements Unbinder {
  private WithPlayListActivity target;

  /**
   * This and the three view fields below keep the views that get click listeners, so unbind can
   * clear those listeners later.
   */
  private View view2131296867;

  private View view2131297403;

  private View view2131297402;

  private View view2131297401;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public WithPlayListActivity_ViewBinding(WithPlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithPlayListActivity_ViewBinding(final WithPlayListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field or method in that error.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    // iv_find is both stored in ivFind and made clickable, so it is found untyped first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_find, "field 'ivFind' and method 'onViewClick'");
    target.ivFind = Utils.castView(view, R.id.iv_find, "field 'ivFind'", ImageView.class);
    view2131296867 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lltop = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'lltop'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_game_sx, "field 'tvChoose'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_game_px, "field 'tvOrder'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_game_sex, "field 'tvSex'", TextView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
    // The three rl_ containers are only click targets with no field, so onViewClick must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_game_sx, "method 'onViewClick'");
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_game_sex, "method 'onViewClick'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_game_px, "method 'onViewClick'");
    view2131297401 = view;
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
    WithPlayListActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.ivFind = null;
    target.lltop = null;
    target.tvChoose = null;
    target.tvOrder = null;
    target.tvSex = null;
    target.swp = null;
    target.layEmpty = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
  }
}
