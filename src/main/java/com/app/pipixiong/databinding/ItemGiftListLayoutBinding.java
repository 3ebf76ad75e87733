/*
 * Inflates item_gift_list_layout, or wraps an existing copy of it, and exposes its LinearLayout
 * root, two ImageViews and two TextViews as final fields. Both inflate overloads end in bind,
 * which resolves iv_gift, iv_gift_logo, tv_gift_name and tv_money in that order and stops at the
 * first one that is absent. layGiftRoot is not looked up: it is the root view itself, so it and
 * getRoot() return the same object.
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

public final class ItemGiftListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftLogo;

  @NonNull
  public final LinearLayout layGiftRoot;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMoney;

  private ItemGiftListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftLogo, @NonNull LinearLayout layGiftRoot,
      @NonNull TextView tvGiftName, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftLogo = ivGiftLogo;
    this.layGiftRoot = layGiftRoot;
    this.tvGiftName = tvGiftName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item stays the return value, and bind sees the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_gift_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_logo;
      ImageView ivGiftLogo = rootView.findViewById(id);
      if (ivGiftLogo == null) {
        break missingId;
      }

      // The root doubles as layGiftRoot. If the inflated root is not a LinearLayout, this cast
      // throws ClassCastException before any further lookup.
      LinearLayout layGiftRoot = (LinearLayout) rootView;

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemGiftListLayoutBinding((LinearLayout) rootView, ivGift, ivGiftLogo,
          layGiftRoot, tvGiftName, tvMoney);
    }
    // id still holds the last ID tried. For a layout lacking tv_money, the message names that
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
