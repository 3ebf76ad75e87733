/*
 * Binds the nim_message_item layout, a RelativeLayout for one message row, to nineteen typed view
 * fields. These cover left and right portraits, nickname and name icon, time, body and content
 * containers, an extension area, reply text and reply tip, alert, pin, a progress bar, a
 * multi-select checkbox and a team ack text. inflate produces the tree, optionally attaches it to
 * a parent and hands it to bind. bind resolves every field by id in declaration order, stopping at
 * the first absent view with a NullPointerException carrying that id's resource name. Otherwise it
 * constructs the holder through the private constructor.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimMessageItemBinding implements ViewBinding {
  /**
   * Root RelativeLayout; getRoot returns it with its concrete type, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemBodyLayout;

  @NonNull
  public final LinearLayout messageItemContainerWithReplyTip;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final LinearLayout messageItemExtension;

  @NonNull
  public final FrameLayout messageItemExtensionLayout;

  /**
   * Typed as AppCompatCheckBox, so the layout must supply that class, or a subclass, at this id or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final ImageView messageItemPin;

  /**
   * Typed as HeadImageView, so bind needs the view at this id to be that class or a subclass, or
   * the assignment from findViewById throws ClassCastException. The same holds for
   * messageItemPortraitRight.
   */
  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final TextView messageItemReply;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView teamAckMsg;

  @NonNull
  public final TextView tvReplyTipAboveMsg;

  private NimMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageItemAlert, @NonNull LinearLayout messageItemBody,
      @NonNull FrameLayout messageItemBodyLayout,
      @NonNull LinearLayout messageItemContainerWithReplyTip,
      @NonNull FrameLayout messageItemContent, @NonNull LinearLayout messageItemExtension,
      @NonNull FrameLayout messageItemExtensionLayout,
      @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull ImageView messageItemPin,
      @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull TextView messageItemReply, @NonNull TextView messageItemTime,
      @NonNull TextView teamAckMsg, @NonNull TextView tvReplyTipAboveMsg) {
    this.rootView = rootView;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemBodyLayout = messageItemBodyLayout;
    this.messageItemContainerWithReplyTip = messageItemContainerWithReplyTip;
    this.messageItemContent = messageItemContent;
    this.messageItemExtension = messageItemExtension;
    this.messageItemExtensionLayout = messageItemExtensionLayout;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPin = messageItemPin;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemReply = messageItemReply;
    this.messageItemTime = messageItemTime;
    this.teamAckMsg = teamAckMsg;
    this.tvReplyTipAboveMsg = tvReplyTipAboveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers with no parent; the row then has no container layout params
   * until it is added somewhere.
   */
  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row root rather than parent. A given parent
    // still shapes the layout params, so a list container can pass itself with attachToParent
    // false to get its params without the row being added.
    View root = inflater.inflate(R.layout.nim_message_item, parent, false);
    // Precondition: attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a row view inflated elsewhere, as long as it is a RelativeLayout carrying all
   * nineteen ids; each lookup searches the root and its descendants.
   */
  @NonNull
  public static NimMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is overwritten before each lookup, so at a break it holds the id whose view was
    // missing. For example, if every view up to message_item_nickname exists but message_item_pin
    // is absent, eleven lookups succeed and the error carries the resource name for
    // message_item_pin.
    missingId: {
      id = R.id.message_item_alert;
      ImageView messageItemAlert = rootView.findViewById(id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_body_layout;
      FrameLayout messageItemBodyLayout = rootView.findViewById(id);
      if (messageItemBodyLayout == null) {
        break missingId;
      }

      id = R.id.message_item_container_with_reply_tip;
      LinearLayout messageItemContainerWithReplyTip = rootView.findViewById(id);
      if (messageItemContainerWithReplyTip == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = rootView.findViewById(id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_extension;
      LinearLayout messageItemExtension = rootView.findViewById(id);
      if (messageItemExtension == null) {
        break missingId;
      }

      id = R.id.message_item_extension_layout;
      FrameLayout messageItemExtensionLayout = rootView.findViewById(id);
      if (messageItemExtensionLayout == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox messageItemMultiCheckBox = rootView.findViewById(id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = rootView.findViewById(id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = rootView.findViewById(id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = rootView.findViewById(id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_pin;
      ImageView messageItemPin = rootView.findViewById(id);
      if (messageItemPin == null) {
        break missingId;
      }

      // The left and right portraits are two separate ids, and both must exist for bind to
      // succeed.
      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = rootView.findViewById(id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = rootView.findViewById(id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = rootView.findViewById(id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_reply;
      TextView messageItemReply = rootView.findViewById(id);
      if (messageItemReply == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.team_ack_msg;
      TextView teamAckMsg = rootView.findViewById(id);
      if (teamAckMsg == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_above_msg;
      TextView tvReplyTipAboveMsg = rootView.findViewById(id);
      if (tvReplyTipAboveMsg == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup, so a wrong root type only surfaces as
      // ClassCastException once all nineteen ids are found.
      return new NimMessageItemBinding((RelativeLayout) rootView, messageItemAlert,
          messageItemBody, messageItemBodyLayout, messageItemContainerWithReplyTip,
          messageItemContent, messageItemExtension, messageItemExtensionLayout,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPin, messageItemPortraitLeft, messageItemPortraitRight, messageItemProgress,
          messageItemReply, messageItemTime, teamAckMsg, tvReplyTipAboveMsg);
    }
    // Reached only by a break; this resolves the saved id to its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than as a partial binding, so every
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
