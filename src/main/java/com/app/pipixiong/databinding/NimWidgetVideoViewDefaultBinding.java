/*
 * Binds the nim_widget_video_view_default layout's children inside a caller-supplied parent. The
 * parent, not an inflated root, becomes the binding's root. There is a single inflate method,
 * which requires a parent, attaches the layout's views to it and then calls bind on that parent.
 * bind finds eight children by ID anywhere under the given view and throws, naming the first one
 * missing. On success the cover, icon, text, indicator, mask, pause and texture views are fixed in
 * the binding.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.video.GLVideoView;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.GLBusyIndicatorView;

public final class NimWidgetVideoViewDefaultBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because the root is whatever parent the caller
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetVideoViewCover;

  @NonNull
  public final TextView widgetVideoViewFull;

  @NonNull
  public final ImageView widgetVideoViewIcon;

  @NonNull
  public final GLBusyIndicatorView widgetVideoViewIndicator;

  /**
   * Mask and pause are typed as plain View, so callers needing a more specific type must cast
   * them.
   */
  @NonNull
  public final View widgetVideoViewMask;

  @NonNull
  public final View widgetVideoViewPause;

  @NonNull
  public final GLVideoView widgetVideoViewTexture;

  @NonNull
  public final TextView widgetVideoViewTime;

  private NimWidgetVideoViewDefaultBinding(@NonNull View rootView,
      @NonNull ImageView widgetVideoViewCover, @NonNull TextView widgetVideoViewFull,
      @NonNull ImageView widgetVideoViewIcon, @NonNull GLBusyIndicatorView widgetVideoViewIndicator,
      @NonNull View widgetVideoViewMask, @NonNull View widgetVideoViewPause,
      @NonNull GLVideoView widgetVideoViewTexture, @NonNull TextView widgetVideoViewTime) {
    this.rootView = rootView;
    this.widgetVideoViewCover = widgetVideoViewCover;
    this.widgetVideoViewFull = widgetVideoViewFull;
    this.widgetVideoViewIcon = widgetVideoViewIcon;
    this.widgetVideoViewIndicator = widgetVideoViewIndicator;
    this.widgetVideoViewMask = widgetVideoViewMask;
    this.widgetVideoViewPause = widgetVideoViewPause;
    this.widgetVideoViewTexture = widgetVideoViewTexture;
    this.widgetVideoViewTime = widgetVideoViewTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWidgetVideoViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, because the views are added straight into parent and
    // parent then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated hierarchy to parent. That is why there is no
    // attachToParent flag and no overload without a parent.
    inflater.inflate(R.layout.nim_widget_video_view_default, parent);
    // bind searches from parent, so it also sees any views parent already had. If the layout is
    // inflated into the same parent twice, findViewById returns whichever match it reaches first.
    return bind(parent);
  }

  @NonNull
  public static NimWidgetVideoViewDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, from widget_video_view_cover to
    // widget_video_view_time, and the first null leaves id on that entry.
    missingId: {
      id = R.id.widget_video_view_cover;
      ImageView widgetVideoViewCover = rootView.findViewById(id);
      if (widgetVideoViewCover == null) {
        break missingId;
      }

      id = R.id.widget_video_view_full;
      TextView widgetVideoViewFull = rootView.findViewById(id);
      if (widgetVideoViewFull == null) {
        break missingId;
      }

      id = R.id.widget_video_view_icon;
      ImageView widgetVideoViewIcon = rootView.findViewById(id);
      if (widgetVideoViewIcon == null) {
        break missingId;
      }

      id = R.id.widget_video_view_indicator;
      GLBusyIndicatorView widgetVideoViewIndicator = rootView.findViewById(id);
      if (widgetVideoViewIndicator == null) {
        break missingId;
      }

      id = R.id.widget_video_view_mask;
      View widgetVideoViewMask = rootView.findViewById(id);
      if (widgetVideoViewMask == null) {
        break missingId;
      }

      id = R.id.widget_video_view_pause;
      View widgetVideoViewPause = rootView.findViewById(id);
      if (widgetVideoViewPause == null) {
        break missingId;
      }

      id = R.id.widget_video_view_texture;
      GLVideoView widgetVideoViewTexture = rootView.findViewById(id);
      if (widgetVideoViewTexture == null) {
        break missingId;
      }

      id = R.id.widget_video_view_time;
      TextView widgetVideoViewTime = rootView.findViewById(id);
      if (widgetVideoViewTime == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View is accepted as the root as long as all eight
      // children are found under it.
      return new NimWidgetVideoViewDefaultBinding(rootView, widgetVideoViewCover,
          widgetVideoViewFull, widgetVideoViewIcon, widgetVideoViewIndicator, widgetVideoViewMask,
          widgetVideoViewPause, widgetVideoViewTexture, widgetVideoViewTime);
    }
    // The resource name for id is resolved only on failure and added to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
