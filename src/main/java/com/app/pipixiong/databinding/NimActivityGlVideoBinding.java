/*
 * Binds the video preview screen layout to typed fields: back, confirm and retake image views
 * around a GLVideoPlaceholder. inflate creates the view tree and passes its root to bind. bind
 * looks up four child ids in order and constructs the holder only if all are present, otherwise
 * throwing with the name of the first missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.video.GLVideoPlaceholder;

public final class NimActivityGlVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView confirm;

  /**
   * Declared as GLVideoPlaceholder, so a different view class under R.id.placeholder fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final GLVideoPlaceholder placeholder;

  @NonNull
  public final ImageView retake;

  private NimActivityGlVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView confirm, @NonNull GLVideoPlaceholder placeholder,
      @NonNull ImageView retake) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirm = confirm;
    this.placeholder = placeholder;
    this.retake = retake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below if requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_gl_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityGlVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the absent view's id, which the code after the block converts to a
    // resource name.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.placeholder;
      GLVideoPlaceholder placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.retake;
      ImageView retake = rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NimActivityGlVideoBinding((FrameLayout) rootView, btnBack, confirm, placeholder,
          retake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
