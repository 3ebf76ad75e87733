/*
 * Binds the game_property_list_item resource, a LinearLayout root holding two TextViews, to typed
 * fields. Inflating goes through bind, which casts the root, looks up tv_game_area and then
 * tv_name, and either builds the binding or throws with the missing id's resource name.
 * layGameName and the root are the same object.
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

public final class GamePropertyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it by casting rootView, so it is always identical to getRoot's
   * result.
   */
  @NonNull
  public final LinearLayout layGameName;

  @NonNull
  public final TextView tvGameArea;

  @NonNull
  public final TextView tvName;

  private GamePropertyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layGameName, @NonNull TextView tvGameArea, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layGameName = layGameName;
    this.tvGameArea = tvGameArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePropertyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePropertyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not parent, is handed to bind, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.game_property_list_item, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before the lookups, so a root that is not a LinearLayout fails with
   * ClassCastException first.
   */
  @NonNull
  public static GamePropertyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    LinearLayout layGameName = (LinearLayout) rootView;

    int id;
    // Any break falls through to the throw, with id set to the last id tried.
    missingId: {
      id = R.id.tv_game_area;
      TextView tvGameArea = rootView.findViewById(R.id.tv_game_area);
      if (tvGameArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both TextViews were found.
      return new GamePropertyListItemBinding((LinearLayout) rootView, layGameName, tvGameArea,
          tvName);
    }
    // Example: with tv_name absent, id is R.id.tv_name and that resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
