/*
 * Wraps the audio-record dialog layout as typed fields: a LinearLayout root with a record Button
 * and name, cancel and tip labels. inflate creates the tree from dialog_audio_record_layout and
 * passes its root to bind. bind looks the four children up in the order record, name, cancel, tip
 * and returns a binding only when none is null.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogAudioRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a Button; the view under iv_record must be a Button or subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Button ivRecord;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  private DialogAudioRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button ivRecord,
      @NonNull TextView name, @NonNull TextView tvCancel, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.name = name;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from that container
    // without attaching it, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null; for example, a missing name label stops before tv_cancel and
    // tv_tip are checked.
    missingId: {
      id = R.id.iv_record;
      Button ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogAudioRecordLayoutBinding((LinearLayout) rootView, ivRecord, name, tvCancel,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
