/*
 * Binds the two views of BaseWebActivity by id and clears them again on unbind, which is the
 * pairing BaseWebActivity relies on through ButterKnife.bind and Unbinder.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.flFoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flFoot'", FrameLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFoot = null;
    target.llLoading = null;
  }
}
