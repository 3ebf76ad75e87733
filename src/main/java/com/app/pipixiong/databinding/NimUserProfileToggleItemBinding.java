/*
 * Holds typed references to the views of the nim_user_profile_toggle_item layout: a RelativeLayout
 * root with a divider View, a title TextView and a SwitchButton. Both inflate overloads build the
 * view tree and hand its root to bind. bind can also be called directly on an existing root. bind
 * looks up each child by ID and throws if one is absent, so once an instance exists all its public
 * fields are non-null and stay fixed.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.widget.SwitchButton;

public final class NimUserProfileToggleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView userProfileTitle;

  @NonNull
  public final SwitchButton userProfileToggle;

  private NimUserProfileToggleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull TextView userProfileTitle,
      @NonNull SwitchButton userProfileToggle) {
    this.rootView = rootView;
    this.line = line;
    this.userProfileTitle = userProfileTitle;
    this.userProfileToggle = userProfileToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params for the
    // new root. The add is left to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_user_profile_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimUserProfileToggleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path after it. id always
    // holds the last ID tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_profile_title;
      TextView userProfileTitle = rootView.findViewById(id);
      if (userProfileTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_toggle;
      SwitchButton userProfileToggle = rootView.findViewById(id);
      if (userProfileToggle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NimUserProfileToggleItemBinding((RelativeLayout) rootView, line, userProfileTitle,
          userProfileToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
