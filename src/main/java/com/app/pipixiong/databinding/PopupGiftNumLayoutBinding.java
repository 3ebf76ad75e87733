/*
 * Holds typed references to the views of the popup_gift_num_layout resource: a rounded linear root
 * and five text views. Callers either inflate the layout through one of the two inflate overloads
 * or wrap an already inflated tree with bind. Both paths end in bind, which resolves every child
 * by id and builds the immutable holder. A missing child stops the lookup with a
 * NullPointerException naming that id.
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
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class PopupGiftNumLayoutBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item10;

  @NonNull
  public final TextView item66;

  @NonNull
  public final TextView item99;

  @NonNull
  public final TextView itemInput;

  private PopupGiftNumLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull TextView item1, @NonNull TextView item10, @NonNull TextView item66,
      @NonNull TextView item99, @NonNull TextView itemInput) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item10 = item10;
    this.item66 = item66;
    this.item99 = item99;
    this.itemInput = itemInput;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which is what bind
    // expects; the parent, if any, only supplies layout parameters, and attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.popup_gift_num_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftNumLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      TextView item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item66;
      TextView item66 = rootView.findViewById(id);
      if (item66 == null) {
        break missingId;
      }

      id = R.id.item99;
      TextView item99 = rootView.findViewById(id);
      if (item99 == null) {
        break missingId;
      }

      id = R.id.item_input;
      TextView itemInput = rootView.findViewById(id);
      if (itemInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an HnUIRoundLinearLayout; any other root type
      // fails with ClassCastException.
      return new PopupGiftNumLayoutBinding((HnUIRoundLinearLayout) rootView, item1, item10, item66,
          item99, itemInput);
    }
    // Reached only through break, with id holding the first lookup that returned null. For
    // example, if item1, item10 and item66 resolve but item99 does not, the message names item99's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
