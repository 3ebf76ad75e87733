/*
 * Binds the read-receipt layout, which is a single TextView, so the root and textViewAlreadyRead
 * are the same view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimReadReciptLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAlreadyRead;

  private NimReadReciptLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAlreadyRead) {
    this.rootView = rootView;
    this.textViewAlreadyRead = textViewAlreadyRead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached to only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_read_recipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimReadReciptLayoutBinding bind(@NonNull View rootView) {
    // No findViewById is made, so this null test takes the place of the missing-id path other
    // bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast; a layout whose top element is not a TextView throws
    // ClassCastException here.
    TextView textViewAlreadyRead = (TextView) rootView;

    return new NimReadReciptLayoutBinding((TextView) rootView, textViewAlreadyRead);
  }
}
