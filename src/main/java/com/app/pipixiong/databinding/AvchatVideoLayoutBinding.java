/*
 * Binds a RelativeLayout-rooted screen made of four embedded sections: bottom, middle, permission
 * and top. For each section, bind finds the embedded root by ID as a plain View and passes it to
 * that section's own binding class. The nested binding objects are stored in place of raw views.
 * Sections are bound in the order bottom, middle, permission, top, and the first failure at any
 * level stops the process.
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

public final class AvchatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoCallBottomSwitchLayoutBinding avchatVideoBottomControl;

  @NonNull
  public final AvchatVideoCenterLayoutBinding avchatVideoMiddleControl;

  @NonNull
  public final AvchatVideoPermissionLayoutBinding avchatVideoPermissionControl;

  @NonNull
  public final VideoSwitchAudioLayoutBinding avchatVideoTopControl;

  private AvchatVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoCallBottomSwitchLayoutBinding avchatVideoBottomControl,
      @NonNull AvchatVideoCenterLayoutBinding avchatVideoMiddleControl,
      @NonNull AvchatVideoPermissionLayoutBinding avchatVideoPermissionControl,
      @NonNull VideoSwitchAudioLayoutBinding avchatVideoTopControl) {
    this.rootView = rootView;
    this.avchatVideoBottomControl = avchatVideoBottomControl;
    this.avchatVideoMiddleControl = avchatVideoMiddleControl;
    this.avchatVideoPermissionControl = avchatVideoPermissionControl;
    this.avchatVideoTopControl = avchatVideoTopControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avchat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id covers only the four section roots; a break here means a section root is absent, and the
    // exception names that section's ID.
    missingId: {
      id = R.id.avchat_video_bottom_control;
      View avchatVideoBottomControl = rootView.findViewById(id);
      if (avchatVideoBottomControl == null) {
        break missingId;
      }
      // Each section is bound right after it is found. A failure inside a section therefore throws
      // before later sections are looked up, and that message names a view from inside the section
      // rather than one of the four IDs here.
      VideoCallBottomSwitchLayoutBinding binding_avchatVideoBottomControl = VideoCallBottomSwitchLayoutBinding.bind(avchatVideoBottomControl);

      id = R.id.avchat_video_middle_control;
      View avchatVideoMiddleControl = rootView.findViewById(id);
      if (avchatVideoMiddleControl == null) {
        break missingId;
      }
      // Binding the middle section goes one level deeper still, because that binding in turn binds
      // its own embedded refuse/receive section.
      AvchatVideoCenterLayoutBinding binding_avchatVideoMiddleControl = AvchatVideoCenterLayoutBinding.bind(avchatVideoMiddleControl);

      id = R.id.avchat_video_permission_control;
      View avchatVideoPermissionControl = rootView.findViewById(id);
      if (avchatVideoPermissionControl == null) {
        break missingId;
      }
      // This section's bind only casts its root to LinearLayout, so the only way it can fail is a
      // root of the wrong class.
      AvchatVideoPermissionLayoutBinding binding_avchatVideoPermissionControl = AvchatVideoPermissionLayoutBinding.bind(avchatVideoPermissionControl);

      id = R.id.avchat_video_top_control;
      View avchatVideoTopControl = rootView.findViewById(id);
      if (avchatVideoTopControl == null) {
        break missingId;
      }
      VideoSwitchAudioLayoutBinding binding_avchatVideoTopControl = VideoSwitchAudioLayoutBinding.bind(avchatVideoTopControl);

      // The root is cast to RelativeLayout; a view of another class throws ClassCastException.
      return new AvchatVideoLayoutBinding((RelativeLayout) rootView,
          binding_avchatVideoBottomControl, binding_avchatVideoMiddleControl,
          binding_avchatVideoPermissionControl, binding_avchatVideoTopControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
