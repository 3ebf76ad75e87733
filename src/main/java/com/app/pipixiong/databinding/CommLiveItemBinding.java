/*
 * Holds typed references to the views of the comm_live_item layout: a LinearLayout root and nine
 * required children. Both inflate overloads build the tree from R.layout.comm_live_item and pass
 * its root to bind. bind looks up each child by id and throws at the first one that is absent;
 * otherwise it builds the holder through the private constructor. Callers reach the row's views
 * through the public final fields and use getRoot to place the tree in a list or parent.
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
import com.app.widget.roundedimageview.RoundedImageView;

public final class CommLiveItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, and the object getRoot returns; bind casts it to LinearLayout, so a
   * layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeRecommendItemLayout;

  @NonNull
  public final ImageView ivGridTypeImageview;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final CircleImageView tvHeadImageview;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout tvTypeLayout;

  @NonNull
  public final TextView tvZc;

  private CommLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeRecommendItemLayout, @NonNull ImageView ivGridTypeImageview,
      @NonNull RoundedImageView ivPic, @NonNull CircleImageView tvHeadImageview,
      @NonNull TextView tvHot, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull LinearLayout tvTypeLayout, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.homeRecommendItemLayout = homeRecommendItemLayout;
    this.ivGridTypeImageview = ivGridTypeImageview;
    this.ivPic = ivPic;
    this.tvHeadImageview = tvHeadImageview;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLayout = tvTypeLayout;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // addView below, so bind always receives the layout's own root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLiveItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so only the first absent view is named. If tv_hot and tv_zc
    // are both missing, the message names tv_hot, because it is checked fifth and tv_zc ninth.
    missingId: {
      id = R.id.home_recommend_item_layout;
      LinearLayout homeRecommendItemLayout = (LinearLayout) rootView.findViewById(id);
      if (homeRecommendItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_grid_type_imageview;
      ImageView ivGridTypeImageview = (ImageView) rootView.findViewById(id);
      if (ivGridTypeImageview == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = (RoundedImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_head_imageview;
      CircleImageView tvHeadImageview = (CircleImageView) rootView.findViewById(id);
      if (tvHeadImageview == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = (TextView) rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_layout;
      LinearLayout tvTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (tvTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = (TextView) rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new CommLiveItemBinding((LinearLayout) rootView, homeRecommendItemLayout,
          ivGridTypeImageview, ivPic, tvHeadImageview, tvHot, tvTitle, tvType, tvTypeLayout, tvZc);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
