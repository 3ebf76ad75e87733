/*
 * Binds the activity's annotated view fields to views found by id and routes clicks on tv_sure and
 * tv_edit to onViewClick. Lookups use ButterKnife's required variants, which throw when an id is
 * missing or has the wrong type. unbind clears every bound field and both click listeners, and may
 * run only once.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;

public class OneKeyFindSomeone_ViewBinding implements Unbinder {
  private OneKeyFindSomeone target;

  private View tvSureView;

  private View tvEditView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public OneKeyFindSomeone_ViewBinding(OneKeyFindSomeone target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyFindSomeone_ViewBinding(final OneKeyFindSomeone target, View source) {
    this.target = target;

    target.my_photo = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'my_photo'", CircleImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tvRequire'", TextView.class);
    target.tvFindNow = Utils.findRequiredViewAsType(source, R.id.tv_find_now, "field 'tvFindNow'", TextView.class);
    View view;
    // The view is also kept in tvSureView so unbind can remove its listener. The debouncing
    // listener guards against repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llFindNow = Utils.findRequiredViewAsType(source, R.id.ll_find_now, "field 'llFindNow'", LinearLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_gamename, "field 'tvGameName'", TextView.class);
    // Same pattern as tv_sure, with the view kept in tvEditView and the click sent to the same
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvGodNum = Utils.findRequiredViewAsType(source, R.id.tv_godnum, "field 'tvGodNum'", TextView.class);
    target.llmatch = Utils.findRequiredViewAsType(source, R.id.llmatch, "field 'llmatch'", LinearLayout.class);
    target.rippleView = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'rippleView'", RippleView.class);
  }

  @Override
  public void unbind() {
    OneKeyFindSomeone target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_photo = null;
    target.tvInfo = null;
    target.tvRequire = null;
    target.tvFindNow = null;
    target.tvSure = null;
    target.llFindNow = null;
    target.tvGameName = null;
    target.tvEdit = null;
    target.tvGodNum = null;
    target.llmatch = null;
    target.rippleView = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
