/*
 * Binds one nim_picker_photofolder_item row: a LinearLayout root with a cover image and two text
 * views. Both inflate overloads produce the tree and call bind, which finds the three children by
 * ID in order. It throws on the first missing child, so every instance holds all three references
 * non-null.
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

public final class NimPickerPhotofolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickerPhotofolderCover;

  @NonNull
  public final TextView pickerPhotofolderInfo;

  @NonNull
  public final TextView pickerPhotofolderNum;

  private NimPickerPhotofolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pickerPhotofolderCover, @NonNull TextView pickerPhotofolderInfo,
      @NonNull TextView pickerPhotofolderNum) {
    this.rootView = rootView;
    this.pickerPhotofolderCover = pickerPhotofolderCover;
    this.pickerPhotofolderInfo = pickerPhotofolderInfo;
    this.pickerPhotofolderNum = pickerPhotofolderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.nim_picker_photofolder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break identifies the first missing child. For
      // example, if the cover is found but picker_photofolder_info is not, that name goes into the
      // exception.
      id = R.id.picker_photofolder_cover;
      ImageView pickerPhotofolderCover = rootView.findViewById(id);
      if (pickerPhotofolderCover == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_info;
      TextView pickerPhotofolderInfo = rootView.findViewById(id);
      if (pickerPhotofolderInfo == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_num;
      TextView pickerPhotofolderNum = rootView.findViewById(id);
      if (pickerPhotofolderNum == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout.
      return new NimPickerPhotofolderItemBinding((LinearLayout) rootView, pickerPhotofolderCover,
          pickerPhotofolderInfo, pickerPhotofolderNum);
    }
    // getResourceName expands the recorded ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
