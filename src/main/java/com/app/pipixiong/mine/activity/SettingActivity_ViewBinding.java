/*
 * Wires the settings screen: the constructor finds two text fields and seven clickable rows in a
 * source view, keeps each row in a field, and gives it a listener that forwards to the activity's
 * onViewClick. unbind reverses this exactly once: it drops the activity reference, nulls the
 * activity's text fields and detaches every listener. The constructor must run before unbind, and
 * a second unbind finds no target and throws.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

/**
 * Binds SettingActivity's views and routes the setting row clicks to onViewClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as proof that it
   * already ran.
   */
  private SettingActivity target;

  /**
   * Each row view is kept only so unbind can remove its listener; the activity itself never
   * receives these seven views.
   */
  private View llAuthView;

  private View blackListView;

  private View btnLoginoutView;

  private View layAboutView;

  private View layClearView;

  private View layShareView;

  private View layYoungView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up views in the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids makes Utils throw during
   * construction, and the quoted text names the field or method in that error. Steps run in order,
   * so a failure leaves the rows after it without listeners.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for every row: each row is found, stored in its own field and given a
    // listener before the next lookup overwrites it.
    View view;
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onViewClick'");
    llAuthView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row itself is passed through, so a single handler serves all seven rows.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_list, "method 'onViewClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "method 'onViewClick'");
    btnLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onViewClick'");
    layAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clear, "method 'onViewClick'");
    layClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share, "method 'onViewClick'");
    layShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_young, "method 'onViewClick'");
    layYoungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and fails here, before it touches fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call still trips the guard above even if a step
    // below throws.
    this.target = null;

    target.tvAuth = null;
    target.tvVersion = null;

    // The listeners capture the activity, so they are cleared together with the view references.
    llAuthView.setOnClickListener(null);
    llAuthView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    btnLoginoutView.setOnClickListener(null);
    btnLoginoutView = null;
    layAboutView.setOnClickListener(null);
    layAboutView = null;
    layClearView.setOnClickListener(null);
    layClearView = null;
    layShareView.setOnClickListener(null);
    layShareView = null;
    layYoungView.setOnClickListener(null);
    layYoungView = null;
  }
}
