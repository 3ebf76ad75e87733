/*
 * Binds the dialog_onekey_sex layout: a RelativeLayout root holding an ImageView, a TagFlowLayout,
 * a divider view, a name label, a Switch and a tvMatch text view. inflate builds the layout and
 * defers to bind, which checks all six children in order and throws NullPointerException naming
 * the first missing id. Unlike the gangup bindings it has no rlall field, so the root is reachable
 * only through getRoot.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogOnekeySexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final Switch sw1;

  @NonNull
  public final TextView tvMatch;

  private DialogOnekeySexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TagFlowLayout flowlayout, @NonNull View line, @NonNull TextView name,
      @NonNull Switch sw1, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.close = close;
    this.flowlayout = flowlayout;
    this.line = line;
    this.name = name;
    this.sw1 = sw1;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnekeySexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnekeySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root even when attachToParent is true.
    // In that case addView relies on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_onekey_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnekeySexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records id first so the shared error path names the view that failed. If close
    // and sw1 are both absent, close is reported because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sw1;
      Switch sw1 = rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogOnekeySexBinding((RelativeLayout) rootView, close, flowlayout, line, name,
          sw1, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
