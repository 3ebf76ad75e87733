/*
 * Connects RecommendFragment's four annotated fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.app.pipixiong.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // and names the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.recommendRecyclerView = null;
    target.swp = null;
  }
}
