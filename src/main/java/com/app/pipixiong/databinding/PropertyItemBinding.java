/*
 * Binds the property_item layout, a LinearLayout row with a name text and a value text. Both
 * inflate overloads end in bind, which looks up tv_name and then tv_val and fails on the first one
 * that is absent.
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

public final class PropertyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVal;

  private PropertyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the row itself, not the parent.
    View root = inflater.inflate(R.layout.property_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // Both children were found, but the cast still fails with ClassCastException if the root is
      // not a LinearLayout.
      return new PropertyItemBinding((LinearLayout) rootView, tvName, tvVal);
    }
    // Lookups run in order, so when both ids are absent the message names tv_name, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
