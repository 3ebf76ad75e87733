/*
 * Turns a ranking-list item view tree into one object whose final fields point at its nine child
 * views, so callers do not have to repeat findViewById. Both inflate overloads build the tree from
 * item_ranking_list_layout and hand it to bind. bind resolves every child by id and then calls the
 * private constructor. A binding stays tied to the single tree it was built from, because each
 * field is assigned once.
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

public final class ItemRankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind, and every argument has been found in the same view
   * tree.
   */
  private ItemRankingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex, @NonNull ImageView ivXz,
      @NonNull LinearLayout sexBg, @NonNull TextView tvAge, @NonNull TextView tvIncome,
      @NonNull TextView tvMicrophone, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.ivXz = ivXz;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvIncome = tvIncome;
    this.tvMicrophone = tvMicrophone;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // here would make inflate return the parent rather than the item root that bind needs. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to one error path. id always holds the id being
    // checked, so if iv_header and iv_sex are found but iv_xz is absent, the message names iv_xz.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_xz;
      ImageView ivXz = rootView.findViewById(id);
      if (ivXz == null) {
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

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = rootView.findViewById(id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRankingListLayoutBinding((LinearLayout) rootView, ivHeader, ivSex, ivXz,
          sexBg, tvAge, tvIncome, tvMicrophone, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
