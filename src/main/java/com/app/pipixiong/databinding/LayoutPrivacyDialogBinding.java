/*
 * Binds the layout_privacy_dialog layout, a LinearLayoutCompat holding cancel and acknowledge
 * buttons and a content text, to typed final fields. inflate builds the view tree and passes it to
 * bind, which looks up all three IDs in order. bind returns an instance only when each is present,
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class LayoutPrivacyDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnIKnow;

  @NonNull
  public final TextView dialogContent;

  private LayoutPrivacyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnIKnow,
      @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnIKnow = btnIKnow;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout parameters, and addView
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Both buttons are typed as AppCompatButton, so their elements must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_i_know;
      AppCompatButton btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayoutCompat.
      return new LayoutPrivacyDialogBinding((LinearLayoutCompat) rootView, btnCancel, btnIKnow,
          dialogContent);
    }
    // Reached only through a break. For example, if btn_i_know is absent, id still holds its
    // value, and the message names btn_i_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
