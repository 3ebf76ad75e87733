/*
 * Binds an image list cell layout to typed fields: a FrameLayout root holding one RatioImage
 * thumbnail. inflate creates the cell and passes it to bind. bind returns a holder when iv_thumb
 * is present and otherwise throws, naming that id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the custom RatioImage, so a different view class under R.id.iv_thumb fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RatioImage ivThumb;

  private NimAdapterImageListCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImage ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_image_list_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean iv_thumb is missing.
    missingId: {
      id = R.id.iv_thumb;
      RatioImage ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NimAdapterImageListCameraBinding((FrameLayout) rootView, ivThumb);
    }
    // Resolves R.id.iv_thumb to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
