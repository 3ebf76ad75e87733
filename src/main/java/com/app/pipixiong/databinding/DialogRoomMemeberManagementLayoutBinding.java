/*
 * Gives typed access to the views of the dialog_room_memeber_management_layout resource, whose
 * root is an HnUIRoundRelativeLayout. Both inflate overloads end in bind, which looks up
 * twenty-three IDs in a fixed order and only then calls the private constructor. Each public field
 * is therefore a non-null reference fixed for the binding's life. The first ID that resolves to
 * nothing ends the lookups and is thrown as NullPointerException carrying its resource name.
 * Callers read the fields directly; the class holds no other state.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class DialogRoomMemeberManagementLayoutBinding implements ViewBinding {
  /**
   * Root, typed as the custom HnUIRoundRelativeLayout. bind casts the passed view to that class,
   * so getRoot returns it without another cast.
   */
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final TextView btnTa;

  @NonNull
  public final ImageView ivClose;

  /**
   * This CircleImageView comes from com.app.widget.misc, a different class from the message uikit
   * one of the same simple name. The iv_header element must be this one.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layFans;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout laySex;

  /**
   * lineBottom, lineSendGift and lineTop are plain View fields looked up without a narrower type,
   * so any View subclass in the layout satisfies them.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineSendGift;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores references and checks none of them. Non-null is ensured by bind, the only caller
   * shown.
   */
  private DialogRoomMemeberManagementLayoutBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull TextView btnAttention, @NonNull TextView btnSendGift, @NonNull TextView btnSendMsg,
      @NonNull TextView btnTa, @NonNull ImageView ivClose, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivReport, @NonNull ImageView ivSex, @NonNull LinearLayout layFans,
      @NonNull LinearLayout layLike, @NonNull LinearLayout layMenu, @NonNull LinearLayout laySex,
      @NonNull View lineBottom, @NonNull View lineSendGift, @NonNull View lineTop,
      @NonNull TextView tvAge, @NonNull TextView tvCharmValue, @NonNull TextView tvDes,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvId,
      @NonNull TextView tvManagement, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnSendGift = btnSendGift;
    this.btnSendMsg = btnSendMsg;
    this.btnTa = btnTa;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.layFans = layFans;
    this.layLike = layLike;
    this.layMenu = layMenu;
    this.laySex = laySex;
    this.lineBottom = lineBottom;
    this.lineSendGift = lineSendGift;
    this.lineTop = lineTop;
    this.tvAge = tvAge;
    this.tvCharmValue = tvCharmValue;
    this.tvDes = tvDes;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvManagement = tvManagement;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMemeberManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMemeberManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent, while
    // parent still supplies LayoutParams. The manual addView below then attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_memeber_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMemeberManagementLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failing view. Checks
    // run in declaration order, so with both tv_age and tv_id absent only tv_age is reported.
    missingId: {
      id = R.id.btn_attention;
      TextView btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      TextView btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_send_msg;
      TextView btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.btn_ta;
      TextView btnTa = rootView.findViewById(id);
      if (btnTa == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lay_fans;
      LinearLayout layFans = rootView.findViewById(id);
      if (layFans == null) {
        break missingId;
      }

      id = R.id.lay_like;
      LinearLayout layLike = rootView.findViewById(id);
      if (layLike == null) {
        break missingId;
      }

      id = R.id.lay_menu;
      LinearLayout layMenu = rootView.findViewById(id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.lay_sex;
      LinearLayout laySex = rootView.findViewById(id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_send_gift;
      View lineSendGift = rootView.findViewById(id);
      if (lineSendGift == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      TextView tvCharmValue = rootView.findViewById(id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = rootView.findViewById(id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments pass by position, and twelve of them are TextViews, so reordering compiles but
      // binds fields to the wrong views. The cast throws ClassCastException if the root element is
      // not an HnUIRoundRelativeLayout.
      return new DialogRoomMemeberManagementLayoutBinding((HnUIRoundRelativeLayout) rootView,
          btnAttention, btnSendGift, btnSendMsg, btnTa, ivClose, ivHeader, ivReport, ivSex, layFans,
          layLike, layMenu, laySex, lineBottom, lineSendGift, lineTop, tvAge, tvCharmValue, tvDes,
          tvFansNum, tvFollowNum, tvId, tvManagement, tvUserName);
    }
    // Reached only by a break. getResourceName turns the stored int into a package:type/entry
    // string, so the error names the view, for example the lay_fans entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
