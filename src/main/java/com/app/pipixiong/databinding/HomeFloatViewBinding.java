/*
 * Wraps one inflated home_float_view layout so callers reach its RelativeLayout root and five
 * child views through final fields instead of repeated lookups. The path is either inflate, which
 * inflates the layout and passes the result to bind, or bind alone on a view tree the caller
 * already holds. bind finds each child by id in a fixed order and builds the instance only when
 * all of them exist. Otherwise it throws, naming the first id not found. Instances share no state;
 * each one only holds references into its own view tree.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.MyRippleView;
import com.app.widget.misc.CircleImageView;

public final class HomeFloatViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, not a
   * copy of the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public child fields are fixed at construction and all point into the tree
   * under rootView.
   */
  @NonNull
  public final LinearLayout homeFloatview;

  @NonNull
  public final ImageView homeFloatviewAudio;

  @NonNull
  public final ImageView homeFloatviewClose;

  @NonNull
  public final CircleImageView homeFloatviewImageview;

  @NonNull
  public final MyRippleView homeFloatviewVolumeRippleView;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
   */
  private HomeFloatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeFloatview, @NonNull ImageView homeFloatviewAudio,
      @NonNull ImageView homeFloatviewClose, @NonNull CircleImageView homeFloatviewImageview,
      @NonNull MyRippleView homeFloatviewVolumeRippleView) {
    this.rootView = rootView;
    this.homeFloatview = homeFloatview;
    this.homeFloatviewAudio = homeFloatviewAudio;
    this.homeFloatviewClose = homeFloatviewClose;
    this.homeFloatviewImageview = homeFloatviewImageview;
    this.homeFloatviewVolumeRippleView = homeFloatviewVolumeRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout's own root rather than the parent, which bind
    // needs. The parent, when given, only supplies layout params before the optional addView
    // below.
    View root = inflater.inflate(R.layout.home_float_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so a parent
      // is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.home_floatview;
      LinearLayout homeFloatview = rootView.findViewById(id);
      if (homeFloatview == null) {
        break missingId;
      }

      id = R.id.home_floatview_audio;
      ImageView homeFloatviewAudio = rootView.findViewById(id);
      if (homeFloatviewAudio == null) {
        break missingId;
      }

      id = R.id.home_floatview_close;
      ImageView homeFloatviewClose = rootView.findViewById(id);
      if (homeFloatviewClose == null) {
        break missingId;
      }

      id = R.id.home_floatview_imageview;
      CircleImageView homeFloatviewImageview = rootView.findViewById(id);
      if (homeFloatviewImageview == null) {
        break missingId;
      }

      id = R.id.home_floatview_volume_ripple_view;
      MyRippleView homeFloatviewVolumeRippleView = rootView.findViewById(id);
      if (homeFloatviewVolumeRippleView == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of another type shows up
      // as ClassCastException rather than as the missing-view error.
      return new HomeFloatViewBinding((RelativeLayout) rootView, homeFloatview, homeFloatviewAudio,
          homeFloatviewClose, homeFloatviewImageview, homeFloatviewVolumeRippleView);
    }
    // Reached only through a break, when id holds the first absent view. getResourceName renders
    // it as package:id/entry, for example ending in home_floatview_close, so the message names the
    // view instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
