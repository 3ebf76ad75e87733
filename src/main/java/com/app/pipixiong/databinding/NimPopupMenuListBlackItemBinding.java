/*
 * Binds one nim_popup_menu_list_black_item row, a RelativeLayout root with an icon and a title.
 * Each inflate overload builds the tree and calls bind, which finds the icon and then the title by
 * ID. The binding is constructed only when both are present.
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

public final class NimPopupMenuListBlackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuTitle;

  private NimPopupMenuListBlackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuTitle) {
    this.rootView = rootView;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuTitle = popupMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so attaching depends on addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if the icon exists but the title does not, the error
      // names popup_menu_title.
      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = rootView.findViewById(id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_title;
      TextView popupMenuTitle = rootView.findViewById(id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      // The cast requires the item's top view to be a RelativeLayout.
      return new NimPopupMenuListBlackItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    // Reached only after a break; getResourceName gives the full name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
