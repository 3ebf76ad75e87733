/*
 * Binds the game_list_item resource, whose root is a LinearLayoutCompat, to typed fields for one
 * CircleImageView and two TextViews. The inflate overloads inflate the layout without attaching
 * it, optionally add it to parent, and pass the root to bind. bind casts the root first, then
 * looks up the three children in order, and throws with the missing id's resource name if any is
 * absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class GameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root object itself, not a child. bind assigns it by casting rootView, so it and
   * getRoot always return the same view.
   */
  @NonNull
  public final LinearLayoutCompat gameListLayout;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvJoinNum;

  private GameListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat gameListLayout, @NonNull CircleImageView ivPic,
      @NonNull TextView tvGame, @NonNull TextView tvJoinNum) {
    this.rootView = rootView;
    this.gameListLayout = gameListLayout;
    this.ivPic = ivPic;
    this.tvGame = tvGame;
    this.tvJoinNum = tvJoinNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's root, not parent, comes back for bind. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayoutCompat comes before any lookup, so a root of another type throws
   * ClassCastException even when all children exist.
   */
  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    LinearLayoutCompat gameListLayout = (LinearLayoutCompat) rootView;

    int id;
    // A break jumps past the return to the throw, with id naming the lookup that came back null.
    missingId: {
      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(R.id.tv_game);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(R.id.tv_join_num);
      if (tvJoinNum == null) {
        break missingId;
      }

      return new GameListItemBinding((LinearLayoutCompat) rootView, gameListLayout, ivPic, tvGame,
          tvJoinNum);
    }
    // Example: if tv_game is missing, id is R.id.tv_game and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
