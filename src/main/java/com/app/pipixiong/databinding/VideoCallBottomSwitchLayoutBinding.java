/*
 * Binds the child views of the video_call_bottom_switch_layout layout: one Button, two ImageViews
 * and three LinearLayouts under a LinearLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the six views in a fixed order and constructs the binding only
 * when all are present. A missing view ends in a NullPointerException that names the first absent
 * ID, so a layout change that drops one of these IDs is caught when the binding is created.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class VideoCallBottomSwitchLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button avchatVideoLogout;

  @NonNull
  public final LinearLayout llAvchatVideoControlTop;

  @NonNull
  public final ImageView videoSwitchAudioImage;

  @NonNull
  public final LinearLayout videoSwitchAudioLayout;

  @NonNull
  public final ImageView videoSwitchCameraImage;

  @NonNull
  public final LinearLayout videoSwitchCameraLayout;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private VideoCallBottomSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button avchatVideoLogout, @NonNull LinearLayout llAvchatVideoControlTop,
      @NonNull ImageView videoSwitchAudioImage, @NonNull LinearLayout videoSwitchAudioLayout,
      @NonNull ImageView videoSwitchCameraImage, @NonNull LinearLayout videoSwitchCameraLayout) {
    this.rootView = rootView;
    this.avchatVideoLogout = avchatVideoLogout;
    this.llAvchatVideoControlTop = llAvchatVideoControlTop;
    this.videoSwitchAudioImage = videoSwitchAudioImage;
    this.videoSwitchAudioLayout = videoSwitchAudioLayout;
    this.videoSwitchCameraImage = videoSwitchCameraImage;
    this.videoSwitchCameraLayout = videoSwitchCameraLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attach stays false so the return value
    // is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.video_call_bottom_switch_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path after the block knows which view was
    // missing.
    int id;
    // A failed lookup breaks out to the throw below; the return inside the block is reached only
    // if all six views resolve.
    missingId: {
      id = R.id.avchat_video_logout;
      Button avchatVideoLogout = rootView.findViewById(id);
      if (avchatVideoLogout == null) {
        break missingId;
      }

      id = R.id.ll_avchat_video_control_top;
      LinearLayout llAvchatVideoControlTop = rootView.findViewById(id);
      if (llAvchatVideoControlTop == null) {
        break missingId;
      }

      // Example: if avchat_video_logout and ll_avchat_video_control_top resolve but
      // video_switch_audio_image does not, id is R.id.video_switch_audio_image at the break. The
      // three later lookups are skipped, and the message names video_switch_audio_image.
      id = R.id.video_switch_audio_image;
      ImageView videoSwitchAudioImage = rootView.findViewById(id);
      if (videoSwitchAudioImage == null) {
        break missingId;
      }

      id = R.id.video_switch_audio_layout;
      LinearLayout videoSwitchAudioLayout = rootView.findViewById(id);
      if (videoSwitchAudioLayout == null) {
        break missingId;
      }

      id = R.id.video_switch_camera_image;
      ImageView videoSwitchCameraImage = rootView.findViewById(id);
      if (videoSwitchCameraImage == null) {
        break missingId;
      }

      id = R.id.video_switch_camera_layout;
      LinearLayout videoSwitchCameraLayout = rootView.findViewById(id);
      if (videoSwitchCameraLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails only after every child
      // lookup has passed.
      return new VideoCallBottomSwitchLayoutBinding((LinearLayout) rootView, avchatVideoLogout,
          llAvchatVideoControlTop, videoSwitchAudioImage, videoSwitchAudioLayout,
          videoSwitchCameraImage, videoSwitchCameraLayout);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
