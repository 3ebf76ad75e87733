/*
 * Connects JoinPeopleFragment's recommendRecyclerView field to the view with id recommendRv under
 * the given root, and unbind sets that field back to null. A second unbind throws
 * IllegalStateException, because the first one drops the target.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class JoinPeopleFragment_ViewBinding implements Unbinder {
  private JoinPeopleFragment target;

  public JoinPeopleFragment_ViewBinding(JoinPeopleFragment target, View source) {
    this.target = target;

    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
  }
}
