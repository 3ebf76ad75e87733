/*
 * Binds the pk_list_item row, a LinearLayoutCompat root with a RatioRoundImageView and five
 * TextViews. Callers inflate through either overload or pass an existing row view to bind. bind
 * resolves the six children by id in field order and throws NullPointerException naming the first
 * id that finds nothing, so no binding is built with a null field.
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
import com.app.widget.misc.RatioRoundImageView;

public final class PkListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared with the RatioRoundImageView type, so the view with this id in the layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RatioRoundImageView itemAvatar;

  @NonNull
  public final TextView itemContribute;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPlayTime;

  @NonNull
  public final TextView itemTag;

  private PkListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatioRoundImageView itemAvatar, @NonNull TextView itemContribute,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull TextView itemPlayTime,
      @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContribute = itemContribute;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemPlayTime = itemPlayTime;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The id resource here is item_playTime, in mixed case unlike its neighbours; renaming it in
      // the layout requires changing this lookup too.
      id = R.id.item_playTime;
      TextView itemPlayTime = rootView.findViewById(id);
      if (itemPlayTime == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast then requires a
      // LinearLayoutCompat at the top of the layout.
      return new PkListItemBinding((LinearLayoutCompat) rootView, itemAvatar, itemContribute,
          itemName, itemNum, itemPlayTime, itemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
