/*
 * Wraps the volume dialog layout, a LinearLayout root with two SeekBars for mic and room volume,
 * as typed fields. inflate builds the tree from dialog_change_volume_layout and hands the root to
 * bind. bind finds both bars by ID or throws, naming the first one missing.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogChangeVolumeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no range, progress or listener on the bar; it only holds the reference.
   */
  @NonNull
  public final SeekBar micVolumeSeekBar;

  @NonNull
  public final SeekBar roomVolumeSeekBar;

  private DialogChangeVolumeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar micVolumeSeekBar, @NonNull SeekBar roomVolumeSeekBar) {
    this.rootView = rootView;
    this.micVolumeSeekBar = micVolumeSeekBar;
    this.roomVolumeSeekBar = roomVolumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_volume_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVolumeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // With both bars present the block returns. If mic_volume_seek_bar is absent it breaks at
    // once, room_volume_seek_bar is never checked, and the message names the mic bar.
    missingId: {
      id = R.id.mic_volume_seek_bar;
      SeekBar micVolumeSeekBar = rootView.findViewById(id);
      if (micVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.room_volume_seek_bar;
      SeekBar roomVolumeSeekBar = rootView.findViewById(id);
      if (roomVolumeSeekBar == null) {
        break missingId;
      }

      return new DialogChangeVolumeLayoutBinding((LinearLayout) rootView, micVolumeSeekBar,
          roomVolumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
