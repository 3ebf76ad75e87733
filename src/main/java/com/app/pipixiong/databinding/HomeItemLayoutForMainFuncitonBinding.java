/*
 * Gives typed access to the home_item_layout_for_main_funciton layout: its RelativeLayout root
 * plus four children found by id, with the root also exposed as buyingMainFuntion. inflate builds
 * the view tree and hands it to bind. bind checks each child in order and either constructs the
 * binding or throws with the name of the first one not found. A caller that already has the
 * inflated view can call bind directly.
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

public final class HomeItemLayoutForMainFuncitonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewRedNum;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private HomeItemLayoutForMainFuncitonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull ImageView ivPic,
      @NonNull LinearLayout linear, @NonNull TextView tvTitle, @NonNull TextView viewRedNum) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.ivPic = ivPic;
    this.linear = linear;
    this.tvTitle = tvTitle;
    this.viewRedNum = viewRedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutForMainFuncitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutForMainFuncitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that root is the layout's root view. Any
    // attaching is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_layout_for_main_funciton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutForMainFuncitonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // No lookup is done for this field: the root itself is cast to RelativeLayout, so a root of
      // another type throws ClassCastException before any child is searched.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_red_num;
      TextView viewRedNum = rootView.findViewById(id);
      if (viewRedNum == null) {
        break missingId;
      }

      return new HomeItemLayoutForMainFuncitonBinding((RelativeLayout) rootView, buyingMainFuntion,
          ivPic, linear, tvTitle, viewRedNum);
    }
    // id still holds the last lookup id assigned, which is the one that failed, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
