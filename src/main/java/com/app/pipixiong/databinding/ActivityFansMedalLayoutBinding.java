/*
 * Binds the views of the activity_fans_medal_layout resource to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up btn_commit and then rv_medal. bind either
 * returns a binding holding both views or throws naming the first id it did not find. Callers set
 * getRoot as the content view and then use btnCommit and rvMedal without further lookups.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityFansMedalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView rvMedal;

  private ActivityFansMedalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCommit, @NonNull RecyclerView rvMedal) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rvMedal = rvMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the inflated view rather than parent; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.activity_fans_medal_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansMedalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = rootView.findViewById(id);
      if (rvMedal == null) {
        break missingId;
      }

      return new ActivityFansMedalLayoutBinding((RelativeLayout) rootView, btnCommit, rvMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
