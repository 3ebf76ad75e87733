/*
 * Binds the activity_my_friends_list_layout tree, a LinearLayout root with a RecyclerView and an
 * HnSwipeRefreshLayout. inflate creates the views and hands the root to bind. bind finds rv_user
 * then swp by ID and throws a NullPointerException naming whichever is absent first.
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

public final class ActivityMyFriendsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private ActivityMyFriendsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUser, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_my_friends_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: if both views are absent, only rv_user is named, because the
    // first break ends the block.
    missingId: {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityMyFriendsListLayoutBinding((LinearLayout) rootView, rvUser, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
