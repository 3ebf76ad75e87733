/*
 * Binds the sendorder_item row. It has a LinearLayout root with a grid-type image, a rounded
 * picture, nickname and room-name texts, a type layout and a type text. Both inflate overloads
 * pass the tree to bind, which resolves the six children in declaration order and records each id
 * before its lookup. When all six are found, the holder is created with them. Otherwise the first
 * missing one is named in a NullPointerException and nothing is returned.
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
import com.app.widget.roundedimageview.RoundedImageView;

public final class SendorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGridTypeImageview;

  @NonNull
  public final RoundedImageView sendorderItemImageview;

  @NonNull
  public final TextView sendorderItemNickname;

  @NonNull
  public final TextView sendorderItemRoomname;

  @NonNull
  public final LinearLayout sendorderItemTypeLayout;

  @NonNull
  public final TextView sendorderItemTypeTextview;

  private SendorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGridTypeImageview, @NonNull RoundedImageView sendorderItemImageview,
      @NonNull TextView sendorderItemNickname, @NonNull TextView sendorderItemRoomname,
      @NonNull LinearLayout sendorderItemTypeLayout,
      @NonNull TextView sendorderItemTypeTextview) {
    this.rootView = rootView;
    this.ivGridTypeImageview = ivGridTypeImageview;
    this.sendorderItemImageview = sendorderItemImageview;
    this.sendorderItemNickname = sendorderItemNickname;
    this.sendorderItemRoomname = sendorderItemRoomname;
    this.sendorderItemTypeLayout = sendorderItemTypeLayout;
    this.sendorderItemTypeTextview = sendorderItemTypeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the row's root; the parent, when given, only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.sendorder_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendorderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_grid_type_imageview;
      ImageView ivGridTypeImageview = rootView.findViewById(id);
      if (ivGridTypeImageview == null) {
        break missingId;
      }

      id = R.id.sendorder_item_imageview;
      // The view under this id is cast to RoundedImageView on assignment. A different view type
      // throws ClassCastException rather than the missing-view error.
      RoundedImageView sendorderItemImageview = rootView.findViewById(id);
      if (sendorderItemImageview == null) {
        break missingId;
      }

      id = R.id.sendorder_item_nickname;
      TextView sendorderItemNickname = rootView.findViewById(id);
      if (sendorderItemNickname == null) {
        break missingId;
      }

      id = R.id.sendorder_item_roomname;
      TextView sendorderItemRoomname = rootView.findViewById(id);
      if (sendorderItemRoomname == null) {
        break missingId;
      }

      id = R.id.sendorder_item_type_layout;
      // Found anywhere in the subtree, not only among the root's direct children.
      LinearLayout sendorderItemTypeLayout = rootView.findViewById(id);
      if (sendorderItemTypeLayout == null) {
        break missingId;
      }

      id = R.id.sendorder_item_type_textview;
      TextView sendorderItemTypeTextview = rootView.findViewById(id);
      if (sendorderItemTypeTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails with ClassCastException.
      return new SendorderItemBinding((LinearLayout) rootView, ivGridTypeImageview,
          sendorderItemImageview, sendorderItemNickname, sendorderItemRoomname,
          sendorderItemTypeLayout, sendorderItemTypeTextview);
    }
    // If the first four ids are found and sendorder_item_type_layout is absent, id holds that id
    // and the message names it. In that case sendorder_item_type_textview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
