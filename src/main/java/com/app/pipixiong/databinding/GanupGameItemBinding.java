/*
 * Binds the ganup_game_item resource, a RelativeLayout root with one ImageView child, to typed
 * fields. Both inflate overloads end in bind, which casts the root, looks up iv_pic, and builds
 * the binding only if it exists. buyingMainFuntion and the root are one object.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GanupGameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned in bind by casting rootView rather than by id, so it always equals getRoot's result.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final ImageView ivPic;

  private GanupGameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GanupGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GanupGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root for bind. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.ganup_game_item, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast precedes the lookup, so a root that is not a RelativeLayout throws ClassCastException
   * first.
   */
  @NonNull
  public static GanupGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

    int id;
    // The single lookup either reaches the return or breaks to the throw.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      return new GanupGameItemBinding((RelativeLayout) rootView, buyingMainFuntion, ivPic);
    }
    // Example: if iv_pic is absent, id is R.id.iv_pic, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
