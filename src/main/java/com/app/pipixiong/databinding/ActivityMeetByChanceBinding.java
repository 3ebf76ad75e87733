/*
 * Binds the activity_meet_by_chance layout, a LinearLayout root with a single RecyclerView found
 * by ID. inflate creates the tree and delegates to bind. bind returns the holder only when the
 * RecyclerView exists and otherwise throws a NullPointerException naming the ID.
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

public final class ActivityMeetByChanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  private ActivityMeetByChanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetByChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetByChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.activity_meet_by_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetByChanceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports recommendRv.
    missingId: {
      id = R.id.recommendRv;
      // A null rootView throws NullPointerException here before any ID is checked.
      RecyclerView recommendRv = (RecyclerView) rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new ActivityMeetByChanceBinding((LinearLayout) rootView, recommendRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
