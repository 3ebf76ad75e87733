/*
 * Binds room_float_view_layout, whose root RelativeLayout is also exposed as layRoot, so no child
 * lookup can fail.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class RoomFloatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, the inflated RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layRoot;

  private RoomFloatViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layRoot) {
    this.rootView = rootView;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_float_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFloatViewLayoutBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layRoot is the root itself, not a child found by id, which is why bind has no missing-view
    // branch.
    RelativeLayout layRoot = (RelativeLayout) rootView;

    // Fails with ClassCastException if the layout's root is not a RelativeLayout.
    return new RoomFloatViewLayoutBinding((RelativeLayout) rootView, layRoot);
  }
}
