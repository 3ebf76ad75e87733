/*
 * Binds the gangup_recommend_tag_item resource, whose root is a single TextView. Both fields refer
 * to that one view. bind does no id lookups, so its only failures are a null root or a root that
 * is not a TextView.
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

public final class GangupRecommendTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final TextView tagTv;

  private GangupRecommendTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GangupRecommendTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GangupRecommendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the TextView itself for bind. A non-null parent still lends its layout
    // params.
    View root = inflater.inflate(R.layout.gangup_recommend_tag_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GangupRecommendTagItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only null handling, and it reports the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tagTv = (TextView) rootView;

    return new GangupRecommendTagItemBinding((TextView) rootView, tagTv);
  }
}
