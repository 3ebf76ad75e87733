/*
 * Exposes the single TextView, textViewTime, of the nim_time_text_view_layout layout, via inflate
 * or bind on an existing view.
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

public final class NimTimeTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTime;

  private NimTimeTextViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTimeTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTimeTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attachment happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_time_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTimeTextViewLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, bind checks it directly instead of using a labelled block, and
    // reuses the constant ID for the error message.
    TextView textViewTime = rootView.findViewById(R.id.textViewTime);
    if (textViewTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new NimTimeTextViewLayoutBinding((LinearLayout) rootView, textViewTime);
  }
}
