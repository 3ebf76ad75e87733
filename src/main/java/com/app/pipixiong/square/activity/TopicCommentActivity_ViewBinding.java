/*
 * Binds TopicCommentActivity's title, list, tag cloud and count views to its fields. Back-button
 * clicks are routed to onViewClick through a debounced listener. unbind nulls those fields,
 * detaches the listener and clears the target, and it throws if called again.
 */
package com.app.pipixiong.square.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TopicCommentActivity_ViewBinding implements Unbinder {
  private TopicCommentActivity target;

  /**
   * Held so unbind can remove the listener that the constructor sets.
   */
  private View titleBackClickView;

  public TopicCommentActivity_ViewBinding(TopicCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicCommentActivity_ViewBinding(final TopicCommentActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    // Fills the header tag cloud field that the activity's initTag() later gives an adapter.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The back button has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicCommentActivity target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.recommendRecyclerView = null;
    target.flowLayout = null;
    target.tvCount = null;

    // Detaching the listener drops its captured reference to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
