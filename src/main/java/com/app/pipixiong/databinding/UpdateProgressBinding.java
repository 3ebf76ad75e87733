/*
 * Binds the two child views of the update_progress layout, a ProgressBar and a TextView, under a
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind finds both
 * views by ID and builds the binding, or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class UpdateProgressBinding implements ViewBinding {
  /**
   * Root given to bind; it must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateProgressText;

  private UpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateProgressText) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
    this.updateProgressText = updateProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the method returns the inflated root;
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.update_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Example: if update_progress is found but update_progress_text is not, id holds
      // R.id.update_progress_text at the break, and that name appears in the exception message.
      id = R.id.update_progress_text;
      TextView updateProgressText = rootView.findViewById(id);
      if (updateProgressText == null) {
        break missingId;
      }

      // Built only once both lookups have returned non-null views.
      return new UpdateProgressBinding((LinearLayout) rootView, updateProgress, updateProgressText);
    }
    // id still names the lookup that failed, because each lookup sets it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
