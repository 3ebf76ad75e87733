/*
 * Binds a layout whose root is a LinearLayout to typed references for a RecyclerView and an
 * HnSwipeRefreshLayout. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the missing id.
 * Callers then use the public fields and getRoot.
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

public final class ActivityBlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private ActivityBlackListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent can still shape the layout params, while the
    // call returns the inflated root rather than the parent; bind needs that root, and attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityBlackListLayoutBinding((LinearLayout) rootView, rvUser, swp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
