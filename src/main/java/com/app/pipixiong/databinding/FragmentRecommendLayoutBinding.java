/*
 * Inflates fragment_recommend_layout and binds five required views under a LinearLayout root: a
 * Banner, two RecyclerViews, a NestedScrollView and an HnSwipeRefreshLayout. Calls go from inflate
 * to bind and then to the private constructor. bind checks the views in field order and stops at
 * the first one not found, throwing a NullPointerException that names it, so a returned binding
 * always has every field set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null. The fields
   * are final, so the binding keeps these exact view instances for its lifetime.
   */
  private FragmentRecommendLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner homeBanner,
      @NonNull RecyclerView recommendRv, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.recommendRv = recommendRv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the inflated view, and bind needs the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    missingId: {
      id = R.id.home_banner;
      Banner homeBanner = rootView.findViewById(R.id.home_banner);
      if (homeBanner == null) {
        break missingId;
      }

      // recommendRv and recyclerView are separate ids. If both were absent, only recommendRv would
      // be reported, since the checks stop at the first failure.
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(R.id.recommendRv);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(R.id.swp);
      if (swp == null) {
        break missingId;
      }

      return new FragmentRecommendLayoutBinding((LinearLayout) rootView, homeBanner, recommendRv,
          recyclerView, scrollView, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
