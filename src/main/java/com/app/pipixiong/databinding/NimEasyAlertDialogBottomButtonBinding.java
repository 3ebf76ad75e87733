/*
 * Binds nim_easy_alert_dialog_bottom_button, a LinearLayout holding a negative button, a positive
 * button and a divide view. inflate creates the row and calls bind. bind finds the three children
 * by id and returns a binding only when all three exist; otherwise it throws with the missing
 * view's resource name.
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

public final class NimEasyAlertDialogBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View easyDialogBtnDivideView;

  @NonNull
  public final Button easyDialogNegativeBtn;

  @NonNull
  public final Button easyDialogPositiveBtn;

  private NimEasyAlertDialogBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View easyDialogBtnDivideView, @NonNull Button easyDialogNegativeBtn,
      @NonNull Button easyDialogPositiveBtn) {
    this.rootView = rootView;
    this.easyDialogBtnDivideView = easyDialogBtnDivideView;
    this.easyDialogNegativeBtn = easyDialogNegativeBtn;
    this.easyDialogPositiveBtn = easyDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Checked first. If the divider and a button are both missing, only the divider's id is
      // reported.
      id = R.id.easy_dialog_btn_divide_view;
      View easyDialogBtnDivideView = rootView.findViewById(id);
      if (easyDialogBtnDivideView == null) {
        break missingId;
      }

      id = R.id.easy_dialog_negative_btn;
      Button easyDialogNegativeBtn = rootView.findViewById(id);
      if (easyDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.easy_dialog_positive_btn;
      Button easyDialogPositiveBtn = rootView.findViewById(id);
      if (easyDialogPositiveBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new NimEasyAlertDialogBottomButtonBinding((LinearLayout) rootView,
          easyDialogBtnDivideView, easyDialogNegativeBtn, easyDialogPositiveBtn);
    }
    // Reached only by a break, after which id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
