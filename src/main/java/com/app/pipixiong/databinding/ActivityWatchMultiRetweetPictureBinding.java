/*
 * Wraps the inflated activity_watch_multi_retweet_picture layout and holds typed references to its
 * app bar, image and toolbar. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that already exists. bind looks up the three children in a fixed order and only then
 * calls the private constructor, so every instance holds non-null views. The root itself must be a
 * LinearLayout, or the cast fails.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWatchMultiRetweetPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWatchMultiRetweetPictureBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgDetails = imgDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while the attaching is done separately below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_multi_retweet_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWatchMultiRetweetPictureBinding((LinearLayout) rootView, appBarLayout,
          imgDetails, toolbar);
    }
    // id still holds the last id tried, so getResourceName turns the missing view's id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
