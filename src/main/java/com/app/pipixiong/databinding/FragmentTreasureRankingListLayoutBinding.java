/*
 * Inflates fragment_treasure_ranking_list_layout and binds its RecyclerView and
 * HnSwipeRefreshLayout under a LinearLayout root. Callers can inflate a new tree or pass an
 * existing one to bind. Either way a binding exists only when both ids resolve; otherwise bind
 * throws a NullPointerException naming the absent view.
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

public final class FragmentTreasureRankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentTreasureRankingListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTreasureRankingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller becomes responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureRankingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_treasure_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureRankingListLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    missingId: {
      id = R.id.rv_ranking;
      RecyclerView rvRanking = rootView.findViewById(R.id.rv_ranking);
      if (rvRanking == null) {
        break missingId;
      }

      // The swp id also appears in other layouts. findViewById searches only this root and its
      // descendants, so the match comes from this tree.
      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(R.id.swp);
      if (swp == null) {
        break missingId;
      }

      return new FragmentTreasureRankingListLayoutBinding((LinearLayout) rootView, rvRanking, swp);
    }
    // For example, with rv_ranking present and swp absent, id holds R.id.swp and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
