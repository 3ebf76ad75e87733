/*
 * Binds the at_people_item layout: a LinearLayout root holding a CheckBox, a CircleImageView, an
 * ImageView and a TextView. Both inflate overloads route through bind. bind looks up each child by
 * id and either returns a binding holding all four or throws naming the first missing one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class AtPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores only the reference; the check state lives in the CheckBox, and nothing here
   * reads or changes it.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvName;

  private AtPeopleItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivRanking, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivPic = ivPic;
    this.ivRanking = ivRanking;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.at_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: checkbox, picture, ranking image, name. id keeps the
    // current target, so a missing view is reported by its own resource name.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException after all
      // children were found.
      return new AtPeopleItemBinding((LinearLayout) rootView, cb, ivPic, ivRanking, tvName);
    }
    // Resolves the failing id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
