/*
 * Wraps the popup-menu list item layout, a RelativeLayout holding an icon ImageView and a title
 * TextView, in an object whose public final fields reach those views directly. Both inflate
 * overloads end in bind, which looks up each child by id in turn and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class NimPopupMenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuTitle;

  private NimPopupMenuListItemBinding(@NonNull RelativeLayout rootView,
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
  public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the item root rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed. For
    // example, if the icon is found but the title is not, id is R.id.popup_menu_title at the
    // break.
    missingId: {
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

      // The cast needs the layout's top element to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new NimPopupMenuListItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
