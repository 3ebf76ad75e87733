/*
 * Wraps the list-style alert dialog layout, so callers get typed references to its root, its list
 * and its title instead of looking each one up by id. inflate builds the view tree from the layout
 * resource and hands it to bind. bind checks each required child and either returns a filled
 * binding or throws, naming the first id it could not find. The title area is bound through its
 * own NimEasyAlertDialogTitleBinding, so this binding exposes that nested object rather than a raw
 * view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimEasyAlertDialogWithListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  /**
   * Private, so every instance comes from bind, which has already checked that no view argument is
   * null.
   */
  private NimEasyAlertDialogWithListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull ListView easyDialogListView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the root view itself, not the
    // parent, is returned and can be bound. The parent still supplies layout params. Adding the
    // root afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding bind(@NonNull View rootView) {
    // The root is itself the dialog layout, so this field and the private root refer to the same
    // object. A root that is not a LinearLayout fails here with ClassCastException before any
    // lookup runs.
    LinearLayout easyAlertDialogLayout = (LinearLayout) rootView;

    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.easy_dialog_list_view;
      ListView easyDialogListView = rootView.findViewById(id);
      if (easyDialogListView == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_view;
      View easyDialogTitleView = rootView.findViewById(id);
      if (easyDialogTitleView == null) {
        break missingId;
      }
      // The title view is checked for null first and only then bound as its own nested binding.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

      return new NimEasyAlertDialogWithListviewBinding((LinearLayout) rootView,
          easyAlertDialogLayout, easyDialogListView, binding_easyDialogTitleView);
    }
    // The list is looked up before the title, so if both are missing the message names only the
    // list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
