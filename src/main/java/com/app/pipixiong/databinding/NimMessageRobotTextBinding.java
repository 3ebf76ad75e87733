/*
 * Binds the robot text layout, a FrameLayout root holding one TextView. The inflate overloads
 * create the tree and pass its root to bind. bind finds the TextView or throws
 * NullPointerException naming the missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageRobotTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRobotText;

  private NimMessageRobotTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRobotText) {
    this.rootView = rootView;
    this.tvRobotText = tvRobotText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true the root is added
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.nim_message_robot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_robot_text;
      TextView tvRobotText = rootView.findViewById(id);
      if (tvRobotText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the TextView has already been found by this point.
      return new NimMessageRobotTextBinding((FrameLayout) rootView, tvRobotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
