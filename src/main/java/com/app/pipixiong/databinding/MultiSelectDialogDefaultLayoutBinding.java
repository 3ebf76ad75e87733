/*
 * Holds typed references to the multi_select_dialog_default_layout layout: a FrameLayout root, a
 * ListView, two message TextViews and a nested MultiSelectDialogTitleBinding for the title
 * section. inflate inflates the layout and passes its root to bind. bind resolves the list, the
 * two messages and the title view in that order. It then binds the title view through
 * MultiSelectDialogTitleBinding.bind before building the holder, so a missing view in either
 * layout stops construction with a NullPointerException.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class MultiSelectDialogDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout multiSelectDialogLayout;

  @NonNull
  public final ListView multiSelectDialogListView;

  @NonNull
  public final TextView multiSelectDialogMessage2;

  @NonNull
  public final TextView multiSelectDialogMessageTextView;

  @NonNull
  public final MultiSelectDialogTitleBinding multiSelectDialogTitleView;

  private MultiSelectDialogDefaultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout multiSelectDialogLayout, @NonNull ListView multiSelectDialogListView,
      @NonNull TextView multiSelectDialogMessage2,
      @NonNull TextView multiSelectDialogMessageTextView,
      @NonNull MultiSelectDialogTitleBinding multiSelectDialogTitleView) {
    this.rootView = rootView;
    this.multiSelectDialogLayout = multiSelectDialogLayout;
    this.multiSelectDialogListView = multiSelectDialogListView;
    this.multiSelectDialogMessage2 = multiSelectDialogMessage2;
    this.multiSelectDialogMessageTextView = multiSelectDialogMessageTextView;
    this.multiSelectDialogTitleView = multiSelectDialogTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_dialog_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // multiSelectDialogLayout is the root cast to FrameLayout, not a child lookup. It is
      // therefore the same object getRoot() returns and can never be reported missing.
      FrameLayout multiSelectDialogLayout = (FrameLayout) rootView;

      id = R.id.multi_select_dialog_list_view;
      ListView multiSelectDialogListView = (ListView) rootView.findViewById(id);
      if (multiSelectDialogListView == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_message_2;
      TextView multiSelectDialogMessage2 = (TextView) rootView.findViewById(id);
      if (multiSelectDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_message_text_view;
      TextView multiSelectDialogMessageTextView = (TextView) rootView.findViewById(id);
      if (multiSelectDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_title_view;
      // The title view is found as a plain View and wrapped below. Only its presence is checked
      // here; its own children are checked by the nested bind.
      View multiSelectDialogTitleView = rootView.findViewById(id);
      if (multiSelectDialogTitleView == null) {
        break missingId;
      }
      // If the title view exists but lacks multi_select_dialog_title_button or
      // multi_select_dialog_title_text_view, the NullPointerException comes from
      // MultiSelectDialogTitleBinding.bind and names that inner id, not from the handler below.
      // The title root must also be a LinearLayout for the nested cast to succeed.
      MultiSelectDialogTitleBinding binding_multiSelectDialogTitleView = MultiSelectDialogTitleBinding.bind(multiSelectDialogTitleView);

      return new MultiSelectDialogDefaultLayoutBinding((FrameLayout) rootView, multiSelectDialogLayout,
          multiSelectDialogListView, multiSelectDialogMessage2, multiSelectDialogMessageTextView,
          binding_multiSelectDialogTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
