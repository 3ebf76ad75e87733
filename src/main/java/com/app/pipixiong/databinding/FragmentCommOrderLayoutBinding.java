/*
 * Binds fragment_comm_order_layout, whose LinearLayout root contains an EmptyView, a RecyclerView
 * and an HnSwipeRefreshLayout under the IDs lay_empty, recommendRv and swp. The inflate overloads
 * create the view tree and hand it to bind. bind checks the three IDs in turn and constructs the
 * binding only when all are present, otherwise it throws, naming the first one missing.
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

public final class FragmentCommOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentCommOrderLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCommOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams during inflation; it is not attached
    // here, so the attachToParent branch decides that.
    View root = inflater.inflate(R.layout.fragment_comm_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view; for instance, with lay_empty
    // present but recommendRv missing, id equals R.id.recommendRv when the exception is built.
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

      // The cast assumes the root handed to bind is the LinearLayout at the top of this layout.
      return new FragmentCommOrderLayoutBinding((LinearLayout) rootView, layEmpty, recommendRv,
          swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
