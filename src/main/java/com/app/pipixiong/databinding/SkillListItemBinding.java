/*
 * Binds the skill_list_item layout, whose root is an HnUIRoundLinearLayout, to typed fields for an
 * ImageView, a LinearLayout, a Switch and two TextViews. inflate builds the tree, leaves it
 * unattached unless asked, and passes it to bind. bind resolves the five children in a fixed order
 * and either returns a binding or throws, naming the first ID it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class SkillListItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete HnUIRoundLinearLayout
   * type, so callers need no cast.
   */
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layGameName;

  @NonNull
  public final Switch swJd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private SkillListItemBinding(@NonNull HnUIRoundLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout layGameName, @NonNull Switch swJd, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layGameName = layGameName;
    this.swJd = swJd;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters here. It gains the view just below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.skill_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if iv_pic resolves but lay_game_name does not, id becomes R.id.lay_game_name
    // and the block is left. The message then reads "Missing required view with ID: " followed by
    // a name like package:id/lay_game_name, and sw_jd, tv_money and tv_name are never searched.
    missingId: {
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      LinearLayout layGameName = rootView.findViewById(R.id.lay_game_name);
      if (layGameName == null) {
        id = R.id.lay_game_name;
        break missingId;
      }

      Switch swJd = rootView.findViewById(R.id.sw_jd);
      if (swJd == null) {
        id = R.id.sw_jd;
        break missingId;
      }

      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The root is cast to HnUIRoundLinearLayout only here, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new SkillListItemBinding((HnUIRoundLinearLayout) rootView, ivPic, layGameName, swJd,
          tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
