/*
 * Binds the container field and puts a click listener on the root view given as source, forwarding
 * its taps to onViewClick. unbind clears both the field and the listener.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class ReardTaskActivity_ViewBinding implements Unbinder {
  private ReardTaskActivity target;

  /**
   * The root view itself, kept so that unbind can remove the listener set on it.
   */
  private View viewSource;

  public ReardTaskActivity_ViewBinding(ReardTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReardTaskActivity_ViewBinding(final ReardTaskActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // onViewClick is bound with no id, so the source view is used directly instead of being looked
    // up.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReardTaskActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a target that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
