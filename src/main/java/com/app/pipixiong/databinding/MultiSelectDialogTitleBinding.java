/*
 * Holds typed references to the multi_select_dialog_title layout: a LinearLayout root, the
 * multi_select_dialog_title_button ImageButton and the multi_select_dialog_title_text_view
 * TextView. An instance comes either from inflate, which inflates the layout and passes its root
 * to bind, or from calling bind on a view already in a tree.
 * MultiSelectDialogDefaultLayoutBinding.bind uses the second route for its title view. bind
 * returns the holder only when both children are found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class MultiSelectDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton multiSelectDialogTitleButton;

  @NonNull
  public final TextView multiSelectDialogTitleTextView;

  private MultiSelectDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton multiSelectDialogTitleButton,
      @NonNull TextView multiSelectDialogTitleTextView) {
    this.rootView = rootView;
    this.multiSelectDialogTitleButton = multiSelectDialogTitleButton;
    this.multiSelectDialogTitleTextView = multiSelectDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_select_dialog_title_button;
      ImageButton multiSelectDialogTitleButton = (ImageButton) rootView.findViewById(id);
      if (multiSelectDialogTitleButton == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_title_text_view;
      TextView multiSelectDialogTitleTextView = (TextView) rootView.findViewById(id);
      if (multiSelectDialogTitleTextView == null) {
        break missingId;
      }

      // The cast requires the title layout's root to be a LinearLayout. This also applies when the
      // view comes from an including layout, where a different root type throws ClassCastException
      // here.
      return new MultiSelectDialogTitleBinding((LinearLayout) rootView, multiSelectDialogTitleButton,
          multiSelectDialogTitleTextView);
    }
    // This line is reached only through a break; id then names the first absent child, checking
    // the button before the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
