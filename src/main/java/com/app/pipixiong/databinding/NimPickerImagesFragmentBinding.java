/*
 * Binds the nim_picker_images_fragment layout, a RelativeLayout root around one GridView. The
 * inflate overloads and bind share a single path: inflate, then look up the grid by ID, throwing
 * if it is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimPickerImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView pickerImagesGridview;

  private NimPickerImagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView pickerImagesGridview) {
    this.rootView = rootView;
    this.pickerImagesGridview = pickerImagesGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_picker_images_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker_images_gridview;
      GridView pickerImagesGridview = rootView.findViewById(id);
      if (pickerImagesGridview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NimPickerImagesFragmentBinding((RelativeLayout) rootView, pickerImagesGridview);
    }
    // Only one lookup exists, so this path always names picker_images_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
