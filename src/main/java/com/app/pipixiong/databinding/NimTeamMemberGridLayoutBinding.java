/*
 * Maps the app bar, member grid and toolbar of the nim_team_member_grid_layout screen to typed
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind finds the
 * three required children by ID, in a fixed order, and builds the holder only when all exist.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.team.ui.TeamInfoGridView;
import com.google.android.material.appbar.AppBarLayout;

public final class NimTeamMemberGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under team_member_grid, a different ID from the team_members_grid_view used by
   * NimTeamInfoActivityBinding, though both are TeamInfoGridView.
   */
  @NonNull
  public final TeamInfoGridView teamMemberGrid;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMemberGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TeamInfoGridView teamMemberGrid,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamMemberGrid = teamMemberGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. addView below
    // does that when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.nim_team_member_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_member_grid;
      TeamInfoGridView teamMemberGrid = rootView.findViewById(id);
      if (teamMemberGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamMemberGridLayoutBinding((LinearLayout) rootView, appBarLayout,
          teamMemberGrid, toolbar);
    }
    // The resource name makes the message readable instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
