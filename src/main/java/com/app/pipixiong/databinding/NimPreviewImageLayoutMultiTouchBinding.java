/*
 * Binds the multi-touch image preview layout, a LinearLayout root holding a
 * MultiTouchZoomableImageView, to an object exposing that image view and the root. inflate builds
 * the view tree and hands it to bind, which makes one id lookup and throws a NullPointerException
 * naming R.id.imageView if it is absent.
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

public final class NimPreviewImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView imageView;

  @NonNull
  public final LinearLayout mailViewContentLayout;

  private NimPreviewImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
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
  public static NimPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens in the next
    // step, so root is always the inflated layout and not parent.
    View root = inflater.inflate(R.layout.nim_preview_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Not looked up: mailViewContentLayout is the root itself, so it and getRoot() return the
      // same LinearLayout object.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      // The cast needs the layout's top element to be a LinearLayout.
      return new NimPreviewImageLayoutMultiTouchBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    // Only one lookup comes before this point, so a failure here always reports the imageView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
