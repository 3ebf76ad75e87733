/*
 * Binds the dialog_game_type_layout layout, whose LinearLayout root holds a single required child
 * LinearLayout found by id. inflate builds the layout and defers to bind, which either returns a
 * binding with both references set or throws naming the missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogGameTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogGameTypeLayout;

  private DialogGameTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogGameTypeLayout) {
    this.rootView = rootView;
    this.dialogGameTypeLayout = dialogGameTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. The parent then only
    // supplies layout params, and the addView below attaches the root.
    View root = inflater.inflate(R.layout.dialog_game_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTypeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_game_type_layout;
      LinearLayout dialogGameTypeLayout1 = rootView.findViewById(id);
      if (dialogGameTypeLayout1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout root. The child
      // found above is kept as a reference separate from getRoot.
      return new DialogGameTypeLayoutBinding((LinearLayout) rootView, dialogGameTypeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
