/*
 * Binds the robot message layout: a FrameLayout root holding an included text block, a
 * RobotContentLinearLayout and a TextView. bind checks the three views in order and hands the
 * included block to NimMessageItemTextBinding.bind, so the nested binding is built as part of this
 * one. The first absent view stops the lookup, and its resource name goes into the thrown
 * exception.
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
import com.app.pipixiong.message.uikit.business.session.viewholder.robot.RobotContentLinearLayout;

public final class NimMessageItemRobotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout, so its body TextView is reached as
   * robotIn.nimMessageItemTextBody.
   */
  @NonNull
  public final NimMessageItemTextBinding robotIn;

  @NonNull
  public final RobotContentLinearLayout robotOut;

  @NonNull
  public final TextView tvRobotSessionContinue;

  private NimMessageItemRobotBinding(@NonNull FrameLayout rootView,
      @NonNull NimMessageItemTextBinding robotIn, @NonNull RobotContentLinearLayout robotOut,
      @NonNull TextView tvRobotSessionContinue) {
    this.rootView = rootView;
    this.robotIn = robotIn;
    this.robotOut = robotOut;
    this.tvRobotSessionContinue = tvRobotSessionContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemRobotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.robot_in;
      View robotIn = rootView.findViewById(id);
      if (robotIn == null) {
        break missingId;
      }
      // The nested bind runs before robot_out is checked. It casts the included root to
      // LinearLayout and throws its own exception if the text body is missing, so that failure
      // surfaces before this method's later checks.
      NimMessageItemTextBinding binding_robotIn = NimMessageItemTextBinding.bind(robotIn);

      id = R.id.robot_out;
      RobotContentLinearLayout robotOut = rootView.findViewById(id);
      if (robotOut == null) {
        break missingId;
      }

      id = R.id.tv_robot_session_continue;
      TextView tvRobotSessionContinue = rootView.findViewById(id);
      if (tvRobotSessionContinue == null) {
        break missingId;
      }

      return new NimMessageItemRobotBinding((FrameLayout) rootView, binding_robotIn, robotOut,
          tvRobotSessionContinue);
    }
    // Reached only through a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
