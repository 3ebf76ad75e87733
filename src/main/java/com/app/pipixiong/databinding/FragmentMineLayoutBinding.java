/*
 * Binds the fragment_mine_layout resource, rooted at a LinearLayout, to twenty-two typed fields:
 * five ImageViews, a CircleImageView, six LinearLayoutCompats, a LinearLayout, two RecyclerViews
 * and seven TextViews. inflate builds the tree from the resource and gives the root to bind, which
 * looks up every child id in field order and creates the instance only when all are found. The
 * first absent id ends the lookups and becomes the subject of a NullPointerException, so a partly
 * matching layout never yields a binding. The fields are final and set once in the private
 * constructor, reached only through bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so the root is read only through that override of ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivToPersonal;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final LinearLayoutCompat layAttentionList;

  @NonNull
  public final LinearLayoutCompat layFansList;

  @NonNull
  public final LinearLayoutCompat layFootprint;

  @NonNull
  public final LinearLayoutCompat layVisitorList;

  @NonNull
  public final LinearLayoutCompat layYhq;

  @NonNull
  public final LinearLayoutCompat mineCoin;

  /**
   * mineJf is a plain LinearLayout while the lay containers and mineCoin are LinearLayoutCompat;
   * the lookup type must match the view class in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout mineJf;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView rvMoreService;

  @NonNull
  public final RecyclerView rvServiceSupport;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView toPersonalLb;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFootprintNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView tvNameIcon;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Private so that instances come only from bind, where every argument has already been found
   * non-null. The argument order must match the call in bind exactly, since many parameters share
   * a type and a swap would still compile.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivToPersonal, @NonNull CircleImageView ivUserImg,
      @NonNull LinearLayoutCompat layAttentionList, @NonNull LinearLayoutCompat layFansList,
      @NonNull LinearLayoutCompat layFootprint, @NonNull LinearLayoutCompat layVisitorList,
      @NonNull LinearLayoutCompat layYhq, @NonNull LinearLayoutCompat mineCoin,
      @NonNull LinearLayout mineJf, @NonNull ImageView qrCode, @NonNull RecyclerView rvMoreService,
      @NonNull RecyclerView rvServiceSupport, @NonNull ImageView setting,
      @NonNull TextView toPersonalLb, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFootprintNum, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull ImageView tvNameIcon, @NonNull TextView tvVisitorNum) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivToPersonal = ivToPersonal;
    this.ivUserImg = ivUserImg;
    this.layAttentionList = layAttentionList;
    this.layFansList = layFansList;
    this.layFootprint = layFootprint;
    this.layVisitorList = layVisitorList;
    this.layYhq = layYhq;
    this.mineCoin = mineCoin;
    this.mineJf = mineJf;
    this.qrCode = qrCode;
    this.rvMoreService = rvMoreService;
    this.rvServiceSupport = rvServiceSupport;
    this.setting = setting;
    this.toPersonalLb = toPersonalLb;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvFootprintNum = tvFootprintNum;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameIcon = tvNameIcon;
    this.tvVisitorNum = tvVisitorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root LinearLayout are not applied until the view
    // is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the returned view
    // is always this layout's root; this needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path; a full pass of
    // twenty-two successful lookups reaches the return inside it.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_to_personal;
      ImageView ivToPersonal = rootView.findViewById(id);
      if (ivToPersonal == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicate iv_user_img id elsewhere in the tree could bind a different view.
      CircleImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.lay_attention_list;
      LinearLayoutCompat layAttentionList = rootView.findViewById(id);
      if (layAttentionList == null) {
        break missingId;
      }

      id = R.id.lay_fans_list;
      LinearLayoutCompat layFansList = rootView.findViewById(id);
      if (layFansList == null) {
        break missingId;
      }

      id = R.id.lay_footprint;
      LinearLayoutCompat layFootprint = rootView.findViewById(id);
      if (layFootprint == null) {
        break missingId;
      }

      id = R.id.lay_visitor_list;
      LinearLayoutCompat layVisitorList = rootView.findViewById(id);
      if (layVisitorList == null) {
        break missingId;
      }

      id = R.id.lay_yhq;
      LinearLayoutCompat layYhq = rootView.findViewById(id);
      if (layYhq == null) {
        break missingId;
      }

      id = R.id.mine_coin;
      LinearLayoutCompat mineCoin = rootView.findViewById(id);
      if (mineCoin == null) {
        break missingId;
      }

      id = R.id.mine_jf;
      LinearLayout mineJf = rootView.findViewById(id);
      if (mineJf == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rv_more_service;
      RecyclerView rvMoreService = rootView.findViewById(id);
      if (rvMoreService == null) {
        break missingId;
      }

      id = R.id.rv_service_support;
      RecyclerView rvServiceSupport = rootView.findViewById(id);
      if (rvServiceSupport == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.to_personal_lb;
      TextView toPersonalLb = rootView.findViewById(id);
      if (toPersonalLb == null) {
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

      id = R.id.tv_footprint_num;
      TextView tvFootprintNum = rootView.findViewById(id);
      if (tvFootprintNum == null) {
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

      id = R.id.tv_name_icon;
      ImageView tvNameIcon = rootView.findViewById(id);
      if (tvNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException here,
      // after all child lookups have succeeded.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, ivLevel, ivToPersonal,
          ivUserImg, layAttentionList, layFansList, layFootprint, layVisitorList, layYhq, mineCoin,
          mineJf, qrCode, rvMoreService, rvServiceSupport, setting, toPersonalLb, tvFansNum,
          tvFollowNum, tvFootprintNum, tvId, tvName, tvNameIcon, tvVisitorNum);
    }
    // For example, if every view through setting is present but to_personal_lb is missing, id
    // holds R.id.to_personal_lb and the message ends with its full resource name; the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
