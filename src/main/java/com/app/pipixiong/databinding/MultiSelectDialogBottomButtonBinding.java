/*
 * Holds typed references to the multi_select_dialog_bottom_button layout: the LinearLayout root, a
 * plain View multiSelectDialogBtnDivideView and two Buttons, one negative and one positive.
 * inflate inflates the layout without attaching it, optionally adds it to parent, and passes the
 * root to bind. bind resolves the three children in a fixed order and either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class MultiSelectDialogBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View multiSelectDialogBtnDivideView;

  @NonNull
  public final Button multiSelectDialogNegativeBtn;

  @NonNull
  public final Button multiSelectDialogPositiveBtn;

  private MultiSelectDialogBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View multiSelectDialogBtnDivideView, @NonNull Button multiSelectDialogNegativeBtn,
      @NonNull Button multiSelectDialogPositiveBtn) {
    this.rootView = rootView;
    this.multiSelectDialogBtnDivideView = multiSelectDialogBtnDivideView;
    this.multiSelectDialogNegativeBtn = multiSelectDialogNegativeBtn;
    this.multiSelectDialogPositiveBtn = multiSelectDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the inflated root instead of
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_select_dialog_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectDialogBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multi_select_dialog_btn_divide_view;
      // The divider is taken as a plain View with no cast, so any view type carrying this id
      // satisfies the lookup. The two buttons below must be Button instances, or their casts throw
      // ClassCastException.
      View multiSelectDialogBtnDivideView = rootView.findViewById(id);
      if (multiSelectDialogBtnDivideView == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_negative_btn;
      Button multiSelectDialogNegativeBtn = (Button) rootView.findViewById(id);
      if (multiSelectDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.multi_select_dialog_positive_btn;
      Button multiSelectDialogPositiveBtn = (Button) rootView.findViewById(id);
      if (multiSelectDialogPositiveBtn == null) {
        break missingId;
      }

      return new MultiSelectDialogBottomButtonBinding((LinearLayout) rootView,
          multiSelectDialogBtnDivideView, multiSelectDialogNegativeBtn, multiSelectDialogPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
