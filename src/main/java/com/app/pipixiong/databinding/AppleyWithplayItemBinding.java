/*
 * Binds the appley_withplay_item layout, a RelativeLayout root with one ImageView and two
 * TextViews. Each inflate overload produces the view tree and hands it to bind. bind resolves the
 * three children by id, or throws naming the first one missing, and the returned object only
 * exposes those references.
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

public final class AppleyWithplayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has confirmed that each view is present.
   */
  private AppleyWithplayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppleyWithplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppleyWithplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back directly; the optional attach to
    // parent is done separately on the next lines.
    View root = inflater.inflate(R.layout.appley_withplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppleyWithplayItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is picture, name, status; the first null ends the block with id still set
    // to that view's id.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root type and throws ClassCastException for
      // any other root.
      return new AppleyWithplayItemBinding((RelativeLayout) rootView, ivPic, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
