/*
 * Inflates item_gift_member_list_layout, or binds to a copy already inflated, and exposes its
 * RelativeLayout root plus the iv_header CircleImageView and the seat_index TextView. inflate
 * always goes through bind, which checks iv_header before seat_index and throws for the first one
 * absent. A returned binding therefore never holds a null view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ItemGiftMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView seatIndex;

  private ItemGiftMemberListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull TextView seatIndex) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.seatIndex = seatIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the item root. When attachToParent is
    // true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_gift_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMemberListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.seat_index;
      TextView seatIndex = rootView.findViewById(id);
      if (seatIndex == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException, even when both children were found.
      return new ItemGiftMemberListLayoutBinding((RelativeLayout) rootView, ivHeader, seatIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
