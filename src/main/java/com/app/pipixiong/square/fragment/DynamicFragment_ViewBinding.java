/*
 * Looks up the fragment's four @BindView fields by id in the given root view and assigns them,
 * then sets them to null again on unbind.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from the layout or the view has another
    // type.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // Unbind works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
    target.radioGroup = null;
    target.swp = null;
    target.layEmpty = null;
  }
}
