/*
 * Binds the fragment_online_user_layout resource, a LinearLayout root with a RecyclerView and an
 * HnSwipeRefreshLayout, to typed fields. inflate creates the tree and passes the root to bind,
 * which requires both children and throws naming the first missing one.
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

public final class FragmentOnlineUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentOnlineUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOnlineUser, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.rvOnlineUser = rvOnlineUser;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_user_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; adding the root after inflation
    // keeps the returned view as this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_online_user;
      RecyclerView rvOnlineUser = rootView.findViewById(id);
      if (rvOnlineUser == null) {
        break missingId;
      }

      // swp is looked up only after rv_online_user is found, so when both are missing the error
      // names rv_online_user.
      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      return new FragmentOnlineUserLayoutBinding((LinearLayout) rootView, rvOnlineUser, swp);
    }
    // At this point id is whichever of the two ids failed to resolve, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
