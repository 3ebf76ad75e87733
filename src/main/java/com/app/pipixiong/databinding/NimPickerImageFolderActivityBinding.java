/*
 * Binds the nim_picker_image_folder_activity layout: a RelativeLayout root containing a ListView,
 * a loading container and two text views. Both inflate overloads create the tree and end in bind,
 * which finds the four children in order and builds the instance only if all are present. As a
 * result, a binding never holds a null child reference.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimPickerImageFolderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by R.id.picker_image_folder_listView, which is the only ID here written
   * in mixed case.
   */
  @NonNull
  public final ListView pickerImageFolderListView;

  @NonNull
  public final LinearLayout pickerImageFolderLoading;

  @NonNull
  public final TextView pickerImageFolderLoadingEmpty;

  @NonNull
  public final TextView pickerImageFolderLoadingTips;

  private NimPickerImageFolderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pickerImageFolderListView, @NonNull LinearLayout pickerImageFolderLoading,
      @NonNull TextView pickerImageFolderLoadingEmpty,
      @NonNull TextView pickerImageFolderLoadingTips) {
    this.rootView = rootView;
    this.pickerImageFolderListView = pickerImageFolderListView;
    this.pickerImageFolderLoading = pickerImageFolderLoading;
    this.pickerImageFolderLoadingEmpty = pickerImageFolderLoadingEmpty;
    this.pickerImageFolderLoadingTips = pickerImageFolderLoadingTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the addView call
    // below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nim_picker_image_folder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first missing child. For
      // example, if the list view and loading container exist but the empty text view does not,
      // the error names picker_image_folder_loading_empty.
      id = R.id.picker_image_folder_listView;
      ListView pickerImageFolderListView = rootView.findViewById(id);
      if (pickerImageFolderListView == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading;
      LinearLayout pickerImageFolderLoading = rootView.findViewById(id);
      if (pickerImageFolderLoading == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_empty;
      TextView pickerImageFolderLoadingEmpty = rootView.findViewById(id);
      if (pickerImageFolderLoadingEmpty == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_tips;
      TextView pickerImageFolderLoadingTips = rootView.findViewById(id);
      if (pickerImageFolderLoadingTips == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all four lookups succeed.
      return new NimPickerImageFolderActivityBinding((RelativeLayout) rootView,
          pickerImageFolderListView, pickerImageFolderLoading, pickerImageFolderLoadingEmpty,
          pickerImageFolderLoadingTips);
    }
    // Converts the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
