/*
 * Binds the game_set_list_item resource, a LinearLayout root holding one ImageView and three
 * TextViews, to typed fields. Both inflate overloads inflate without attaching, optionally add the
 * root to parent, and call bind. bind finds iv_pic, takes the root as layGameName, then finds
 * tv_money, tv_name and tv_set. The binding is built only if all are present, and otherwise bind
 * throws naming the first missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GameSetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root itself, obtained by a cast inside bind rather than by id lookup. It always equals
   * getRoot's result.
   */
  @NonNull
  public final LinearLayout layGameName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSet;

  private GameSetListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout layGameName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layGameName = layGameName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for bind, while a non-null parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.game_set_list_item, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break falls to the throw, with id naming the lookup that returned null.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // The cast sits after the iv_pic check. A missing iv_pic therefore reports
      // NullPointerException before a wrong root type would raise ClassCastException.
      LinearLayout layGameName = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only when iv_pic and all three TextViews were found.
      return new GameSetListItemBinding((LinearLayout) rootView, ivPic, layGameName, tvMoney,
          tvName, tvSet);
    }
    // Example: if tv_set is missing, id is R.id.tv_set, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
