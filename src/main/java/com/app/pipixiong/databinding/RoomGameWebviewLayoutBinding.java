/*
 * Binds room_game_webview_layout: a LinearLayout root with a FrameLayout container and a
 * LinearLayout loading panel. inflate inflates the tree without attaching it to the parent and
 * passes it to bind. bind finds fl_root and then ll_loading and builds the holder, or throws a
 * NullPointerException naming the first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class RoomGameWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id fl_root within the inflated tree, rather than taken from the root
   * reference.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llLoading;

  private RoomGameWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.room_game_webview_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameWebviewLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new RoomGameWebviewLayoutBinding((LinearLayout) rootView, flRoot, llLoading);
    }
    // With fl_root present and ll_loading absent, id holds ll_loading when break runs, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
