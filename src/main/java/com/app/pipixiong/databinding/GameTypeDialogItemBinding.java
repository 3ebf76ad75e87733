/*
 * Binds the game_type_dialog_item resource, a LinearLayout root holding a CanNotScrollGridView and
 * a TextView, to typed fields. The inflate overloads inflate the layout unattached, optionally add
 * it to parent, and pass the root to bind. bind finds game_gridview and then game_type, builds the
 * binding when both exist, and otherwise throws with the first missing id's resource name.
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
import com.app.pipixiong.widgt.CanNotScrollGridView;

public final class GameTypeDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CanNotScrollGridView, so the lookup assigns without a cast only if the view
   * in the layout is of that class.
   */
  @NonNull
  public final CanNotScrollGridView gameGridview;

  @NonNull
  public final TextView gameType;

  private GameTypeDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull CanNotScrollGridView gameGridview, @NonNull TextView gameType) {
    this.rootView = rootView;
    this.gameGridview = gameGridview;
    this.gameType = gameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root for bind, and a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.game_type_dialog_item, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw, with id still set to the failed lookup.
    missingId: {
      id = R.id.game_gridview;
      CanNotScrollGridView gameGridview = rootView.findViewById(R.id.game_gridview);
      if (gameGridview == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = rootView.findViewById(R.id.game_type);
      if (gameType == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root throws ClassCastException only
      // after both children are found.
      return new GameTypeDialogItemBinding((LinearLayout) rootView, gameGridview, gameType);
    }
    // Example: a missing game_type leaves id at R.id.game_type, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
