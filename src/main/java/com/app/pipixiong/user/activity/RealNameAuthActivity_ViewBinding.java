/*
 * Binds the real-name verification screen's views onto the activity: it assigns three text fields
 * and two image views, and sends clicks on the two ID-card layouts and the bind button to the
 * activity's onViewClick through debouncing listeners. The constructor looks up every required id
 * in one root view and fails if any is missing. It also keeps each clicked view in a field so
 * unbind can later detach that view's listener. unbind nulls the activity's fields, clears the
 * listeners and throws if called a second time.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private RealNameAuthActivity target;

  /**
   * This field and the two below are kept only so unbind can remove their click listeners.
   */
  private View view7f0901f3;

  private View view7f0901f6;

  private View view7f0905a0;

  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // The window's decor view is the lookup root, so this only succeeds after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.idcard_add_front_layout, "field 'mAddFrontLayout' and method 'onViewClick'");
    target.mAddFrontLayout = view;
    view7f0901f3 = view;
    // All three listeners call the same onViewClick, passing the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_add_reverse_layout, "field 'mAddReverseLayout' and method 'onViewClick'");
    target.mAddReverseLayout = view;
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAddFrontImage = Utils.findRequiredViewAsType(source, R.id.idcard_add_front_image, "field 'mAddFrontImage'", ImageView.class);
    target.mAddReverseImage = Utils.findRequiredViewAsType(source, R.id.idcard_add_reverse_image, "field 'mAddReverseImage'", ImageView.class);
    // The bind button gets a listener but no activity field, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClick'");
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // The target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhone = null;
    target.edtIdcard = null;
    target.mAddFrontLayout = null;
    target.mAddReverseLayout = null;
    target.mAddFrontImage = null;
    target.mAddReverseImage = null;

    // The activity's fields were nulled above, so listeners are removed through the references
    // kept by this binding.
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
