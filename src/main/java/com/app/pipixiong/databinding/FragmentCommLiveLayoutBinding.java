/*
 * Binds fragment_comm_live_layout, a LinearLayout root holding an EmptyView, a RecyclerView and an
 * HnSwipeRefreshLayout. Either inflate overload creates the tree and passes its root to bind. bind
 * finds the three views in the order lay_empty, recommendRv, swp and builds the binding only when
 * all of them exist. A missing view stops the search, and the exception names that one ID.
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
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentCommLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentCommLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView layEmpty, @NonNull RecyclerView recommendRv,
      @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recommendRv = recommendRv;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams that match the
    // parent's type, while the attach itself waits for the check below.
    View root = inflater.inflate(R.layout.fragment_comm_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id set to the failing ID; for example, if
    // recommendRv is absent, swp is never looked up and the message names recommendRv.
    missingId: {
      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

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

      return new FragmentCommLiveLayoutBinding((LinearLayout) rootView, layEmpty, recommendRv, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
