/*
 * Sets CommTopicFragment's recommendRecyclerView from the given root view and clears it again in
 * unbind; a second unbind throws, because the first one nulls target.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class CommTopicFragment_ViewBinding implements Unbinder {
  private CommTopicFragment target;

  public CommTopicFragment_ViewBinding(CommTopicFragment target, View source) {
    this.target = target;

    // Throws if the root view has no view with this id or the view found is not a RecyclerView.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
  }
}
