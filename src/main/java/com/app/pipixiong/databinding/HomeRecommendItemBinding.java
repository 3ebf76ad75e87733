/*
 * Binds the home_recommend_item layout, whose root is a RelativeLayout, to five typed child
 * fields: an image view, a LinearLayout and three TextViews. inflate creates the tree and routes
 * it through bind. bind looks up the children in field order and builds the binding only if all of
 * them exist. A missing child ends bind with a NullPointerException naming that child's resource,
 * and no partial binding is returned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

public final class HomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioRoundImageView ivGridImage;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private HomeRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioRoundImageView ivGridImage, @NonNull LinearLayout llType, @NonNull TextView tvHot,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGridImage = ivGridImage;
    this.llType = llType;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's root, ready for bind's cast; addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are absent. With both tv_hot and
    // tv_type missing, id stops at tv_hot and that name is thrown.
    missingId: {
      id = R.id.iv_grid_image;
      RatioRoundImageView ivGridImage = rootView.findViewById(id);
      if (ivGridImage == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so only a RelativeLayout root yields a binding.
      return new HomeRecommendItemBinding((RelativeLayout) rootView, ivGridImage, llType, tvHot,
          tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
