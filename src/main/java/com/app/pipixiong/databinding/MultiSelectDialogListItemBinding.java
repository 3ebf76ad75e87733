/*
 * Holds typed references to the multi_select_dialog_list_item layout: a RelativeLayout root, the
 * select_dialog_image_view ImageView and the select_dialog_text_view TextView. inflate inflates
 * the layout and passes its root to bind. bind looks up both children by id and returns the
 * holder, or throws a NullPointerException naming the first one missing.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class MultiSelectDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectDialogImageView;

  @NonNull
  public final TextView selectDialogTextView;

  private MultiSelectDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectDialogImageView, @NonNull TextView selectDialogTextView) {
    this.rootView = rootView;
    this.selectDialogImageView = selectDialogImageView;
    this.selectDialogTextView = selectDialogTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, which bind needs. When
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.multi_select_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_dialog_image_view;
      ImageView selectDialogImageView = (ImageView) rootView.findViewById(id);
      if (selectDialogImageView == null) {
        break missingId;
      }

      id = R.id.select_dialog_text_view;
      TextView selectDialogTextView = (TextView) rootView.findViewById(id);
      if (selectDialogTextView == null) {
        break missingId;
      }

      return new MultiSelectDialogListItemBinding((RelativeLayout) rootView, selectDialogImageView,
          selectDialogTextView);
    }
    // id still holds the lookup that failed, for example R.id.select_dialog_text_view when only
    // the text is missing, and getResourceName renders it as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
