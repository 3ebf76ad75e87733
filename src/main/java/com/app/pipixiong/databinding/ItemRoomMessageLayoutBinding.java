/*
 * Resolves the twenty-one child views of a room-message item, rooted in a RelativeLayout, and
 * keeps them as final typed fields. The item carries user details, message text, gift details and
 * a room-ticket block with image, name and id. Both inflate overloads build the tree from
 * item_room_message_layout and pass it to bind. bind looks up every child in a fixed sequence and
 * fails on the first one that is missing. Only after all twenty-one lookups succeed does it call
 * the private constructor. A binding reflects one view tree, and its fields are never reassigned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.misc.RatioRoundImageView;

public final class ItemRoomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airTicketRoomId;

  @NonNull
  public final RatioRoundImageView airTicketRoomImage;

  @NonNull
  public final LinearLayout airTicketRoomLayout;

  @NonNull
  public final TextView airTicketRoomName;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout layAge;

  @NonNull
  public final LinearLayout layGiftRoot;

  @NonNull
  public final LinearLayout layRoomRegulations;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlMsgBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvReceiveUser;

  @NonNull
  public final TextView tvSendUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the alphabetical order of the view ids, and bind passes them in that same
   * order. Several neighbours share a type, such as the seven TextViews at the end. A swapped pair
   * would still compile but would put the wrong view in a field, so this list and the call in bind
   * must change together.
   */
  private ItemRoomMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airTicketRoomId, @NonNull RatioRoundImageView airTicketRoomImage,
      @NonNull LinearLayout airTicketRoomLayout, @NonNull TextView airTicketRoomName,
      @NonNull ImageView ivGift, @NonNull ImageView ivLevel, @NonNull ImageView ivSex,
      @NonNull CircleImageView ivUserHeader, @NonNull LinearLayout layAge,
      @NonNull LinearLayout layGiftRoot, @NonNull LinearLayout layRoomRegulations,
      @NonNull LinearLayout layText, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rlMsgBg, @NonNull TextView tvAge, @NonNull TextView tvEventContent,
      @NonNull TextView tvGiftNum, @NonNull TextView tvMsgContent, @NonNull TextView tvReceiveUser,
      @NonNull TextView tvSendUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.airTicketRoomId = airTicketRoomId;
    this.airTicketRoomImage = airTicketRoomImage;
    this.airTicketRoomLayout = airTicketRoomLayout;
    this.airTicketRoomName = airTicketRoomName;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.layAge = layAge;
    this.layGiftRoot = layGiftRoot;
    this.layRoomRegulations = layRoomRegulations;
    this.layText = layText;
    this.mainLayout = mainLayout;
    this.rlMsgBg = rlMsgBg;
    this.tvAge = tvAge;
    this.tvEventContent = tvEventContent;
    this.tvGiftNum = tvGiftNum;
    this.tvMsgContent = tvMsgContent;
    this.tvReceiveUser = tvReceiveUser;
    this.tvSendUser = tvSendUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater produce layout params, and attach is false so that inflate
    // returns the item root instead of the parent. When attachToParent is true, the following
    // addView dereferences parent, so null is not allowed there.
    View root = inflater.inflate(R.layout.item_room_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step first writes the id being sought into id and then looks it up. After a break, id
    // names the first missing view. For example, if the four air_ticket views are found but
    // iv_gift is absent, the exception reports iv_gift, and the later lookups never run.
    missingId: {
      id = R.id.air_ticket_room_id;
      TextView airTicketRoomId = rootView.findViewById(id);
      if (airTicketRoomId == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_image;
      RatioRoundImageView airTicketRoomImage = rootView.findViewById(id);
      if (airTicketRoomImage == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_layout;
      LinearLayout airTicketRoomLayout = rootView.findViewById(id);
      if (airTicketRoomLayout == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_name;
      TextView airTicketRoomName = rootView.findViewById(id);
      if (airTicketRoomName == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lay_age;
      LinearLayout layAge = rootView.findViewById(id);
      if (layAge == null) {
        break missingId;
      }

      id = R.id.lay_gift_root;
      LinearLayout layGiftRoot = rootView.findViewById(id);
      if (layGiftRoot == null) {
        break missingId;
      }

      id = R.id.lay_room_regulations;
      LinearLayout layRoomRegulations = rootView.findViewById(id);
      if (layRoomRegulations == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayout layText = rootView.findViewById(id);
      if (layText == null) {
        break missingId;
      }

      // mainLayout and rlMsgBg are RelativeLayout children found by id, separate from the root
      // cast further down.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rl_msg_bg;
      RelativeLayout rlMsgBg = rootView.findViewById(id);
      if (rlMsgBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_event_content;
      TextView tvEventContent = rootView.findViewById(id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_receive_user;
      TextView tvReceiveUser = rootView.findViewById(id);
      if (tvReceiveUser == null) {
        break missingId;
      }

      id = R.id.tv_send_user;
      TextView tvSendUser = rootView.findViewById(id);
      if (tvSendUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException. Arguments must
      // stay in the same order as the constructor parameters.
      return new ItemRoomMessageLayoutBinding((RelativeLayout) rootView, airTicketRoomId,
          airTicketRoomImage, airTicketRoomLayout, airTicketRoomName, ivGift, ivLevel, ivSex,
          ivUserHeader, layAge, layGiftRoot, layRoomRegulations, layText, mainLayout, rlMsgBg, tvAge,
          tvEventContent, tvGiftNum, tvMsgContent, tvReceiveUser, tvSendUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
