/*
 * Binds the avchat_activity layout, a FrameLayout root that contains three included sub-layouts
 * for audio, surface and video. Instead of exposing those includes as plain views, bind finds each
 * one by id and wraps it in that sub-layout's own binding. The result is a tree of bindings, and
 * callers reach the inner views through the nested fields.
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

public final class AvchatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root and children are reached through it.
   */
  @NonNull
  public final AvchatAudioLayoutBinding avchatAudioLayout;

  @NonNull
  public final AvchatSurfaceLayoutBinding avchatSurfaceLayout;

  @NonNull
  public final AvchatVideoLayoutBinding avchatVideoLayout;

  private AvchatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AvchatAudioLayoutBinding avchatAudioLayout,
      @NonNull AvchatSurfaceLayoutBinding avchatSurfaceLayout,
      @NonNull AvchatVideoLayoutBinding avchatVideoLayout) {
    this.rootView = rootView;
    this.avchatAudioLayout = avchatAudioLayout;
    this.avchatSurfaceLayout = avchatSurfaceLayout;
    this.avchatVideoLayout = avchatVideoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avchat_audio_layout;
      // Only the include's root is looked up here; the nested bind then checks that root's
      // children and throws its own exception, naming the inner id, if one of them is missing.
      View avchatAudioLayout = rootView.findViewById(id);
      if (avchatAudioLayout == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found. An error inside the audio layout therefore
      // surfaces before the surface or video includes are looked up.
      AvchatAudioLayoutBinding binding_avchatAudioLayout = AvchatAudioLayoutBinding.bind(avchatAudioLayout);

      id = R.id.avchat_surface_layout;
      View avchatSurfaceLayout = rootView.findViewById(id);
      if (avchatSurfaceLayout == null) {
        break missingId;
      }
      AvchatSurfaceLayoutBinding binding_avchatSurfaceLayout = AvchatSurfaceLayoutBinding.bind(avchatSurfaceLayout);

      id = R.id.avchat_video_layout;
      View avchatVideoLayout = rootView.findViewById(id);
      if (avchatVideoLayout == null) {
        break missingId;
      }
      AvchatVideoLayoutBinding binding_avchatVideoLayout = AvchatVideoLayoutBinding.bind(avchatVideoLayout);

      // The cast requires a FrameLayout root; the three nested bindings were all built
      // successfully before this point.
      return new AvchatActivityBinding((FrameLayout) rootView, binding_avchatAudioLayout,
          binding_avchatSurfaceLayout, binding_avchatVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
