/*
 * Binds a RelativeLayout-rooted list item to its badge text, picture, background LinearLayout and
 * two price text views. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves each view by ID and throws a NullPointerException naming the first missing one.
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

public final class ChargeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvPrice;

  private ChargeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotView,
      @NonNull ImageView ivPic, @NonNull LinearLayout llBg, @NonNull TextView tvCoinPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.hotView = hotView;
    this.ivPic = ivPic;
    this.llBg = llBg;
    this.tvCoinPrice = tvCoinPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    // Callers that add the view themselves should pass false here.
    View root = inflater.inflate(R.layout.charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hot_view, iv_pic, ll_bg, tv_coin_price, tv_price. For example, if
    // ll_bg is absent, id ends on ll_bg and the message names it, even when later views are also
    // missing.
    missingId: {
      id = R.id.hot_view;
      TextView hotView = rootView.findViewById(id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_price;
      TextView tvCoinPrice = rootView.findViewById(id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a view of another class throws ClassCastException.
      return new ChargeItemBinding((RelativeLayout) rootView, hotView, ivPic, llBg, tvCoinPrice,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
