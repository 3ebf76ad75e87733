/*
 * Wraps a LinearLayout root with no child references, so the binding only offers getRoot. inflate
 * creates the root from R.layout.gift_bearing_view and hands it to bind, which does the cast.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GiftBearingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GiftBearingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBearingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBearingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_bearing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBearingViewBinding bind(@NonNull View rootView) {
    // With no ids to look up, null is the only input rejected here, using the plain message
    // "rootView"; a root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GiftBearingViewBinding((LinearLayout) rootView);
  }
}
