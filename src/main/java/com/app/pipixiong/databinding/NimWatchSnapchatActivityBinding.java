/*
 * Binds the nim_watch_snapchat_activity layout: a FrameLayout root holding one
 * MultiTouchZoomableImageView. The root is exposed both through getRoot and as
 * watchPictureActivityLayout. inflate creates the tree and calls bind, which needs only the one
 * child lookup. So the image view is the only view that can trigger the missing-ID exception.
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
import com.app.pipixiong.message.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimWatchSnapchatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  @NonNull
  public final FrameLayout watchPictureActivityLayout;

  private NimWatchSnapchatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView,
      @NonNull FrameLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the branch below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_watch_snapchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding bind(@NonNull View rootView) {
    int id;
    // watch_image_view is the only ID checked, so on failure the message always names that
    // resource.
    missingId: {
      id = R.id.watch_image_view;
      MultiTouchZoomableImageView watchImageView = rootView.findViewById(id);
      if (watchImageView == null) {
        break missingId;
      }

      // The root itself serves as watchPictureActivityLayout, so it is taken by cast and never
      // looked up. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout watchPictureActivityLayout = (FrameLayout) rootView;

      // Both the rootView and watchPictureActivityLayout fields receive the same object.
      return new NimWatchSnapchatActivityBinding((FrameLayout) rootView, watchImageView,
          watchPictureActivityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
