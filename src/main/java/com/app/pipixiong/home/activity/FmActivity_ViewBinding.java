/*
 * Links FmActivity's fragment container field and attaches its empty-id click handler to the
 * source view itself. unbind clears both and throws if repeated.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class FmActivity_ViewBinding implements Unbinder {
  private FmActivity target;

  private View viewSource;

  public FmActivity_ViewBinding(FmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FmActivity_ViewBinding(final FmActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The handler lists no ids, so the listener goes on the source view, which is the decor view
    // when built from the activity alone.
    viewSource = source;
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;

    // Removing the root listener drops its reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
