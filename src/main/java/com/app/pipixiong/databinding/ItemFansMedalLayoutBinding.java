/*
 * Inflates the item_fans_medal_layout resource, or wraps a view already inflated from it, and
 * keeps typed references to its LinearLayout root and its tv_coin and tv_name TextViews. Both
 * inflate overloads lead into bind. bind looks up each child by ID and builds the instance through
 * the private constructor, so every field is set once and is never null.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ItemFansMedalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  private ItemFansMedalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can resolve layout parameters, but attachToRoot is false
    // so it returns the item's own root rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_fans_medal_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansMedalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFansMedalLayoutBinding((LinearLayout) rootView, tvCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
