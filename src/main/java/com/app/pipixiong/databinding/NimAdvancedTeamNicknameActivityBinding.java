/*
 * Binds the team nickname editing layout: a toolbar, its app bar, an EditText, and the root itself
 * under the name background. inflate parses R.layout.nim_advanced_team_nickname_activity and
 * passes the root to bind. bind looks up the app bar, the text field and the toolbar in that
 * order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimAdvancedTeamNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup, so changes
   * made through either field act on one view.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText regularTeamNickname;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText regularTeamNickname, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.regularTeamNickname = regularTeamNickname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No id check here, because the view named background is the root passed in. The cast throws
      // ClassCastException if that root is not a LinearLayout, and it does so before the remaining
      // lookups run.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.regular_team_nickname;
      EditText regularTeamNickname = rootView.findViewById(id);
      if (regularTeamNickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, appBarLayout,
          background, regularTeamNickname, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
