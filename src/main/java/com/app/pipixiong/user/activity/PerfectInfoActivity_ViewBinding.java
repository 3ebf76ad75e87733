/*
 * Connects PerfectInfoActivity's view fields to the views in its layout, and sends taps on the
 * header row and the age row to onViewClicked. unbind reverses every step. The one-argument
 * constructor searches from the window's decor view. Each lookup is required, so a missing id
 * fails as soon as binding runs.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the fields; it is set to null there to mark the binding as
   * released.
   */
  private PerfectInfoActivity target;

  /**
   * The two clickable rows are kept so that unbind can remove their listeners.
   */
  private View view7f0902ce;

  private View view7f0902c1;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.radioMan = Utils.findRequiredViewAsType(source, R.id.radio_man, "field 'radioMan'", RadioButton.class);
    target.radioWoman = Utils.findRequiredViewAsType(source, R.id.radio_woman, "field 'radioWoman'", RadioButton.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_header, "method 'onViewClicked'");
    view7f0902ce = view;
    // Both rows share target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_choose_age, "method 'onViewClicked'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.edtName = null;
    target.radioMan = null;
    target.radioWoman = null;
    target.tvAge = null;
    target.tvBind = null;

    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
