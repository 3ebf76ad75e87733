/*
 * Binds the dialog_gangup_choose layout: a RelativeLayout root with a container, a divider view, a
 * body, a name label and the tvCancel, tvClose and tvSure text views. inflate creates the layout
 * and hands its root to bind, which looks up each child in field order and throws on the first one
 * that is absent. The root itself is exposed twice, through getRoot and through the rlall field.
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

public final class DialogGangupChooseBinding implements ViewBinding {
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private DialogGangupChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View line, @NonNull LinearLayout llBody,
      @NonNull TextView name, @NonNull RelativeLayout rlall, @NonNull TextView tvCancel,
      @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.llBody = llBody;
    this.name = name;
    this.rlall = rlall;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGangupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGangupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView, so callers that
    // attach must pass a container.
    View root = inflater.inflate(R.layout.dialog_gangup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGangupChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so the error path after the block can report
    // exactly which view was absent. For example, if only tv_sure is missing, all earlier checks
    // pass and the exception names tv_sure.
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

      // rlall needs no lookup because it is the root view cast to RelativeLayout. It is therefore
      // the same object that getRoot returns and cannot be missing.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      return new DialogGangupChooseBinding((RelativeLayout) rootView, container, line, llBody,
          name, rlall, tvCancel, tvClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
