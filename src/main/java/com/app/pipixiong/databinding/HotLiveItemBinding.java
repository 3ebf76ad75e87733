/*
 * Exposes the hot_live_item layout through a LinearLayout root and seven typed children: an image
 * view of each kind, four TextViews and a nested LinearLayout. Callers go through inflate, which
 * inflates and then calls bind, or call bind on an existing tree. bind resolves the children one
 * at a time in declaration order and constructs the binding only after the last one is found. The
 * first absent id is turned into a NullPointerException with its resource name.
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
import com.app.widget.misc.RatioRoundImageView;

public final class HotLiveItemBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, the root here is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView ivGridImage;

  @NonNull
  public final ImageView ivGridTypeImageview;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Typed LinearLayout. findViewById's generic result is cast on assignment in bind, so an id
   * declared on a view of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvRoomTypeLayout;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private HotLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRoundImageView ivGridImage, @NonNull ImageView ivGridTypeImageview,
      @NonNull TextView tvHot, @NonNull TextView tvNickname, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomType, @NonNull LinearLayout tvRoomTypeLayout) {
    this.rootView = rootView;
    this.ivGridImage = ivGridImage;
    this.ivGridTypeImageview = ivGridTypeImageview;
    this.tvHot = tvHot;
    this.tvNickname = tvNickname;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeLayout = tvRoomTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the root to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root rather than the parent. The parent, if
    // any, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.hot_live_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLiveItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for the report: if tv_nickname and tv_room_type_layout are both absent, the
    // break happens at tv_nickname and only that name appears in the message.
    missingId: {
      id = R.id.iv_grid_image;
      RatioRoundImageView ivGridImage = rootView.findViewById(id);
      if (ivGridImage == null) {
        break missingId;
      }

      id = R.id.iv_grid_type_imageview;
      ImageView ivGridTypeImageview = rootView.findViewById(id);
      if (ivGridTypeImageview == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_type_layout;
      LinearLayout tvRoomTypeLayout = rootView.findViewById(id);
      if (tvRoomTypeLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new HotLiveItemBinding((LinearLayout) rootView, ivGridImage, ivGridTypeImageview,
          tvHot, tvNickname, tvRoomName, tvRoomType, tvRoomTypeLayout);
    }
    // id is whatever was assigned just before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
