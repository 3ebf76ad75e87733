/*
 * Connects the views of BindPhoneActivity to its fields and click handler. It looks up the two
 * edit fields and the get-code text view by id, and routes clicks on the get-code and bind views
 * to onViewClick through debouncing listeners. Views that carry a listener are kept so unbind can
 * detach them.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view7f0905e2;

  private View view7f0905a0;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0905e2 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before they reach
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    BindPhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtCode = null;
    target.tvGetCode = null;

    // Listeners are removed so the views no longer call into the activity.
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
