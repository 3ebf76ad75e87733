/*
 * Connects VoiceCommentActivity to its layout: it finds flowLayout and the confirm view, routes
 * clicks on the confirm view to onViewClick and undoes both in unbind. The one-argument
 * constructor searches the activity's decor view, so the content view must already be set.
 */
package com.app.pipixiong.square.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VoiceCommentActivity_ViewBinding implements Unbinder {
  private VoiceCommentActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View view2131297913;

  public VoiceCommentActivity_ViewBinding(VoiceCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceCommentActivity_ViewBinding(final VoiceCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the source view or the view found is not a TagFlowLayout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    view2131297913 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceCommentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;

    view2131297913.setOnClickListener(null);
    view2131297913 = null;
  }
}
