/*
 * Binds a list item layout rooted in an HnUIRoundLinearLayout that holds a Switch and a TextView.
 * Both inflate overloads lead into bind, which looks up each child by id and fails with the
 * resource name of the first one missing, so a binding is only ever built with every field
 * present.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class NotifyListItemBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final Switch sw1;

  @NonNull
  public final TextView tvGame;

  private NotifyListItemBinding(@NonNull HnUIRoundLinearLayout rootView, @NonNull Switch sw1,
      @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.sw1 = sw1;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout's own root;
    // attaching is done separately below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.notify_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sw1;
      Switch sw1 = rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not an
      // HnUIRoundLinearLayout.
      return new NotifyListItemBinding((HnUIRoundLinearLayout) rootView, sw1, tvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
