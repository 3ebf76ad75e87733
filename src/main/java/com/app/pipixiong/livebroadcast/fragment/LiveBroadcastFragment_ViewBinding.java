/*
 * Connects LiveBroadcastFragment's pager and tab bar fields to views found by id, routes clicks on
 * the search view to onViewClicked, and undoes these bindings on unbind.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.tablayout.LiveSlidingTabLayout;

public class LiveBroadcastFragment_ViewBinding implements Unbinder {
  private LiveBroadcastFragment target;

  private View view7f0904c3;

  public LiveBroadcastFragment_ViewBinding(final LiveBroadcastFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tablayout_fix, "field 'mTab'", LiveSlidingTabLayout.class);
    // findRequiredView throws if the search id is missing; its click goes through a
    // DebouncingOnClickListener, which ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its click listener.
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveBroadcastFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mTab = null;

    // Removing the listener stops later clicks from calling the unbound fragment.
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
  }
}
