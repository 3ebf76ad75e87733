/*
 * Gives typed access to the views of the dialog_pk_result_layout resource. Both inflate overloads
 * end in bind, which looks up five views by ID under the root and passes them, with the root cast
 * to FrameLayout, to the private constructor. A binding exists only when every lookup succeeded,
 * so each field is non-null. The first absent ID raises NullPointerException naming that resource.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.CircleImageView;

public final class DialogPkResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Of the message uikit CircleImageView class, so the layout's iv_avatar element must be that
   * class.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgResult;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final TextView ivTvName;

  @NonNull
  public final TextView tvNum;

  private DialogPkResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBgResult,
      @NonNull ImageView ivSunshine, @NonNull TextView ivTvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgResult = ivBgResult;
    this.ivSunshine = ivSunshine;
    this.ivTvName = ivTvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's
    // LayoutParams from parent, yet still return the root itself. Attaching is then done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pk_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_result;
      ImageView ivBgResult = rootView.findViewById(id);
      if (ivBgResult == null) {
        break missingId;
      }

      id = R.id.iv_sunshine;
      ImageView ivSunshine = rootView.findViewById(id);
      if (ivSunshine == null) {
        break missingId;
      }

      id = R.id.iv_tv_name;
      TextView ivTvName = rootView.findViewById(id);
      if (ivTvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogPkResultLayoutBinding((FrameLayout) rootView, ivAvatar, ivBgResult,
          ivSunshine, ivTvName, tvNum);
    }
    // id still holds the lookup that failed. For example, if iv_avatar and iv_bg_result resolve
    // but iv_sunshine does not, the message ends with the iv_sunshine resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
