/*
 * Wraps the list refresh layout: a LinearLayout root holding a single loading ProgressBar. inflate
 * builds the tree, and bind finds the progress bar. bind returns a binding, or throws with the
 * resource name of its id when the bar is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimListviewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar refreshLoadingIndicator;

  /**
   * Private; bind calls it once the progress bar has been found.
   */
  private NimListviewRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar refreshLoadingIndicator) {
    this.rootView = rootView;
    this.refreshLoadingIndicator = refreshLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be bound, and the parent gives layout params. If
    // attachToParent is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_listview_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimListviewRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.refresh_loading_indicator;
      ProgressBar refreshLoadingIndicator = rootView.findViewById(id);
      if (refreshLoadingIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new NimListviewRefreshBinding((LinearLayout) rootView, refreshLoadingIndicator);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
