/*
 * Binds the search_item row. It has a LinearLayout root with a circular avatar, a level icon and
 * level text, a sex icon, a sexBg layout, and age, id and name texts. Inflation goes through bind,
 * which resolves all eight children in one fixed order and sets id before each lookup so a failure
 * can be named. The first absent view ends the lookups with a NullPointerException. The holder is
 * built only when all eight views are present.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivSex, @NonNull LinearLayout sexBg,
      @NonNull TextView tvAge, @NonNull TextView tvId, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the row's own root; the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The assignment casts the found view to CircleImageView. If the view under iv_pic is of
      // another type, this throws ClassCastException instead of reporting a missing id.
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      // Like every lookup here, this searches the whole subtree, so sex_bg need not be a direct
      // child of the root.
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every child was found; the root must still be a LinearLayout for the cast to succeed.
      return new SearchItemBinding((LinearLayout) rootView, ivLevel, ivPic, ivSex, sexBg, tvAge,
          tvId, tvLevel, tvName);
    }
    // Reached only through break. If the first five ids resolve but tv_id does not, id holds
    // tv_id, the message names it, and tv_level and tv_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
