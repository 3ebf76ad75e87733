/*
 * Binds the robot link layout: a FrameLayout root, also exposed as fmRobotLink, holding a
 * LinearLayout content view. bind casts the root first and then looks up only the content view,
 * throwing with its resource name if it is absent.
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

public final class NimMessageRobotLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot; the layout's root carries this id, so bind takes it by cast instead of
   * by lookup.
   */
  @NonNull
  public final FrameLayout fmRobotLink;

  @NonNull
  public final LinearLayout robotContentView;

  private NimMessageRobotLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmRobotLink, @NonNull LinearLayout robotContentView) {
    this.rootView = rootView;
    this.fmRobotLink = fmRobotLink;
    this.robotContentView = robotContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent is used for addView below and so must
    // be non-null.
    View root = inflater.inflate(R.layout.nim_message_robot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotLinkBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a wrong root type fails with ClassCastException ahead of the
    // missing-view check.
    FrameLayout fmRobotLink = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.robot_content_view;
      LinearLayout robotContentView = rootView.findViewById(id);
      if (robotContentView == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as fmRobotLink.
      return new NimMessageRobotLinkBinding((FrameLayout) rootView, fmRobotLink, robotContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
