/*
 * Binds GodDetailActivity's views and click handlers. The constructor looks up each required view
 * by id and stores it in the activity's fields, then wires three clickable views to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the activity's fields and removing
 * the listeners, and it may run only once.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class GodDetailActivity_ViewBinding implements Unbinder {
  private GodDetailActivity target;

  private View orderSettingView;
  private View ivBackView;
  private View orderRecordView;

  public GodDetailActivity_ViewBinding(GodDetailActivity target) {
    // The window's decor view is the root that every id is searched in.
    this(target, target.getWindow().getDecorView());
  }

  public GodDetailActivity_ViewBinding(final GodDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the view is missing or of another type.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.mjdSwitch = Utils.findRequiredViewAsType(source, R.id.sw_mjd, "field 'mjdSwitch'", Switch.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title_man, "field 'tvName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.rlHdbm = Utils.findRequiredViewAsType(source, R.id.rl_hdbm, "field 'rlHdbm'", RecyclerView.class);
    target.rlFwyzc = Utils.findRequiredViewAsType(source, R.id.rl_fwyzc, "field 'rlFwyzc'", RecyclerView.class);
    // The three clickable views are kept so unbind can remove their listeners; debouncing drops
    // clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.order_setting, "method 'onViewClicked'");
    orderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_record, "method 'onViewClicked'");
    orderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GodDetailActivity target = this.target;
    // A second unbind throws, which is why the activity nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.mjdSwitch = null;
    target.tvName = null;
    target.tvAll = null;
    target.tvCoin = null;
    target.rlHdbm = null;
    target.rlFwyzc = null;

    // Clearing the listeners drops their references to the activity.
    orderSettingView.setOnClickListener(null);
    orderSettingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderRecordView.setOnClickListener(null);
    orderRecordView = null;
  }
}
