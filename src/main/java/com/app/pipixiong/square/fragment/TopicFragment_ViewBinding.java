/*
 * Connects TopicFragment's annotated view fields and its click handler to views in the inflated
 * layout, and later disconnects them. The constructor looks up each required view by id and casts
 * it to the field's type. It wires rl_type and rl_sex to onViewClick through debounced click
 * listeners. unbind clears those fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * These are kept so that unbind can remove the click listeners after the target's fields are
   * cleared.
   */
  private View rlTypeView;
  private View rlSexView;

  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    View view;
    // The lookup and the cast are separate steps, so the same view serves both as the field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recommendRecyclerView = null;
    target.rlType = null;
    target.rlSex = null;
    target.swp = null;
    target.tvClass = null;
    target.tvSex = null;
    target.layEmpty = null;

    // Removing the listeners drops their reference to the target, so a click after unbind no
    // longer reaches the fragment.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
  }
}
