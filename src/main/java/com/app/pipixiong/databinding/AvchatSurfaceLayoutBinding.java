/*
 * Binds a FrameLayout-rooted layout to its seven child views: two image views, two LinearLayouts,
 * a text view, an inner FrameLayout and a plain View. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks the children up in a fixed order and returns a binding
 * only when every one is found. The first lookup that fails ends the search, and a
 * NullPointerException names that view's resource ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class AvchatSurfaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imVideoNarrowCall;

  @NonNull
  public final LinearLayout largeSizePreview;

  @NonNull
  public final TextView notificationLayout;

  @NonNull
  public final LinearLayout smallSizePreview;

  @NonNull
  public final ImageView smallSizePreviewCoverImg;

  @NonNull
  public final FrameLayout smallSizePreviewLayout;

  /**
   * Typed as a plain View, so its lookup succeeds whatever widget class carries the touch_zone ID.
   */
  @NonNull
  public final View touchZone;

  private AvchatSurfaceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imVideoNarrowCall, @NonNull LinearLayout largeSizePreview,
      @NonNull TextView notificationLayout, @NonNull LinearLayout smallSizePreview,
      @NonNull ImageView smallSizePreviewCoverImg, @NonNull FrameLayout smallSizePreviewLayout,
      @NonNull View touchZone) {
    this.rootView = rootView;
    this.imVideoNarrowCall = imVideoNarrowCall;
    this.largeSizePreview = largeSizePreview;
    this.notificationLayout = notificationLayout;
    this.smallSizePreview = smallSizePreview;
    this.smallSizePreviewCoverImg = smallSizePreviewCoverImg;
    this.smallSizePreviewLayout = smallSizePreviewLayout;
    this.touchZone = touchZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avchat_surface_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id on the view
    // that was missing. For example, if small_size_preview is absent, the three earlier lookups
    // succeed, the fourth breaks, and the message names small_size_preview.
    missingId: {
      id = R.id.im_video_narrow_call;
      ImageView imVideoNarrowCall = rootView.findViewById(id);
      if (imVideoNarrowCall == null) {
        break missingId;
      }

      id = R.id.large_size_preview;
      LinearLayout largeSizePreview = rootView.findViewById(id);
      if (largeSizePreview == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      TextView notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = rootView.findViewById(id);
      if (smallSizePreview == null) {
        break missingId;
      }

      id = R.id.smallSizePreviewCoverImg;
      ImageView smallSizePreviewCoverImg = rootView.findViewById(id);
      if (smallSizePreviewCoverImg == null) {
        break missingId;
      }

      id = R.id.small_size_preview_layout;
      FrameLayout smallSizePreviewLayout = rootView.findViewById(id);
      if (smallSizePreviewLayout == null) {
        break missingId;
      }

      id = R.id.touch_zone;
      View touchZone = rootView.findViewById(id);
      if (touchZone == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other class throws
      // ClassCastException rather than the missing-view exception.
      return new AvchatSurfaceLayoutBinding((FrameLayout) rootView, imVideoNarrowCall,
          largeSizePreview, notificationLayout, smallSizePreview, smallSizePreviewCoverImg,
          smallSizePreviewLayout, touchZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
