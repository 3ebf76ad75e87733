/*
 * Binds the pk_progress layout, a ConstraintLayout root with a ProgressBar, two TextViews and an
 * ImageView. Both inflate overloads end in bind, which checks left_progress, progress,
 * right_progress and sun in that order and throws naming the first missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class PkProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rightProgress;

  @NonNull
  public final ImageView sun;

  /**
   * Private, so bindings come only from bind, which checks that every argument is non-null.
   */
  private PkProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftProgress,
      @NonNull ProgressBar progress, @NonNull TextView rightProgress, @NonNull ImageView sun) {
    this.rootView = rootView;
    this.leftProgress = leftProgress;
    this.progress = progress;
    this.rightProgress = rightProgress;
    this.sun = sun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // and a null parent then causes NullPointerException at addView.
    View root = inflater.inflate(R.layout.pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.left_progress;
      TextView leftProgress = rootView.findViewById(id);
      if (leftProgress == null) {
        break missingId;
      }

      // findViewById returns the first view in the hierarchy with this id, and that view must be a
      // ProgressBar or the assignment throws ClassCastException.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_progress;
      TextView rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.sun;
      ImageView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      return new PkProgressBinding((ConstraintLayout) rootView, leftProgress, progress,
          rightProgress, sun);
    }
    // For example, if only sun is missing, three lookups succeed, id holds R.id.sun, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
