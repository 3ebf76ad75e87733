/*
 * Binds the include_title layout: a RelativeLayout root with a LinearLayout, an image view and two
 * TextViews reachable as final fields. inflate builds the tree and passes it to bind. bind checks
 * the four ids in order and constructs the binding only when all of them resolve. The first one
 * not found raises a NullPointerException with its resource name, so no half-filled binding
 * escapes.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRightText;

  /**
   * Private, so instances come only from bind with all four children already found.
   */
  private IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPublish,
      @NonNull ImageView titleBack, @NonNull TextView titleName,
      @NonNull TextView titleRightText) {
    this.rootView = rootView;
    this.llPublish = llPublish;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the include_title root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If ll_publish and title_name are both missing, the break occurs at ll_publish and only that
    // id is reported.
    missingId: {
      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups, so the wrong root type gives
      // ClassCastException, not the missing-view message.
      return new IncludeTitleBinding((RelativeLayout) rootView, llPublish, titleBack, titleName,
          titleRightText);
    }
    // getResourceName turns the failing int id into package:id/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
