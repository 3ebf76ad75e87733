/*
 * Binds the text message layout, a LinearLayout root with a single body TextView.
 * NimMessageItemRobotBinding also calls this bind on its included robot_in block, so that block
 * must have a LinearLayout root with the body id as well.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nimMessageItemTextBody;

  private NimMessageItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nimMessageItemTextBody) {
    this.rootView = rootView;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = rootView.findViewById(id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      // Reached only once the body is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NimMessageItemTextBinding((LinearLayout) rootView, nimMessageItemTextBody);
    }
    // Error path: id still holds the body's id, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
