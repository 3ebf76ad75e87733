/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and the one
 * view field refers to the root.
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

public final class GodPjItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private GodPjItemBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GodPjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodPjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.god_pj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodPjItemBinding bind(@NonNull View rootView) {
    // No id lookup happens, so null is the only input rejected with a message; a root that is not
    // a TextView fails at the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is passed twice, so tagTv and getRoot() return one and the same TextView.
    return new GodPjItemBinding((TextView) rootView, (TextView) rootView);
  }
}
