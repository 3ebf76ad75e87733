/*
 * Binds the two child views of the video_switch_audio_layout layout, a TextView and a Chronometer,
 * under a LinearLayout root. inflate inflates the layout and passes its root to bind. bind finds
 * each view by ID and wraps both in a binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class VideoSwitchAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avchatVideoNetunstable;

  /**
   * Typed as Chronometer, so the lookup in bind must find a Chronometer under this ID; a view of
   * an incompatible type fails with a ClassCastException.
   */
  @NonNull
  public final Chronometer avchatVideoTime;

  private VideoSwitchAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avchatVideoNetunstable, @NonNull Chronometer avchatVideoTime) {
    this.rootView = rootView;
    this.avchatVideoNetunstable = avchatVideoNetunstable;
    this.avchatVideoTime = avchatVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned; the optional parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.video_switch_audio_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup just attempted, so a break leaves it naming the missing
    // view.
    int id;
    missingId: {
      id = R.id.avchat_video_netunstable;
      TextView avchatVideoNetunstable = rootView.findViewById(id);
      if (avchatVideoNetunstable == null) {
        break missingId;
      }

      // Example: avchat_video_netunstable is found but avchat_video_time is absent. id is
      // R.id.avchat_video_time at the break, so the exception names avchat_video_time.
      id = R.id.avchat_video_time;
      Chronometer avchatVideoTime = rootView.findViewById(id);
      if (avchatVideoTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must also be a LinearLayout for the
      // cast.
      return new VideoSwitchAudioLayoutBinding((LinearLayout) rootView, avchatVideoNetunstable,
          avchatVideoTime);
    }
    // Reached only by a break; the resource name makes the message identify the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
