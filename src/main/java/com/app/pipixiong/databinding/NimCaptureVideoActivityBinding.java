/*
 * Binds the video-capture screen layout, which has a record button, a record-time text, a
 * recording indicator image, a camera-switch image and a SurfaceView preview, to typed final
 * fields. inflate builds the views from R.layout.nim_capture_video_activity and passes the root to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimCaptureVideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordTimes;

  @NonNull
  public final ImageView recordingId;

  @NonNull
  public final ImageView switchCameras;

  @NonNull
  public final SurfaceView videoView;

  private NimCaptureVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView recordBtn, @NonNull TextView recordTimes, @NonNull ImageView recordingId,
      @NonNull ImageView switchCameras, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.recordBtn = recordBtn;
    this.recordTimes = recordTimes;
    this.recordingId = recordingId;
    this.switchCameras = switchCameras;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCaptureVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the screen root is inflated on its own and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCaptureVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only supplies layout
    // params, and the addView below does the attaching, so bind always receives the screen root
    // itself. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_capture_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCaptureVideoActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is stored before its findViewById call, so when a break leaves the block, id still
      // names the view that was missing.
      id = R.id.record_btn;
      ImageView recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_times;
      TextView recordTimes = rootView.findViewById(id);
      if (recordTimes == null) {
        break missingId;
      }

      id = R.id.recording_id;
      ImageView recordingId = rootView.findViewById(id);
      if (recordingId == null) {
        break missingId;
      }

      id = R.id.switch_cameras;
      ImageView switchCameras = rootView.findViewById(id);
      if (switchCameras == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The preview must be a SurfaceView or a subclass of it, since findViewById's generic return
      // is assigned to that type, and a mismatch fails with ClassCastException.
      SurfaceView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null, and the cast requires the screen root to
      // be a RelativeLayout.
      return new NimCaptureVideoActivityBinding((RelativeLayout) rootView, recordBtn, recordTimes,
          recordingId, switchCameras, videoView);
    }
    // For example, if record_btn exists but record_times does not, id equals R.id.record_times,
    // and the message reads "Missing required view with ID: " followed by its
    // package:id/record_times name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
