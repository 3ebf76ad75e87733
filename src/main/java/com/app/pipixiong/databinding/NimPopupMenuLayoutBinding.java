/*
 * Binds the nim_popup_menu_layout tree: a RelativeLayout root with one PopupMenuListView. It has
 * the same shape as NimPopupMenuBlackLayoutBinding and looks up the same popmenu_listview ID, but
 * it inflates a different layout resource.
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

public final class NimPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nim_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child checked, so the missing-ID path can only name popmenu_listview.
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = rootView.findViewById(id);
      if (popmenuListview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new NimPopupMenuLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
