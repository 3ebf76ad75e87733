/*
 * Binds nim_custom_dialog_list_item, whose root is a single TextView, so the binding wraps just
 * that one view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimCustomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, because the layout has no children to look up.
   */
  @NonNull
  public final TextView customDialogTextView;

  private NimCustomDialogListItemBinding(@NonNull TextView rootView,
      @NonNull TextView customDialogTextView) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCustomDialogListItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups used by the other bindings. A null
    // root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView customDialogTextView = (TextView) rootView;

    return new NimCustomDialogListItemBinding((TextView) rootView, customDialogTextView);
  }
}
