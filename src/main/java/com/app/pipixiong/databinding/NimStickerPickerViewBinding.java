/*
 * Binds one sticker picker cell: a LinearLayout root with a description TextView and a thumbnail
 * ImageView. Both inflate overloads end in bind, which finds sticker_desc_label and then
 * sticker_thumb_image by id and throws a NullPointerException naming the first one it cannot find.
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

public final class NimStickerPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stickerDescLabel;

  @NonNull
  public final ImageView stickerThumbImage;

  private NimStickerPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stickerDescLabel, @NonNull ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.stickerDescLabel = stickerDescLabel;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the cell layout params from parent
    // yet returns the cell root; attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimStickerPickerViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The description label is searched first, so if both views are missing only
      // sticker_desc_label is reported.
      id = R.id.sticker_desc_label;
      TextView stickerDescLabel = rootView.findViewById(id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = rootView.findViewById(id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      // The cast requires the cell layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new NimStickerPickerViewBinding((LinearLayout) rootView, stickerDescLabel,
          stickerThumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
