/*
 * Binds the personal-dynamic list item layout, whose RelativeLayout root holds an image group with
 * three image slots, a round avatar, a sex icon and several text views. inflate produces the tree
 * and calls bind. bind takes the root as one field, looks up the rest by id in a fixed order, and
 * throws a NullPointerException naming the first absent id. Every field of a returned binding
 * refers into the same tree that getRoot returns.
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

public final class ItemPersonalDynamicListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root by a cast instead of
   * a lookup.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  /**
   * bind requires imageGroup and all three image slots, so a layout with fewer fails at the first
   * slot that is missing.
   */
  @NonNull
  public final LinearLayout imageGroup;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView plNum;

  @NonNull
  public final TextView scNum;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView zfNum;

  /**
   * Arguments arrive in bind's lookup order with the root first, so reordering them here must be
   * matched by the single call in bind.
   */
  private ItemPersonalDynamicListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull LinearLayout imageGroup,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivSex, @NonNull TextView plNum,
      @NonNull TextView scNum, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView zfNum) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.imageGroup = imageGroup;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.plNum = plNum;
    this.scNum = scNum;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.zfNum = zfNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDynamicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. Attaching is done just below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_dynamic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDynamicListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a RelativeLayout throws a
      // ClassCastException and never reaches the missing-id message.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      id = R.id.image_group;
      LinearLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // plNum and scNum are checked here, but zfNum is checked last, after tvName, so a missing
      // zf_num is reported only when every other view exists.
      id = R.id.pl_num;
      TextView plNum = rootView.findViewById(id);
      if (plNum == null) {
        break missingId;
      }

      id = R.id.sc_num;
      TextView scNum = rootView.findViewById(id);
      if (scNum == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zf_num;
      TextView zfNum = rootView.findViewById(id);
      if (zfNum == null) {
        break missingId;
      }

      // Both the root slot and buyingMainFuntion receive the same view, which is why they are
      // always the same reference.
      return new ItemPersonalDynamicListLayoutBinding((RelativeLayout) rootView, buyingMainFuntion,
          imageGroup, img1, img2, img3, ivPic, ivSex, plNum, scNum, tvAge, tvContent, tvName,
          zfNum);
    }
    // Only a break reaches here; the numeric id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
