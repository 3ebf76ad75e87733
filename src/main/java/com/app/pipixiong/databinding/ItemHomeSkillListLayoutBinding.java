/*
 * Inflates item_home_skill_list_layout, or binds a copy already inflated, and exposes its
 * RelativeLayout root and six children: btn_order, iv_skill, tv_coin, tv_service_num,
 * tv_skill_level and tv_skill_name. The three-argument inflate is the only path that reads the
 * layout resource; the one-argument form calls it with no parent and no attaching. bind resolves
 * the six IDs in that order and builds an instance only when all are present, so callers can use
 * every field without null checks.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;

public final class ItemHomeSkillListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final RoundedImageView ivSkill;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final TextView tvSkillName;

  private ItemHomeSkillListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOrder, @NonNull RoundedImageView ivSkill, @NonNull TextView tvCoin,
      @NonNull TextView tvServiceNum, @NonNull TextView tvSkillLevel,
      @NonNull TextView tvSkillName) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.ivSkill = ivSkill;
    this.tvCoin = tvCoin;
    this.tvServiceNum = tvServiceNum;
    this.tvSkillLevel = tvSkillLevel;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSkillListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSkillListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The method returns the inflated item rather than the parent because attachToRoot is false
    // here. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_skill_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSkillListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. The first view that is absent decides which ID the exception
      // reports, and the views after it are never searched.
      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.iv_skill;
      RoundedImageView ivSkill = rootView.findViewById(id);
      if (ivSkill == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_skill_level;
      TextView tvSkillLevel = rootView.findViewById(id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      return new ItemHomeSkillListLayoutBinding((RelativeLayout) rootView, btnOrder, ivSkill,
          tvCoin, tvServiceNum, tvSkillLevel, tvSkillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
