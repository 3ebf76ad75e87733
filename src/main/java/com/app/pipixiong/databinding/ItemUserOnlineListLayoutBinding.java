/*
 * Gives typed access to the eight child views of the item_user_online_list_layout layout, whose
 * root is a LinearLayout. Both inflate overloads lead into bind. bind resolves every ID in a fixed
 * order and only then builds the instance, so every public field is set and non-null once
 * construction returns. A missing ID stops binding with a NullPointerException that names the
 * resource.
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

public final class ItemUserOnlineListLayoutBinding implements ViewBinding {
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
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemUserOnlineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex, @NonNull ImageView ivXz,
      @NonNull LinearLayout sexBg, @NonNull TextView tvAge, @NonNull TextView tvMicrophone,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.ivXz = ivXz;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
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
  public static ItemUserOnlineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The result belongs to no view hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOnlineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only shapes the layout parameters, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_online_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOnlineListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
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
      // sexBg is a LinearLayout nested inside the root LinearLayout. The assignment throws
      // ClassCastException if the element with this ID is some other view type.
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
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

      // The root cast fails with ClassCastException unless the view handed to bind is a
      // LinearLayout.
      return new ItemUserOnlineListLayoutBinding((LinearLayout) rootView, ivHeader, ivSex, ivXz,
          sexBg, tvAge, tvMicrophone, tvName, tvPosition);
    }
    // id still holds the ID whose lookup came back null, because every break happens right after
    // that ID is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
