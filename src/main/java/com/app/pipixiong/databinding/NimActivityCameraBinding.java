/*
 * Binds the views of the camera capture screen layout to typed fields, so callers can reach each
 * control without repeated lookups. A caller either uses inflate, which creates the view tree and
 * hands its root to bind, or calls bind directly on a view inflated elsewhere. bind checks twelve
 * child ids in a fixed order and builds an immutable holder only when every one is found.
 * Otherwise it throws, naming the first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.camera.CircleProgressView;

public final class NimActivityCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final ImageView buttonCaptureBg;

  @NonNull
  public final RelativeLayout buttonCaptureWrapper;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView cameraTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * Declared as the custom CircleProgressView, so if the layout puts another view class under
   * R.id.progressView, the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBalanceTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private NimActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull ImageView buttonCaptureBg,
      @NonNull RelativeLayout buttonCaptureWrapper, @NonNull FrameLayout cameraPreview,
      @NonNull TextView cameraTip, @NonNull ImageView ivClose, @NonNull ImageView ivLightOn,
      @NonNull ImageView ivSwitchCamera, @NonNull CircleProgressView progressView,
      @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvBalanceTime) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonCaptureBg = buttonCaptureBg;
    this.buttonCaptureWrapper = buttonCaptureWrapper;
    this.cameraPreview = cameraPreview;
    this.cameraTip = cameraTip;
    this.ivClose = ivClose;
    this.ivLightOn = ivLightOn;
    this.ivSwitchCamera = ivSwitchCamera;
    this.progressView = progressView;
    this.rlTakePhoto = rlTakePhoto;
    this.rlTime = rlTime;
    this.tvBalanceTime = tvBalanceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout parameters
    // suited to that parent without adding the view yet.
    View root = inflater.inflate(R.layout.nim_activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below and skips construction,
    // while id still holds the id that failed. Example: if button_capture is found but
    // button_capture_bg is absent, id equals R.id.button_capture_bg when the break fires.
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = rootView.findViewById(id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_capture_bg;
      ImageView buttonCaptureBg = rootView.findViewById(id);
      if (buttonCaptureBg == null) {
        break missingId;
      }

      id = R.id.button_capture_wrapper;
      RelativeLayout buttonCaptureWrapper = rootView.findViewById(id);
      if (buttonCaptureWrapper == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_tip;
      TextView cameraTip = rootView.findViewById(id);
      if (cameraTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lightOn;
      ImageView ivLightOn = rootView.findViewById(id);
      if (ivLightOn == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_takePhoto;
      RelativeLayout rlTakePhoto = rootView.findViewById(id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_balanceTime;
      TextView tvBalanceTime = rootView.findViewById(id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout, else a ClassCastException is thrown.
      return new NimActivityCameraBinding((RelativeLayout) rootView, buttonCapture, buttonCaptureBg,
          buttonCaptureWrapper, cameraPreview, cameraTip, ivClose, ivLightOn, ivSwitchCamera,
          progressView, rlTakePhoto, rlTime, tvBalanceTime);
    }
    // Turns the failing numeric id into its resource name, so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
