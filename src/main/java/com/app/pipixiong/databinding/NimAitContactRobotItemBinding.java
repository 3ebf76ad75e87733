/*
 * Binds the robot-contact row layout to typed fields. The two-argument-less inflate path ends in
 * the three-argument inflate, which builds the row from R.layout.nim_ait_contact_robot_item and
 * passes its root to bind. bind finds the header image and the name text by id and keeps them with
 * the root in final fields, or throws if either one is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactRobotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final TextView textViewName;

  private NimAitContactRobotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imageViewHeader, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the row, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the row itself rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done separately, and when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_ait_contact_robot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactRobotItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewHeader;
      HeadImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root raises
      // ClassCastException here, after both lookups have passed.
      return new NimAitContactRobotItemBinding((RelativeLayout) rootView, imageViewHeader,
          textViewName);
    }
    // Reached only through a break, with id holding the first id not found. For example, if the
    // header is found but the name is not, the message ends with the resource name of
    // R.id.textViewName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
