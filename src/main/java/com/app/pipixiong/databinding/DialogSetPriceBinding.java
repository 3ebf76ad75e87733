/*
 * Wraps the dialog_set_price layout in typed fields for its close image, money EditText and two
 * TextViews under a RelativeLayout root. inflate produces the tree and always delegates to bind.
 * bind checks that each required view exists before building the immutable holder, and otherwise
 * throws with the missing view's resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogSetPriceBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot so callers get the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  /**
   * Private, so only bind can create a holder, and only once all four views have been found.
   */
  private DialogSetPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull EditText etMoney, @NonNull TextView name, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.etMoney = etMoney;
    this.name = name;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters only. Attaching is handled below, so the
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPriceBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the error path can report which view failed.
    int id;
    missingId: {
      id = R.id.close;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class causes a ClassCastException on assignment.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root of the given tree is not a
      // RelativeLayout.
      return new DialogSetPriceBinding((RelativeLayout) rootView, close, etMoney, name, sure);
    }
    // For example, a tree without et_money leaves id at R.id.et_money, and the message ends in its
    // full package:id/et_money name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
