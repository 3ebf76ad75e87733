/*
 * Connects LoginActivity to its layout. The constructor finds both EditTexts and the get-code
 * TextView under the given root and assigns them to the activity's fields. It also sets debouncing
 * click listeners on the get-code and login views, and both forward to onViewClick. unbind undoes
 * all of this, and it may run once only.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetCodeView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // tv_get_code is both a field and a click target, so it is found as a View first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // tv_login has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtCode = null;
    target.tvGetCode = null;

    // Removing the listeners drops their references to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
