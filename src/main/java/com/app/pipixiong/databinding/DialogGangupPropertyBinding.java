/*
 * Binds the dialog_gangup_property layout, exposing its RelativeLayout root and seven child
 * references, none of them null. inflate builds the layout and forwards the root to bind, which
 * checks the six looked-up children in order and throws NullPointerException naming the first
 * absent id. Compared with DialogGangupChooseBinding it has no tvCancel, only tvClose and tvSure.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogGangupPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private DialogGangupPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View line, @NonNull LinearLayout llBody,
      @NonNull TextView name, @NonNull RelativeLayout rlall, @NonNull TextView tvClose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.llBody = llBody;
    this.name = name;
    this.rlall = rlall;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGangupPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGangupPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root. When attachToParent is true, the root
    // is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gangup_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGangupPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root doubles as rlall, so this field needs no check and always equals getRoot.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogGangupPropertyBinding((RelativeLayout) rootView, container, line, llBody,
          name, rlall, tvClose, tvSure);
    }
    // Runs only after a break, with id naming the missing view, for example tv_sure when it is the
    // only absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
