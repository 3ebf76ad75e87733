/*
 * Binds the ganup_allgame_item resource, a LinearLayoutCompat root holding one ImageView and two
 * TextViews, to typed fields. The inflate overloads inflate without attaching, optionally add the
 * root to parent, and delegate to bind. bind casts the root, then looks up iv_pic, tv_game and
 * tv_join_num in that order. It throws with the resource name of the first missing id, or builds
 * the binding when all three exist.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GanupAllgameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root itself. bind sets it by casting rootView, so it always matches getRoot.
   */
  @NonNull
  public final LinearLayoutCompat buyingMainFuntion;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvJoinNum;

  private GanupAllgameItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buyingMainFuntion, @NonNull ImageView ivPic,
      @NonNull TextView tvGame, @NonNull TextView tvJoinNum) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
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
  public static GanupAllgameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GanupAllgameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root instead of parent, which is what bind expects. Parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.ganup_allgame_item, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast comes before any lookup, so a root that is not a LinearLayoutCompat throws
   * ClassCastException immediately.
   */
  @NonNull
  public static GanupAllgameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    LinearLayoutCompat buyingMainFuntion = (LinearLayoutCompat) rootView;

    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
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

      // Reached only when all three children were found.
      return new GanupAllgameItemBinding((LinearLayoutCompat) rootView, buyingMainFuntion, ivPic,
          tvGame, tvJoinNum);
    }
    // Example: if tv_join_num is absent, id is R.id.tv_join_num, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
