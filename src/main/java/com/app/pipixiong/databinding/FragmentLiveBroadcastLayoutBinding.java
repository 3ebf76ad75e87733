/*
 * Maps the fragment_live_broadcast_layout resource, rooted at a FrameLayout, onto six typed
 * fields: a TextView, three LinearLayouts, a LiveSlidingTabLayout and a ViewPager. inflate creates
 * the tree and hands its root to bind, which resolves each child id in turn and constructs the
 * binding only when all six resolve. Callers reach the children through the public final fields
 * and the root through getRoot, and both stay fixed for the instance's lifetime.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.tablayout.LiveSlidingTabLayout;

public final class FragmentLiveBroadcastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final LiveSlidingTabLayout tablayoutFix;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveBroadcastLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView etSearch, @NonNull LinearLayout search, @NonNull LinearLayout tabLinear,
      @NonNull LiveSlidingTabLayout tablayoutFix, @NonNull LinearLayout title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.search = search;
    this.tabLinear = tabLinear;
    this.tablayoutFix = tablayoutFix;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation so that the returned view is this layout's
    // FrameLayout, not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_broadcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup returning null jumps past the return to the error path. Lookups run as et_search,
    // search, tab_linear, tablayout_fix, title, viewPager, and the first absent one is the one
    // reported.
    missingId: {
      id = R.id.et_search;
      // findViewById is generic, so the cast to TextView happens on assignment; a view of an
      // unrelated class under this id fails with ClassCastException instead of the missing-view
      // error.
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_linear;
      LinearLayout tabLinear = rootView.findViewById(id);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.tablayout_fix;
      LiveSlidingTabLayout tablayoutFix = rootView.findViewById(id);
      if (tablayoutFix == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLiveBroadcastLayoutBinding((FrameLayout) rootView, etSearch, search,
          tabLinear, tablayoutFix, title, viewPager);
    }
    // For example, with viewPager absent and all else present, id equals R.id.viewPager and the
    // exception text ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
