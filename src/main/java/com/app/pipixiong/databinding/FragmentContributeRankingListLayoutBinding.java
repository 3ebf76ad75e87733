/*
 * Binds fragment_contribute_ranking_list_layout: a LinearLayout root with a RecyclerView
 * rv_ranking and an HnSwipeRefreshLayout swp. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up rv_ranking first, then swp, and returns a binding only when both
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentContributeRankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentContributeRankingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRanking, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.rvRanking = rvRanking;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributeRankingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributeRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams suited to that
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contribute_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributeRankingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If rv_ranking is absent, the block exits before swp is searched, so the message names
    // rv_ranking even when swp is also missing.
    missingId: {
      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast requires a LinearLayout root.
      return new FragmentContributeRankingListLayoutBinding((LinearLayout) rootView, rvRanking, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
