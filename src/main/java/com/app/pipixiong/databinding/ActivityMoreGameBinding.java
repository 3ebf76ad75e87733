/*
 * Binds the activity_more_game layout, whose root is a NestedScrollView containing the ll_step1
 * LinearLayout. inflate builds the tree and calls bind, which finds ll_step1 by ID and wraps it
 * with the root. When ll_step1 is absent, bind throws a NullPointerException naming that ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityMoreGameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llStep1;

  private ActivityMoreGameBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llStep1) {
    this.rootView = rootView;
    this.llStep1 = llStep1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.activity_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_step1;
      // findViewById searches the whole tree under the scroll view, so ll_step1 may be nested at
      // any depth.
      LinearLayout llStep1 = (LinearLayout) rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or the cast throws ClassCastException.
      return new ActivityMoreGameBinding((NestedScrollView) rootView, llStep1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
