/*
 * Resolves the eight child views of the item_recommed_booss_layout tree once and keeps them as
 * final typed fields, with a RelativeLayout as the root. Either inflate overload loads the layout
 * and passes the root to bind. bind looks up each child by id, stops at the first one that is
 * absent, and otherwise builds the instance through the private constructor.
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
import com.app.widget.roundedimageview.RoundedImageView;

public final class ItemRecommedBoossLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, which supplies views already looked up under one root.
   */
  private ItemRecommedBoossLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSex,
      @NonNull RoundedImageView ivUserHeader, @NonNull LinearLayout layName,
      @NonNull LinearLayout sexBg, @NonNull TextView tvAge, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.layName = layName;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedBoossLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedBoossLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root, while the
    // parent still shapes its layout params. The explicit addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommed_booss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommedBoossLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if iv_level and iv_sex resolve but iv_user_header does not, the exception reports
    // iv_user_header.
    missingId: {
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
      RoundedImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lay_name;
      LinearLayout layName = rootView.findViewById(id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ItemRecommedBoossLayoutBinding((RelativeLayout) rootView, ivLevel, ivSex,
          ivUserHeader, layName, sexBg, tvAge, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
