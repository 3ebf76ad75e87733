/*
 * Inflates item_indicator_layout, or wraps an existing copy, and holds its LinearLayout root with
 * iv_state, tv_state and two plain View fields, view_left_line and view_right_line. Both inflate
 * overloads reach bind, which looks up the four IDs in that order and throws for the first one
 * absent. The two line fields are typed as View, so any view type under those IDs is accepted.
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

public final class ItemIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private ItemIndicatorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvState, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view. The parent, if given, only
    // supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.item_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      // This lookup is declared as View, so it can fail only when the view is absent, never on its
      // type.
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      return new ItemIndicatorLayoutBinding((LinearLayout) rootView, ivState, tvState,
          viewLeftLine, viewRightLine);
    }
    // For a layout with iv_state and tv_state but no view_left_line, id is R.id.view_left_line
    // here and view_right_line is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
