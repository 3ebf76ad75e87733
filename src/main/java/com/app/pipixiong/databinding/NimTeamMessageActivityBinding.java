/*
 * Wraps the nim_team_message_activity layout: app bar, toolbar, a LinearLayout container under
 * message_fragment_container, and the invalid_team_tip layout with its invalid_team_text. bind,
 * called directly or from inflate, finds all five by ID before building the holder. Every one must
 * exist in the inflated tree, whatever its visibility.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Searched by its own ID from the root, not as a child of invalidTeamTip, so bind does not
   * require it to sit inside that layout.
   */
  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  /**
   * Typed as LinearLayout, so the view under message_fragment_container must be one, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView invalidTeamText,
      @NonNull RelativeLayout invalidTeamTip, @NonNull LinearLayout messageFragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    // The inflate call never attaches, so this addView is the only attachment. With attachToParent
    // true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id left at the view just searched. The order is app_bar_layout,
    // invalid_team_text, invalid_team_tip, message_fragment_container, toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = rootView.findViewById(id);
      if (invalidTeamText == null) {
        break missingId;
      }

      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = rootView.findViewById(id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = rootView.findViewById(id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimTeamMessageActivityBinding((LinearLayout) rootView, appBarLayout,
          invalidTeamText, invalidTeamTip, messageFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
