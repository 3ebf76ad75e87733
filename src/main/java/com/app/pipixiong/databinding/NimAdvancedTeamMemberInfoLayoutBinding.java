/*
 * Binds the team member detail screen layout to typed fields: toolbar, head image, name, identity,
 * nickname and inviter rows, a toggle area and a remove button. inflate parses
 * R.layout.nim_advanced_team_member_info_layout and passes its root to bind. bind finds each view
 * by id in a fixed order, stops at the first one absent and throws a NullPointerException naming
 * it. Instances come only from bind, so every public field is non-null. The binding only holds
 * references; it sets no text and attaches no listeners itself.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class NimAdvancedTeamMemberInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Row container; the TextViews shown in these rows are separate fields found by their own ids,
   * not read through this view.
   */
  @NonNull
  public final RelativeLayout identityContainer;

  @NonNull
  public final TextView invitor;

  @NonNull
  public final RelativeLayout invitorContainer;

  @NonNull
  public final TextView invitorInfo;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final HeadImageView teamMemberHeadView;

  @NonNull
  public final TextView teamMemberIdentity;

  @NonNull
  public final TextView teamMemberIdentityDetail;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final TextView teamNickname;

  @NonNull
  public final TextView teamNicknameDetail;

  /**
   * findViewById casts its result to the assigned type, so the element under team_remove_member
   * must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button teamRemoveMember;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; it stores the views bind has already checked, with no checks of its own.
   */
  private NimAdvancedTeamMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout identityContainer,
      @NonNull TextView invitor, @NonNull RelativeLayout invitorContainer,
      @NonNull TextView invitorInfo, @NonNull RelativeLayout nicknameContainer,
      @NonNull HeadImageView teamMemberHeadView, @NonNull TextView teamMemberIdentity,
      @NonNull TextView teamMemberIdentityDetail, @NonNull TextView teamMemberName,
      @NonNull TextView teamNickname, @NonNull TextView teamNicknameDetail,
      @NonNull Button teamRemoveMember, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.identityContainer = identityContainer;
    this.invitor = invitor;
    this.invitorContainer = invitorContainer;
    this.invitorInfo = invitorInfo;
    this.nicknameContainer = nicknameContainer;
    this.teamMemberHeadView = teamMemberHeadView;
    this.teamMemberIdentity = teamMemberIdentity;
    this.teamMemberIdentityDetail = teamMemberIdentityDetail;
    this.teamMemberName = teamMemberName;
    this.teamNickname = teamNickname;
    this.teamNicknameDetail = teamNicknameDetail;
    this.teamRemoveMember = teamRemoveMember;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards, so bind gets this
   * layout's root, not the parent. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_member_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. findViewById searches the view and all its
   * descendants, and if two views share an id, the first one found in that search is used.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // only invitor_info is absent, the views from appBarLayout through invitorContainer are found,
    // the break happens with id equal to R.id.invitor_info, and the message names invitor_info.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.identity_container;
      RelativeLayout identityContainer = rootView.findViewById(id);
      if (identityContainer == null) {
        break missingId;
      }

      id = R.id.invitor;
      TextView invitor = rootView.findViewById(id);
      if (invitor == null) {
        break missingId;
      }

      id = R.id.invitor_container;
      RelativeLayout invitorContainer = rootView.findViewById(id);
      if (invitorContainer == null) {
        break missingId;
      }

      id = R.id.invitor_info;
      TextView invitorInfo = rootView.findViewById(id);
      if (invitorInfo == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      RelativeLayout nicknameContainer = rootView.findViewById(id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.team_member_head_view;
      HeadImageView teamMemberHeadView = rootView.findViewById(id);
      if (teamMemberHeadView == null) {
        break missingId;
      }

      id = R.id.team_member_identity;
      TextView teamMemberIdentity = rootView.findViewById(id);
      if (teamMemberIdentity == null) {
        break missingId;
      }

      id = R.id.team_member_identity_detail;
      TextView teamMemberIdentityDetail = rootView.findViewById(id);
      if (teamMemberIdentityDetail == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      TextView teamMemberName = rootView.findViewById(id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_nickname;
      TextView teamNickname = rootView.findViewById(id);
      if (teamNickname == null) {
        break missingId;
      }

      id = R.id.team_nickname_detail;
      TextView teamNicknameDetail = rootView.findViewById(id);
      if (teamNicknameDetail == null) {
        break missingId;
      }

      id = R.id.team_remove_member;
      Button teamRemoveMember = rootView.findViewById(id);
      if (teamRemoveMember == null) {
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

      // Reached only after every lookup succeeds. The root is cast to LinearLayout here, so a root
      // of another type throws ClassCastException instead of the missing-view message.
      return new NimAdvancedTeamMemberInfoLayoutBinding((LinearLayout) rootView, appBarLayout,
          identityContainer, invitor, invitorContainer, invitorInfo, nicknameContainer,
          teamMemberHeadView, teamMemberIdentity, teamMemberIdentityDetail, teamMemberName,
          teamNickname, teamNicknameDetail, teamRemoveMember, toggleLayout, toolbar);
    }
    // Builds a readable resource name from the failing id for the message. The exception is
    // unchecked and propagates out of inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
