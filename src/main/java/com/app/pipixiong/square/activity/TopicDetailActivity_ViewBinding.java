/*
 * Connects TopicDetailActivity to its layout. The recommendation RecyclerView and the
 * TagFlowLayout are looked up by id under a root view and stored in the activity's fields, and the
 * all-comment view passes debounced clicks to the activity's onViewClick. Binding must happen
 * after the layout is set, because each lookup is required and fails when its id is missing.
 * unbind reverses this work and may run only once.
 */
package com.app.pipixiong.square.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View allCommentView;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // With no root given, the window's decor view is searched, so every view added by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.all_comment, "method 'onViewClick'");
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must drop their reference
    // after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.flowLayout = null;

    allCommentView.setOnClickListener(null);
    allCommentView = null;
  }
}
