/*
 * Wraps the dialog_dynmic_kj layout as typed fields: a RelativeLayout root with a TagFlowLayout, a
 * divider line, a name label and a cancel label. inflate builds the tree and passes its root to
 * bind, which looks up the four children in order and throws for the first absent one. Its views
 * match the choose-type binding except that there is no sure label.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogDynmicKjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * Bound as a plain View, so any widget carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  private DialogDynmicKjBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull View line, @NonNull TextView name,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.line = line;
    this.name = name;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynmicKjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynmicKjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dynmic_kj, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynmicKjBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when flowlayout, line, name and tv_cancel were all found; the root must be a
      // RelativeLayout for the cast.
      return new DialogDynmicKjBinding((RelativeLayout) rootView, flowlayout, line, name,
          tvCancel);
    }
    // getResourceName maps the failed ID to package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
