/*
 * Binds the personal home page layout's views to typed fields, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller that already holds an inflated
 * root can call bind directly. bind looks up every required child by resource ID and stops at the
 * first one that is absent, throwing with that ID's resource name. Otherwise it builds one
 * instance whose final fields hold the found views. getRoot hands back the FrameLayout that bind
 * received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.app.widget.roundwidget.HnUIRoundButton;

public final class ActivityPersonalHomePageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HnUIRoundButton btnAttention;

  @NonNull
  public final HnUIRoundButton btnBlack;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView btnCopyId;

  @NonNull
  public final HnUIRoundButton btnNaming;

  @NonNull
  public final ImageView btnTopMare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitleMan;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself only stores references.
   */
  private ActivityPersonalHomePageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Banner banner, @NonNull HnUIRoundButton btnAttention,
      @NonNull HnUIRoundButton btnBlack, @NonNull LinearLayout btnChat,
      @NonNull ImageView btnCopyId, @NonNull HnUIRoundButton btnNaming,
      @NonNull ImageView btnTopMare, @NonNull ImageView ivBack, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPublish, @NonNull ImageView ivSex, @NonNull LinearLayout llRoom,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvSkill, @NonNull LinearLayout sexBg,
      @NonNull HnSwipeRefreshLayout swp, @NonNull TextView tvAge, @NonNull TextView tvComment,
      @NonNull TextView tvConstellation, @NonNull TextView tvFans, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPublish, @NonNull TextView tvSign,
      @NonNull TextView tvTitleMan) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAttention = btnAttention;
    this.btnBlack = btnBlack;
    this.btnChat = btnChat;
    this.btnCopyId = btnCopyId;
    this.btnNaming = btnNaming;
    this.btnTopMare = btnTopMare;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.ivPublish = ivPublish;
    this.ivSex = ivSex;
    this.llRoom = llRoom;
    this.rvDynamic = rvDynamic;
    this.rvSkill = rvSkill;
    this.sexBg = sexBg;
    this.swp = swp;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvConstellation = tvConstellation;
    this.tvFans = tvFans;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvSign = tvSign;
    this.tvTitleMan = tvTitleMan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received; for the inflate paths, that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so the root element's
    // layout attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so LayoutInflater returns the layout root
    // itself rather than the parent and uses the parent only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_personal_home_page_layout, parent, false);
    if (attachToParent) {
      // The add happens before bind runs, so if a required view is missing, the exception is
      // thrown after the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomePageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // The checks run in a fixed order: if both banner and tv_name are missing, the message names
    // banner.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, so a view with this ID nested
      // anywhere below the root passes the check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_attention;
      HnUIRoundButton btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_black;
      HnUIRoundButton btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_copy_id;
      ImageView btnCopyId = rootView.findViewById(id);
      if (btnCopyId == null) {
        break missingId;
      }

      id = R.id.btn_naming;
      HnUIRoundButton btnNaming = rootView.findViewById(id);
      if (btnNaming == null) {
        break missingId;
      }

      id = R.id.btn_top_mare;
      ImageView btnTopMare = rootView.findViewById(id);
      if (btnTopMare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = rootView.findViewById(id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title_man;
      TextView tvTitleMan = rootView.findViewById(id);
      if (tvTitleMan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a FrameLayout;
      // any other root type fails here with ClassCastException even when all children were found.
      return new ActivityPersonalHomePageLayoutBinding((FrameLayout) rootView, banner, btnAttention,
          btnBlack, btnChat, btnCopyId, btnNaming, btnTopMare, ivBack, ivLevel, ivPublish, ivSex,
          llRoom, rvDynamic, rvSkill, sexBg, swp, tvAge, tvComment, tvConstellation, tvFans, tvId,
          tvName, tvPublish, tvSign, tvTitleMan);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form; for a missing
    // btn_black, the text ends in id/btn_black.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
