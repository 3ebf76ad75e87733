/*
 * Binds the nim_team_name_activity layout, including the EditText under discussion_name. Either
 * inflate overload ends in bind, which finds the app bar, text field and toolbar by ID and reuses
 * the root as background. Four fields plus the root thus come from three lookups.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText discussionName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.discussionName = discussionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamNameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      LinearLayout background = (LinearLayout) rootView;

      // id is reassigned here, so the app_bar_layout value reaches the throw only if that first
      // lookup failed. The background step sets no id because it cannot fail by absence.
      id = R.id.discussion_name;
      EditText discussionName = rootView.findViewById(id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView was already cast for background before discussion_name was searched. A root that
      // is not a LinearLayout therefore throws ClassCastException right after the app bar lookup,
      // never at this cast.
      return new NimTeamNameActivityBinding((LinearLayout) rootView, appBarLayout, background,
          discussionName, toolbar);
    }
    // Reached only by a break, with id holding app_bar_layout, discussion_name or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
