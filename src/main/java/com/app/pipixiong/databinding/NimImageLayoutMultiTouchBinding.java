/*
 * Wraps the multi-touch image layout, exposing its LinearLayout root and the single
 * MultiTouchZoomableImageView inside it. inflate builds the tree from the layout resource, and
 * bind finds the image view. bind returns a binding, or throws with the id's resource name when
 * the view is absent.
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

public final class NimImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  /**
   * Private; reached only from bind, after the zoomable view is found.
   */
  private NimImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the root itself is returned for binding. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.watch_image_view;
      // The view with this id must be a MultiTouchZoomableImageView or a subclass. Any other type
      // throws ClassCastException on assignment rather than the missing-view exception.
      MultiTouchZoomableImageView watchImageView = rootView.findViewById(id);
      if (watchImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast.
      return new NimImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
