/*
 * Binds one picker_photo_grid_item view tree, a FrameLayout root holding a photo image, a select
 * image and a RelativeLayout around the select mark. Each inflate overload creates the tree and
 * calls bind, which also binds views inflated elsewhere. bind looks up the three children in order
 * and constructs the binding only when all are present.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimPickerPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerPhotoGridItemImg;

  @NonNull
  public final ImageView pickerPhotoGridItemSelect;

  /**
   * Found by R.id.picker_photo_grid_item_select_hotpot; the name is used as it stands.
   */
  @NonNull
  public final RelativeLayout pickerPhotoGridItemSelectHotpot;

  private NimPickerPhotoGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pickerPhotoGridItemImg, @NonNull ImageView pickerPhotoGridItemSelect,
      @NonNull RelativeLayout pickerPhotoGridItemSelectHotpot) {
    this.rootView = rootView;
    this.pickerPhotoGridItemImg = pickerPhotoGridItemImg;
    this.pickerPhotoGridItemSelect = pickerPhotoGridItemSelect;
    this.pickerPhotoGridItemSelectHotpot = pickerPhotoGridItemSelectHotpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_picker_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the first missing child. For
      // example, if the image and select views exist but the select wrapper does not, the error
      // names picker_photo_grid_item_select_hotpot.
      id = R.id.picker_photo_grid_item_img;
      ImageView pickerPhotoGridItemImg = rootView.findViewById(id);
      if (pickerPhotoGridItemImg == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select;
      ImageView pickerPhotoGridItemSelect = rootView.findViewById(id);
      if (pickerPhotoGridItemSelect == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select_hotpot;
      RelativeLayout pickerPhotoGridItemSelectHotpot = rootView.findViewById(id);
      if (pickerPhotoGridItemSelectHotpot == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new NimPickerPhotoGridItemBinding((FrameLayout) rootView, pickerPhotoGridItemImg,
          pickerPhotoGridItemSelect, pickerPhotoGridItemSelectHotpot);
    }
    // Turns the failing ID into its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
