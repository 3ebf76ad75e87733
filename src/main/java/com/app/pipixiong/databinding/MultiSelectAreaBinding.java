/*
 * Holds typed references to the multi_select_area layout: its LinearLayout root, the btn_sure
 * TextView and the rv RecyclerView. inflate inflates the layout and passes its root to bind. bind
 * looks up btn_sure, then rv, and either builds the holder or throws a NullPointerException naming
 * the first id not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class MultiSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView rv;

  private MultiSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. The optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new MultiSelectAreaBinding((LinearLayout) rootView, btnSure, rv);
    }
    // If btn_sure is missing, rv is never searched and the message reports btn_sure. If both are
    // found but the root is not a LinearLayout, the cast in the return throws ClassCastException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
