/*
 * Binds the activity_home_layout tree: a FrameLayout root that contains a fragment container, a
 * RadioGroup and five RadioBadgeButton tabs. inflate creates the tree and passes it to bind, which
 * finds each child by ID in order. The holder is built only when every one is present; otherwise
 * bind throws a NullPointerException naming the first absent ID. The root is stored twice, as
 * rootView and as layoutMain, so both refer to the same FrameLayout.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RadioBadgeButton;

public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * Same object that getRoot() returns; it is not looked up by ID.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioBadgeButton rbHome;

  @NonNull
  public final RadioBadgeButton rbLive;

  @NonNull
  public final RadioBadgeButton rbMessage;

  @NonNull
  public final RadioBadgeButton rbMine;

  @NonNull
  public final RadioBadgeButton rbSquare;

  private ActivityHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull FrameLayout layoutMain,
      @NonNull RadioGroup radioGroup, @NonNull RadioBadgeButton rbHome,
      @NonNull RadioBadgeButton rbLive, @NonNull RadioBadgeButton rbMessage,
      @NonNull RadioBadgeButton rbMine, @NonNull RadioBadgeButton rbSquare) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.layoutMain = layoutMain;
    this.radioGroup = radioGroup;
    this.rbHome = rbHome;
    this.rbLive = rbLive;
    this.rbMessage = rbMessage;
    this.rbMine = rbMine;
    this.rbSquare = rbSquare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent only contributes layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; on the first null, break leaves the block with id holding
    // that view's ID, e.g. a missing rb_live means fl_fragment_container, radio_group and rb_home
    // were found and rb_live is reported.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.radio_group;
      // findViewById searches rootView and its descendants; a match of the wrong type fails the
      // cast with ClassCastException rather than yielding null.
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioBadgeButton rbHome = (RadioBadgeButton) rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_live;
      RadioBadgeButton rbLive = (RadioBadgeButton) rootView.findViewById(id);
      if (rbLive == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioBadgeButton rbMessage = (RadioBadgeButton) rootView.findViewById(id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioBadgeButton rbMine = (RadioBadgeButton) rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_square;
      RadioBadgeButton rbSquare = (RadioBadgeButton) rootView.findViewById(id);
      if (rbSquare == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once, via layoutMain, as the
      // main layout field.
      return new ActivityHomeLayoutBinding((FrameLayout) rootView, flFragmentContainer, layoutMain,
          radioGroup, rbHome, rbLive, rbMessage, rbMine, rbSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
