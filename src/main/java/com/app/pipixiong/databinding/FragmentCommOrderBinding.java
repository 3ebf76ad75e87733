/*
 * Binds fragment_comm_order, a LinearLayout root with the same three child types and IDs as
 * FragmentCommLiveLayoutBinding: an EmptyView lay_empty, a RecyclerView recommendRv and an
 * HnSwipeRefreshLayout swp. Inflation builds the tree and passes its root to bind. bind either
 * returns a binding holding all three views or throws a NullPointerException naming the first
 * absent ID.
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

public final class FragmentCommOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentCommOrderBinding(@NonNull LinearLayout rootView, @NonNull EmptyView layEmpty,
      @NonNull RecyclerView recommendRv, @NonNull HnSwipeRefreshLayout swp) {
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
  public static FragmentCommOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; when a parent is given, it
    // shapes the root's LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.fragment_comm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lay_empty, then recommendRv, then swp; the first null breaks out with id still
    // naming it, and later views are not searched.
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

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new FragmentCommOrderBinding((LinearLayout) rootView, layEmpty, recommendRv, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
