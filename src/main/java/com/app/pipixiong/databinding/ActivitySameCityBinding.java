/*
 * Binds the same-city layout, a LinearLayout root holding one FrameLayout, to typed fields. The
 * inflate methods inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind returns a binding only if the FrameLayout with ID fragment_container
 * is present, and otherwise throws with that ID's resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivitySameCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySameCityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens separately, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The only required lookup; since findViewById also matches the root itself, a root carrying
      // this ID would also pass the null check, but only if it were a FrameLayout.
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivitySameCityBinding((LinearLayout) rootView, fragmentContainer);
    }
    // This line is reached only when fragment_container was not found, so the message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
