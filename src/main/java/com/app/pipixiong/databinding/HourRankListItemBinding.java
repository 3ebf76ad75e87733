/*
 * Holds typed references into one inflated hour_rank_list_item view tree, whose root is a
 * LinearLayoutCompat from androidx.appcompat. inflate creates the tree, then bind resolves six
 * children by id: a FrameLayout, an image view and four TextViews. bind returns a binding only
 * when all six are found. Otherwise it stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

public final class HourRankListItemBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * FrameLayout lookup; an id on a view of a different type fails in bind with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final FrameLayout imageBg;

  @NonNull
  public final RatioRoundImageView itemAvatar;

  @NonNull
  public final TextView itemContribute;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTag;

  /**
   * Private, so every instance comes from bind with all six children already confirmed non-null.
   */
  private HourRankListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout imageBg, @NonNull RatioRoundImageView itemAvatar,
      @NonNull TextView itemContribute, @NonNull TextView itemName, @NonNull TextView itemNum,
      @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.itemAvatar = itemAvatar;
    this.itemContribute = itemContribute;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HourRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are left for whatever container it
    // is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout's root rather than the parent. Attaching is
    // done only below, when requested.
    View root = inflater.inflate(R.layout.hour_rank_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourRankListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first failure wins: with item_name and item_tag both missing, id holds item_name at the
    // break and that is the name reported.
    missingId: {
      id = R.id.image_bg;
      FrameLayout imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RatioRoundImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_contribute;
      TextView itemContribute = rootView.findViewById(id);
      if (itemContribute == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      // The cast of the root comes after all lookups, so a non-LinearLayoutCompat root throws
      // ClassCastException only once every child is present.
      return new HourRankListItemBinding((LinearLayoutCompat) rootView, imageBg, itemAvatar,
          itemContribute, itemName, itemNum, itemTag);
    }
    // getResourceName gives the package:id/entry form of the failing id, for example one ending in
    // item_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
