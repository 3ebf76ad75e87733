/*
 * Binds nim_easy_alert_dialog_with_edit_text, a LinearLayout holding an EditText, a message
 * TextView and an edit_text_length TextView. inflate creates the tree and calls bind. bind finds
 * the three children by id and reuses the root as easyEditDialogRoot. The first absent child ends
 * binding with a NullPointerException that names it.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimEasyAlertDialogWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText easyAlertDialogEditText;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final LinearLayout easyEditDialogRoot;

  @NonNull
  public final TextView editTextLength;

  private NimEasyAlertDialogWithEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText easyAlertDialogEditText, @NonNull TextView easyDialogMessageTextView,
      @NonNull LinearLayout easyEditDialogRoot, @NonNull TextView editTextLength) {
    this.rootView = rootView;
    this.easyAlertDialogEditText = easyAlertDialogEditText;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyEditDialogRoot = easyEditDialogRoot;
    this.editTextLength = editTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.easy_alert_dialog_edit_text;
      EditText easyAlertDialogEditText = rootView.findViewById(id);
      if (easyAlertDialogEditText == null) {
        break missingId;
      }

      // The default dialog layout uses the same id name, but this lookup searches only the tree
      // passed in, so it finds this layout's view.
      id = R.id.easy_dialog_message_text_view;
      TextView easyDialogMessageTextView = rootView.findViewById(id);
      if (easyDialogMessageTextView == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup or null check. id is left unchanged, so a
      // later failure still reports edit_text_length.
      LinearLayout easyEditDialogRoot = (LinearLayout) rootView;

      id = R.id.edit_text_length;
      TextView editTextLength = rootView.findViewById(id);
      if (editTextLength == null) {
        break missingId;
      }

      // easyEditDialogRoot and the root argument are one object.
      return new NimEasyAlertDialogWithEditTextBinding((LinearLayout) rootView,
          easyAlertDialogEditText, easyDialogMessageTextView, easyEditDialogRoot, editTextLength);
    }
    // Reached only by a break; id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
