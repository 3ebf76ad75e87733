/*
 * Binds one row of the recent-contacts list: a LinearLayout root holding a HeadImageView inside a
 * portrait panel, nickname, message, date and online-state text views, a message-status image,
 * plain View top and bottom lines, and unread-number views. inflate produces the row and passes it
 * to bind, which looks up all twelve child views by id in a fixed order and stops at the first
 * miss with a NullPointerException naming that id. Every field is final and non-null once built,
 * so holders of the binding can use each view without further checks.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.drop.DropFake;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimRecentContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  @NonNull
  public final DropFake unreadNumberTip;

  /**
   * Private, so bind is the only place an instance is made; the argument order must match the
   * fields assigned below.
   */
  private NimRecentContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
      @NonNull FrameLayout portraitPanel, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
      @NonNull ImageView unreadNumberExplosion, @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.portraitPanel = portraitPanel;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the row root; the row is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookup order decides what is reported. Example: if tv_message is missing, the seven lookups
    // before it succeed, id is R.id.tv_message at the break, and the four ids after it are never
    // searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = rootView.findViewById(id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = rootView.findViewById(id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = rootView.findViewById(id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = rootView.findViewById(id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the row layout; the twelve found views are
      // passed in field order.
      return new NimRecentContactListItemBinding((LinearLayout) rootView, bottomLine, contentLayout,
          imgHead, imgMsgStatus, portraitPanel, topLine, tvDateTime, tvMessage, tvNickname,
          tvOnlineState, unreadNumberExplosion, unreadNumberTip);
    }
    // Reached only through a break: getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
