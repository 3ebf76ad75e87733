/*
 * Binds a layout whose root is itself a single TextView, exposing it both as the root and as
 * tagTv. bind checks only that the view is non-null and then casts it; both inflate overloads end
 * there.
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

public final class ChooseTagWeekItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView tagTv;

  private ChooseTagWeekItemBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTagWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTagWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, a non-null parent
    // is needed for the addView below.
    View root = inflater.inflate(R.layout.choose_tag_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTagWeekItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made, so there is no missing-ID case; a root that is not a TextView throws
    // ClassCastException.
    TextView tagTv = (TextView) rootView;

    return new ChooseTagWeekItemBinding((TextView) rootView, tagTv);
  }
}
