/*
 * Binds the zoom-control image preview layout, whose LinearLayout root holds a
 * MultiTouchZoomableImageView, to an object exposing that image view and the root. inflate creates
 * the tree and passes it to bind, which searches for one id and throws naming R.id.imageView when
 * it is missing.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimPreviewImageLayoutZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView imageView;

  @NonNull
  public final LinearLayout mailViewContentLayout;

  private NimPreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView imageView,
      @NonNull LinearLayout mailViewContentLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mailViewContentLayout = mailViewContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for the root's layout params but
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The only id searched; there is no second lookup that could change id before a break.
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as mailViewContentLayout, so the two fields hold one object and no check
      // is needed for it.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new NimPreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
