/*
 * Binds room_note_layout: a LinearLayout root with the image view ivSj2 and a note text. Both
 * inflate overloads go through bind, which resolves iv_sj2 and then tv_note and builds the holder
 * only when both exist.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class RoomNoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSj2;

  @NonNull
  public final TextView tvNote;

  private RoomNoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSj2,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivSj2 = ivSj2;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.room_note_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomNoteLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sj2;
      ImageView ivSj2 = rootView.findViewById(id);
      if (ivSj2 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RoomNoteLayoutBinding((LinearLayout) rootView, ivSj2, tvNote);
    }
    // Because iv_sj2 is checked first, a layout missing both children reports iv_sj2, and tv_note
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
