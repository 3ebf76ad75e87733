/*
 * Inflates item_gonghui_list_layout, or wraps an existing copy, and exposes its LinearLayout root
 * plus item_gonghui_id, item_gonghui_image and item_gonghui_name. inflate hands the new root to
 * bind, which finds the three children in that order and throws at the first one missing.
 * itemGonghuiLayout is not searched for; bind fills it with the root view itself.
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

public final class ItemGonghuiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGonghuiId;

  @NonNull
  public final ImageView itemGonghuiImage;

  @NonNull
  public final LinearLayout itemGonghuiLayout;

  @NonNull
  public final TextView itemGonghuiName;

  private ItemGonghuiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGonghuiId, @NonNull ImageView itemGonghuiImage,
      @NonNull LinearLayout itemGonghuiLayout, @NonNull TextView itemGonghuiName) {
    this.rootView = rootView;
    this.itemGonghuiId = itemGonghuiId;
    this.itemGonghuiImage = itemGonghuiImage;
    this.itemGonghuiLayout = itemGonghuiLayout;
    this.itemGonghuiName = itemGonghuiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGonghuiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGonghuiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself. The manual addView that
    // follows gives the same attachment while keeping that return value.
    View root = inflater.inflate(R.layout.item_gonghui_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGonghuiListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_gonghui_id;
      TextView itemGonghuiId = rootView.findViewById(id);
      if (itemGonghuiId == null) {
        break missingId;
      }

      id = R.id.item_gonghui_image;
      ImageView itemGonghuiImage = rootView.findViewById(id);
      if (itemGonghuiImage == null) {
        break missingId;
      }

      // This is the same object as rootView, so changes made through itemGonghuiLayout and through
      // getRoot() act on one view. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout itemGonghuiLayout = (LinearLayout) rootView;

      id = R.id.item_gonghui_name;
      TextView itemGonghuiName = rootView.findViewById(id);
      if (itemGonghuiName == null) {
        break missingId;
      }

      return new ItemGonghuiListLayoutBinding((LinearLayout) rootView, itemGonghuiId,
          itemGonghuiImage, itemGonghuiLayout, itemGonghuiName);
    }
    // getResourceName turns the int ID into package:type/entry form, for example ending in
    // item_gonghui_name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
