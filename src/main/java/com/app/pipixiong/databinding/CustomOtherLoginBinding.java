/*
 * Holds the views of the custom_other_login layout, a RelativeLayout root containing three
 * ImageViews named qq, weibo and weixin, a RelativeLayout, a title TextView and two plain Views.
 * inflate builds the tree and passes it to bind, which finds the seven children by id. bind throws
 * at the first missing child, or else returns the holder with every field set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class CustomOtherLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  /**
   * Held as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weixin;

  /**
   * Reached only from bind once all seven children were found.
   */
  private CustomOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qq,
      @NonNull RelativeLayout relative, @NonNull TextView title, @NonNull View view,
      @NonNull View view1, @NonNull ImageView weibo, @NonNull ImageView weixin) {
    this.rootView = rootView;
    this.qq = qq;
    this.relative = relative;
    this.title = title;
    this.view = view;
    this.view1 = view1;
    this.weibo = weibo;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below when requested,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checked in a fixed order: if qq and weixin are both missing, the message names qq, the first
    // of seven lookups.
    missingId: {
      id = R.id.qq;
      ImageView qq = (ImageView) rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so view and view1 never fail with a ClassCastException; only their absence
      // stops the bind.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = (ImageView) rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = (ImageView) rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      return new CustomOtherLoginBinding((RelativeLayout) rootView, qq, relative, title, view, view1,
          weibo, weixin);
    }
    // Names the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
