/*
 * Wraps the im_toolbar layout: a LinearLayout root with two TextViews, titleUsername and
 * tvOnlineState. inflate creates the tree and passes it to bind. bind looks up both children and
 * returns the binding only if both exist, otherwise it throws naming the first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ImToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleUsername;

  @NonNull
  public final TextView tvOnlineState;

  /**
   * Private; bind is the sole creator and guarantees both text views are non-null.
   */
  private ImToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleUsername,
      @NonNull TextView tvOnlineState) {
    this.rootView = rootView;
    this.titleUsername = titleUsername;
    this.tvOnlineState = tvOnlineState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.im_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // title_username is searched first, so it is the one reported if both ids are absent.
    missingId: {
      id = R.id.title_username;
      TextView titleUsername = rootView.findViewById(id);
      if (titleUsername == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last; a root of another type throws ClassCastException
      // after both lookups pass.
      return new ImToolbarBinding((LinearLayout) rootView, titleUsername, tvOnlineState);
    }
    // id still holds the lookup that returned null, rendered by name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
