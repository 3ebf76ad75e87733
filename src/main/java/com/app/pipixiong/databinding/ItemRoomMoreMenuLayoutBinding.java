/*
 * Binds a room more-menu item from item_room_more_menu_layout, exposing its ivMenu image and
 * tvMenu text as final fields that bind fills after either inflate overload builds the tree.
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

public final class ItemRoomMoreMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  private ItemRoomMoreMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMoreMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root. A true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_room_more_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMoreMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id that was not found, for example tv_menu when iv_menu was
    // present.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRoomMoreMenuLayoutBinding((LinearLayout) rootView, ivMenu, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
