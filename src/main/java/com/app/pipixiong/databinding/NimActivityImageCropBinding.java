/*
 * Binds the image crop screen layout to typed fields: a LinearLayout root holding a
 * GlideCropImageView and a loading ProgressBar. inflate hands the new root to bind. bind requires
 * both child ids and throws, naming the first one absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.GlideCropImageView;

public final class NimActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideCropImageView cvCropImage;

  @NonNull
  public final ProgressBar pbLoading;

  private NimActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull GlideCropImageView cvCropImage, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.cvCropImage = cvCropImage;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The crop view is checked before the progress bar, so if both are missing only cv_crop_image
    // is reported.
    missingId: {
      id = R.id.cv_crop_image;
      GlideCropImageView cvCropImage = rootView.findViewById(id);
      if (cvCropImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NimActivityImageCropBinding((LinearLayout) rootView, cvCropImage, pbLoading);
    }
    // Resolves the id of the lookup that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
