/*
 * Inflates fragment_treasure_ranking_layout and binds a FrameLayout and a CommonTabLayout under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks the two ids in order and
 * either calls the private constructor or throws a NullPointerException naming the absent one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

public final class FragmentTreasureRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonTabLayout tab;

  private FragmentTreasureRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CommonTabLayout tab) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated view instead of parent.
    // Attaching, if requested, happens in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_treasure_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureRankingLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when fragment_container was found. If both views are absent, the message
      // names fragment_container, not tab.
      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout, even
      // when both children were found.
      return new FragmentTreasureRankingLayoutBinding((LinearLayout) rootView, fragmentContainer,
          tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
