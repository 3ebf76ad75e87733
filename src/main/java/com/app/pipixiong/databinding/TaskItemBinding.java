/*
 * Binds the task_item layout, exposing only its RelativeLayout root because no child view is
 * bound. inflate builds the tree, optionally attaches it, and passes it to bind, which only checks
 * for null and casts.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TaskItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard. Without it, a null root
    // would be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskItemBinding((RelativeLayout) rootView);
  }
}
