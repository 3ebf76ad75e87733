/*
 * Binds the team information screen layout to typed fields. inflate parses
 * R.layout.nim_advanced_team_info_activity and hands the root to bind. bind looks up every
 * required view by id and wraps each included row in a NimAdvancedTeamInfoDividerItemBinding. The
 * constructor is private, so instances come only from bind, and every public field is set and
 * non-null once an object exists. If a lookup fails, bind stops at that id and throws a
 * NullPointerException naming the resource. A layout edit that drops or renames a view therefore
 * fails at bind time rather than as a null later on.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.team.ui.TeamInfoGridView;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references only: it keeps no other state, sets no text and registers no listeners on the
 * views it holds.
 */
public final class NimAdvancedTeamInfoActivityBinding implements ViewBinding {
  /**
   * The root that bind was given; bind casts it to LinearLayout, so the layout's top element must
   * be a LinearLayout or binding ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each field of this type wraps one included row. Its divider, itemDetail and itemTitle come
   * from the nested binding, which bind builds from the view found under this field's id.
   */
  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final TextView teamCreateTime;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamId;

  @NonNull
  public final RelativeLayout teamInfoHeader;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInviteLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

  /**
   * findViewById returns its result cast to the assigned type, so the view under
   * team_member_grid_view must be a TeamInfoGridView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamMimeLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamNameLayout;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

  @NonNull
  public final TextView tempTextCreate;

  @NonNull
  public final TextView tempTextWith;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it stores
   * the arguments without checking them again.
   */
  private NimAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull TextView teamCreateTime,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
      @NonNull HeadImageView teamHeadImage, @NonNull TextView teamId,
      @NonNull RelativeLayout teamInfoHeader,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
      @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamMimeLayout, @NonNull TextView teamName,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamNameLayout,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
      @NonNull TextView tempTextCreate, @NonNull TextView tempTextWith, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamAnnouncementLayout = teamAnnouncementLayout;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamCreateTime = teamCreateTime;
    this.teamExtensionLayout = teamExtensionLayout;
    this.teamHeadImage = teamHeadImage;
    this.teamId = teamId;
    this.teamInfoHeader = teamInfoHeader;
    this.teamInfoUpdateLayout = teamInfoUpdateLayout;
    this.teamIntroduceLayout = teamIntroduceLayout;
    this.teamInviteLayout = teamInviteLayout;
    this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
    this.teamMemberGridView = teamMemberGridView;
    this.teamMemeberLayout = teamMemeberLayout;
    this.teamMimeLayout = teamMimeLayout;
    this.teamName = teamName;
    this.teamNameLayout = teamNameLayout;
    this.teamNotificationConfigLayout = teamNotificationConfigLayout;
    this.tempTextCreate = tempTextCreate;
    this.tempTextWith = tempTextWith;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind; after inflate, that is the layout's own root,
   * ready to be shown or attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater gives
   * the root no layout params from a parent.
   */
  @NonNull
  public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * layout's own root rather than the parent that inflate would return when attaching. Passing
   * parent still lets the inflater build matching layout params. With attachToParent true, parent
   * must not be null, or addView throws.
   */
  @NonNull
  public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains this layout, not only one from inflate. findViewById
   * searches the view itself and all its descendants, so ids may sit at any depth.
   */
  @NonNull
  public static NimAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the success path. Each failed lookup breaks out with id still holding
    // that view's id, and control falls to the throw below. Lookups run in a fixed order, so only
    // the first absent view is reported even when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_announcement_layout;
      View teamAnnouncementLayout = rootView.findViewById(id);
      if (teamAnnouncementLayout == null) {
        break missingId;
      }
      // The included row is bound at once, before the next id is checked. If the row lacks one of
      // its own children, the nested bind throws first, and the message names that child (for
      // example item_title) rather than this include's id.
      NimAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);

      id = R.id.team_authentication_layout;
      View teamAuthenticationLayout = rootView.findViewById(id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      id = R.id.team_create_time;
      TextView teamCreateTime = rootView.findViewById(id);
      if (teamCreateTime == null) {
        break missingId;
      }

      id = R.id.team_extension_layout;
      View teamExtensionLayout = rootView.findViewById(id);
      if (teamExtensionLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = rootView.findViewById(id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_id;
      TextView teamId = rootView.findViewById(id);
      if (teamId == null) {
        break missingId;
      }

      id = R.id.team_info_header;
      RelativeLayout teamInfoHeader = rootView.findViewById(id);
      if (teamInfoHeader == null) {
        break missingId;
      }

      id = R.id.team_info_update_layout;
      View teamInfoUpdateLayout = rootView.findViewById(id);
      if (teamInfoUpdateLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);

      id = R.id.team_introduce_layout;
      View teamIntroduceLayout = rootView.findViewById(id);
      if (teamIntroduceLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);

      id = R.id.team_invite_layout;
      View teamInviteLayout = rootView.findViewById(id);
      if (teamInviteLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);

      id = R.id.team_invitee_authen_layout;
      View teamInviteeAuthenLayout = rootView.findViewById(id);
      if (teamInviteeAuthenLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);

      id = R.id.team_member_grid_view;
      TeamInfoGridView teamMemberGridView = rootView.findViewById(id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_memeber_layout;
      View teamMemeberLayout = rootView.findViewById(id);
      if (teamMemeberLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamMemeberLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMemeberLayout);

      id = R.id.team_mime_layout;
      View teamMimeLayout = rootView.findViewById(id);
      if (teamMimeLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_name_layout;
      View teamNameLayout = rootView.findViewById(id);
      if (teamNameLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamNameLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);

      id = R.id.team_notification_config_layout;
      View teamNotificationConfigLayout = rootView.findViewById(id);
      if (teamNotificationConfigLayout == null) {
        break missingId;
      }
      NimAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);

      id = R.id.temp_text_create;
      TextView tempTextCreate = rootView.findViewById(id);
      if (tempTextCreate == null) {
        break missingId;
      }

      id = R.id.temp_text_with;
      TextView tempTextWith = rootView.findViewById(id);
      if (tempTextWith == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The LinearLayout cast happens here, after the
      // lookups, so a root of another type fails with ClassCastException instead of the
      // missing-view message.
      return new NimAdvancedTeamInfoActivityBinding((LinearLayout) rootView, appBarLayout,
          binding_teamAnnouncementLayout, binding_teamAuthenticationLayout, teamCreateTime,
          binding_teamExtensionLayout, teamHeadImage, teamId, teamInfoHeader,
          binding_teamInfoUpdateLayout, binding_teamIntroduceLayout, binding_teamInviteLayout,
          binding_teamInviteeAuthenLayout, teamMemberGridView, binding_teamMemeberLayout,
          binding_teamMimeLayout, teamName, binding_teamNameLayout,
          binding_teamNotificationConfigLayout, tempTextCreate, tempTextWith, toolbar);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // team_create_time breaks out with id equal to R.id.team_create_time and yields a name of the
    // form package:id/team_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it also propagates out of both
    // inflate methods to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
