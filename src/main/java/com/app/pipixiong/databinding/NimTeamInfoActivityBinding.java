/*
 * Gives typed access to the views of the nim_team_info_activity layout. Both inflate overloads
 * inflate the layout and hand its root to bind, which can also be called on a view the caller
 * already has. bind finds every required child by ID and builds the holder only when all six are
 * present. It wraps the included settings row in a NimTeamInfoDividerItemBinding.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.team.ui.TeamInfoGridView;
import com.google.android.material.appbar.AppBarLayout;

public final class NimTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button quitTeam;

  @NonNull
  public final NimTeamInfoDividerItemBinding settingsItemName;

  @NonNull
  public final TeamInfoGridView teamMembersGridView;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button quitTeam,
      @NonNull NimTeamInfoDividerItemBinding settingsItemName,
      @NonNull TeamInfoGridView teamMembersGridView, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.quitTeam = quitTeam;
    this.settingsItemName = settingsItemName;
    this.teamMembersGridView = teamMembersGridView;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. Attaching is left
    // to the next step, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.nim_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id set to the first required view not found, in the fixed order app_bar_layout,
    // quit_team, settings_item_name and onward.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.quit_team;
      Button quitTeam = rootView.findViewById(id);
      if (quitTeam == null) {
        break missingId;
      }

      id = R.id.settings_item_name;
      View settingsItemName = rootView.findViewById(id);
      if (settingsItemName == null) {
        break missingId;
      }
      // The nested bind throws on its own if the included row lacks item_detail or item_title. Its
      // message then names that inner ID instead of settings_item_name.
      NimTeamInfoDividerItemBinding binding_settingsItemName = NimTeamInfoDividerItemBinding.bind(settingsItemName);

      id = R.id.team_members_grid_view;
      TeamInfoGridView teamMembersGridView = rootView.findViewById(id);
      if (teamMembersGridView == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new NimTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout, quitTeam,
          binding_settingsItemName, teamMembersGridView, toggleLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
