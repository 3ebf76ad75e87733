/*
 * Binds the settings layout. Its FrameLayout root is exposed both as the root and as
 * settingsContainer, and an earBack switch, a recording volume seek bar and an action container
 * are looked up by id. bind resolves these three children in order and throws a
 * NullPointerException naming the first absent id. The container needs no lookup because it is the
 * root itself.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat earBack;

  @NonNull
  public final SeekBar recordingVolumeControl;

  @NonNull
  public final RelativeLayout settingsActionContainer;

  @NonNull
  public final FrameLayout settingsContainer;

  private SettingsBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat earBack,
      @NonNull SeekBar recordingVolumeControl, @NonNull RelativeLayout settingsActionContainer,
      @NonNull FrameLayout settingsContainer) {
    this.rootView = rootView;
    this.earBack = earBack;
    this.recordingVolumeControl = recordingVolumeControl;
    this.settingsActionContainer = settingsActionContainer;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root, which bind casts twice.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ear_back;
      SwitchCompat earBack = rootView.findViewById(id);
      if (earBack == null) {
        break missingId;
      }

      id = R.id.recording_volume_control;
      SeekBar recordingVolumeControl = rootView.findViewById(id);
      if (recordingVolumeControl == null) {
        break missingId;
      }

      id = R.id.settings_action_container;
      RelativeLayout settingsActionContainer = rootView.findViewById(id);
      if (settingsActionContainer == null) {
        break missingId;
      }

      // The container is the root view itself, so it cannot be missing and id is not updated for
      // it.
      FrameLayout settingsContainer = (FrameLayout) rootView;

      // The root field and settingsContainer end up referring to the same FrameLayout; a root of
      // any other type throws ClassCastException.
      return new SettingsBinding((FrameLayout) rootView, earBack, recordingVolumeControl,
          settingsActionContainer, settingsContainer);
    }
    // The last id that can reach here is settings_action_container, since the root cast is the
    // only step after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
