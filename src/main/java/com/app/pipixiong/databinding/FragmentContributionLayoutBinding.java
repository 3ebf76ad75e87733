/*
 * Binds fragment_contribution_layout, a LinearLayout root containing a RecyclerView recommendRv
 * and an HnSwipeRefreshLayout swp. The inflate overloads create the tree and hand the root to
 * bind, which searches recommendRv and then swp. It returns a binding holding both, or throws a
 * NullPointerException naming whichever ID was found missing first.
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

public final class FragmentContributionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentContributionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRv, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation here; whether the root is added to it depends
    // on attachToParent.
    View root = inflater.inflate(R.layout.fragment_contribution_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set, so the exception after the block reports the
    // exact view that was absent.
    missingId: {
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be this layout's LinearLayout.
      return new FragmentContributionLayoutBinding((LinearLayout) rootView, recommendRv, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
