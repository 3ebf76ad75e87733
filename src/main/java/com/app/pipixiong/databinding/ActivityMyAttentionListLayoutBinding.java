/*
 * Binds the activity_my_attention_list_layout tree: a LinearLayout root holding an EmptyView, a
 * RecyclerView and an HnSwipeRefreshLayout. inflate creates the views and calls bind, which
 * resolves the three by ID in that order. The first missing one ends binding with a
 * NullPointerException carrying its resource name. Fields are final, so a binding's views never
 * change after construction.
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

public final class ActivityMyAttentionListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private ActivityMyAttentionListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView layEmpty, @NonNull RecyclerView rvUser,
      @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.rvUser = rvUser;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; passing parent here only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_attention_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; for example, if rv_user is absent, lay_empty was found
    // and the exception names rv_user.
    missingId: {
      id = R.id.lay_empty;
      // A view with this ID that is not an EmptyView fails the cast with ClassCastException.
      EmptyView layEmpty = (EmptyView) rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = (RecyclerView) rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = (HnSwipeRefreshLayout) rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      return new ActivityMyAttentionListLayoutBinding((LinearLayout) rootView, layEmpty, rvUser,
          swp);
    }
    // Only reached after a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
