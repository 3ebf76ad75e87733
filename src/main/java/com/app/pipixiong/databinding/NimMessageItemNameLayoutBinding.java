/*
 * Binds the nim_message_item_name_layout resource, whose root is a single TextView, so the binding
 * holds that view twice, as rootView and as textViewName. inflate creates the view and optionally
 * attaches it, and bind does no id lookup at all.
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

import java.util.Objects;

public final class NimMessageItemNameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewName;

  private NimMessageItemNameLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself rather than parent, so bind
    // receives the view it must cast.
    View root = inflater.inflate(R.layout.nim_message_item_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemNameLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, the checks are only this one, which throws NullPointerException with
    // the message "rootView", and the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // The name view is the root itself, so any view that is not a TextView throws
    // ClassCastException here.
    TextView textViewName = (TextView) rootView;
    return new NimMessageItemNameLayoutBinding((TextView) rootView, textViewName);
  }
}
