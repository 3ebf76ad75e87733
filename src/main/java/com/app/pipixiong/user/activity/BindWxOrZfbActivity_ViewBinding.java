/*
 * Connects the two edit fields of BindWxOrZfbActivity by id and routes clicks on the bind view to
 * onViewClick through a debouncing listener. The bind view is kept so unbind can remove its
 * listener.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class BindWxOrZfbActivity_ViewBinding implements Unbinder {
  private BindWxOrZfbActivity target;

  private View view7f0905a0;

  /**
   * Looks the ids up from the window's decor view.
   */
  public BindWxOrZfbActivity_ViewBinding(BindWxOrZfbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWxOrZfbActivity_ViewBinding(final BindWxOrZfbActivity target, View source) {
    this.target = target;

    View view;
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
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
    BindWxOrZfbActivity target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtName = null;

    // Detaching the listener stops the view from calling back into the activity after unbinding.
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
