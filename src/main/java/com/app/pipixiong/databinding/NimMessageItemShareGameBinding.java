/*
 * Binds a card layout whose root is an HnUIRoundRelativeLayout holding a RoundedImageView icon and
 * four TextViews: name, description, accept and refuse. bind looks up each child by id in a fixed
 * order and reuses the root as layRoot. It either returns a fully populated binding or throws
 * naming the first missing view. Callers read the public fields after an inflate overload or bind
 * has run.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class NimMessageItemShareGameBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Same object as the root returned by getRoot, since the layout's root itself carries this id.
   */
  @NonNull
  public final HnUIRoundRelativeLayout layRoot;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  private NimMessageItemShareGameBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull HnUIRoundRelativeLayout layRoot,
      @NonNull TextView tvAccept, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layRoot = layRoot;
    this.tvAccept = tvAccept;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_share_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemShareGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is needed for layRoot: the root is cast directly. A root of another type
      // therefore throws ClassCastException rather than the missing-view exception.
      HnUIRoundRelativeLayout layRoot = (HnUIRoundRelativeLayout) rootView;

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // layRoot is passed twice, once as the root and once as its named field.
      return new NimMessageItemShareGameBinding(layRoot, ivIcon, layRoot, tvAccept, tvDes, tvName,
          tvRefuse);
    }
    // Example: if tv_des is absent, id was last set to R.id.tv_des, so its resource name is what
    // the message reports. In that case tv_name and tv_refuse are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
