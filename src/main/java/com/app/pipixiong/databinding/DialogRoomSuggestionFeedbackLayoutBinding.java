/*
 * Gives typed access to the dialog_room_suggestion_feedback_layout resource, a LinearLayout root
 * with edt_content, t_send and tv_cancel. Inflate delegates to bind, which looks these up in order
 * and constructs the binding only when all three are found, so the fields are never null.
 * Otherwise it throws NullPointerException naming the first missing ID.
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

public final class DialogRoomSuggestionFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the edt_content element must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tSend;

  @NonNull
  public final TextView tvCancel;

  private DialogRoomSuggestionFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView tSend, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tSend = tSend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root instead of parent, while parent still
    // supplies LayoutParams. The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_suggestion_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSuggestionFeedbackLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.t_send;
      TextView tSend = rootView.findViewById(id);
      if (tSend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root throws
      // ClassCastException here, after all three lookups succeeded.
      return new DialogRoomSuggestionFeedbackLayoutBinding((LinearLayout) rootView, edtContent,
          tSend, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
