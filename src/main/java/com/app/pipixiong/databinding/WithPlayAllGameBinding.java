/*
 * Binds the with_play_all_game layout, a LinearLayout holding a TextView and a RecyclerView, to
 * typed fields. inflate builds the tree and hands it to bind, which finds each child by ID in a
 * fixed order and throws, naming the first one that is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class WithPlayAllGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final RecyclerView recyclerView;

  private WithPlayAllGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameType,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithPlayAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithPlayAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's LayoutParams
    // while addView stays under this method's control; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.with_play_all_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithPlayAllGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.game_type;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here even when both children were found.
      return new WithPlayAllGameBinding((LinearLayout) rootView, gameType, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
