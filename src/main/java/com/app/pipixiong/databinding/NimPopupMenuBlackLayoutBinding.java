/*
 * Binds the nim_popup_menu_black_layout tree, a RelativeLayout root around a PopupMenuListView.
 * Inflation and binding form one path: inflate the layout, then require the list view by ID or
 * throw.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.popupmenu.PopupMenuListView;

public final class NimPopupMenuBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuBlackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuListView popmenuListview) {
    this.rootView = rootView;
    this.popmenuListview = popmenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent is available to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a true attachToParent relies on addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_popup_menu_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole lookup, so a missing view always reports popmenu_listview.
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = rootView.findViewById(id);
      if (popmenuListview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NimPopupMenuBlackLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
