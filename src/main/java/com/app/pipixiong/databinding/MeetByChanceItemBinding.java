/*
 * Holds typed references to the meet_by_chance_item layout: its RelativeLayout root, the iv_pic
 * CircleImageView and the tv_title TextView. inflate inflates the layout and passes its root to
 * bind, which checks each child by id and either builds the holder or throws, naming the first
 * missing id.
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
import com.app.widget.misc.CircleImageView;

public final class MeetByChanceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private MeetByChanceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull CircleImageView ivPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetByChanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetByChanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_by_chance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetByChanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buyingMainFuntion is the root view itself rather than a looked-up child, so it is the same
      // object getRoot() returns and no missing-id check applies to it. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      id = R.id.iv_pic;
      CircleImageView ivPic = (CircleImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MeetByChanceItemBinding((RelativeLayout) rootView, buyingMainFuntion, ivPic,
          tvTitle);
    }
    // This line is reached only by a break, with id left at the failing lookup: iv_pic if the
    // image is absent, otherwise tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
