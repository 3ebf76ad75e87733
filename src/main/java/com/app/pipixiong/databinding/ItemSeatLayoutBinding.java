/*
 * Binds the views of the item_seat_layout layout to typed fields, so callers reach all eleven
 * child views without looking them up again. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass a view that is already inflated straight to
 * bind. bind resolves every required ID under the root, and the constructor stores the results in
 * final fields, so a built instance always holds all of them. A layout that lacks any of these IDs
 * fails inside bind, with the missing ID's resource name in the message, rather than later at
 * first use.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSeatLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemSeatLayout;

  @NonNull
  public final TextView itemSeatLikeNum;

  @NonNull
  public final HnUIRoundLinearLayout itemSeatLikeView;

  @NonNull
  public final SVGAImageView itemSeatSvgaImageview;

  @NonNull
  public final ImageView itemSeatVolumeImageview;

  @NonNull
  public final ImageView ivDefaultSeat;

  @NonNull
  public final CircleImageView ivSeatHeader;

  @NonNull
  public final ImageView ivSeatState;

  @NonNull
  public final HnUIRoundRelativeLayout laySeatState;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeatName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ItemSeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemSeatLayout, @NonNull TextView itemSeatLikeNum,
      @NonNull HnUIRoundLinearLayout itemSeatLikeView, @NonNull SVGAImageView itemSeatSvgaImageview,
      @NonNull ImageView itemSeatVolumeImageview, @NonNull ImageView ivDefaultSeat,
      @NonNull CircleImageView ivSeatHeader, @NonNull ImageView ivSeatState,
      @NonNull HnUIRoundRelativeLayout laySeatState, @NonNull TextView tvNum,
      @NonNull TextView tvSeatName) {
    this.rootView = rootView;
    this.itemSeatLayout = itemSeatLayout;
    this.itemSeatLikeNum = itemSeatLikeNum;
    this.itemSeatLikeView = itemSeatLikeView;
    this.itemSeatSvgaImageview = itemSeatSvgaImageview;
    this.itemSeatVolumeImageview = itemSeatVolumeImageview;
    this.ivDefaultSeat = ivDefaultSeat;
    this.ivSeatHeader = ivSeatHeader;
    this.ivSeatState = ivSeatState;
    this.laySeatState = laySeatState;
    this.tvNum = tvNum;
    this.tvSeatName = tvSeatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container, and the view sits outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. The inflater then uses parent only
    // to build layout parameters, and addView below does the attaching. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. id keeps
      // the last value tried, so the first absent ID in this sequence is the one named. For
      // example, if both item_seat_like_num and tv_num are absent, the message names
      // item_seat_like_num.
      id = R.id.item_seat_layout;
      RelativeLayout itemSeatLayout = rootView.findViewById(id);
      if (itemSeatLayout == null) {
        break missingId;
      }

      id = R.id.item_seat_like_num;
      TextView itemSeatLikeNum = rootView.findViewById(id);
      if (itemSeatLikeNum == null) {
        break missingId;
      }

      id = R.id.item_seat_like_view;
      HnUIRoundLinearLayout itemSeatLikeView = rootView.findViewById(id);
      if (itemSeatLikeView == null) {
        break missingId;
      }

      id = R.id.item_seat_svga_imageview;
      SVGAImageView itemSeatSvgaImageview = rootView.findViewById(id);
      if (itemSeatSvgaImageview == null) {
        break missingId;
      }

      id = R.id.item_seat_volume_imageview;
      ImageView itemSeatVolumeImageview = rootView.findViewById(id);
      if (itemSeatVolumeImageview == null) {
        break missingId;
      }

      id = R.id.iv_default_seat;
      ImageView ivDefaultSeat = rootView.findViewById(id);
      if (ivDefaultSeat == null) {
        break missingId;
      }

      id = R.id.iv_seat_header;
      CircleImageView ivSeatHeader = rootView.findViewById(id);
      if (ivSeatHeader == null) {
        break missingId;
      }

      id = R.id.iv_seat_state;
      ImageView ivSeatState = rootView.findViewById(id);
      if (ivSeatState == null) {
        break missingId;
      }

      id = R.id.lay_seat_state;
      HnUIRoundRelativeLayout laySeatState = rootView.findViewById(id);
      if (laySeatState == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_seat_name;
      TextView tvSeatName = rootView.findViewById(id);
      if (tvSeatName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example when bind is handed a child view instead of the layout's root.
      return new ItemSeatLayoutBinding((LinearLayout) rootView, itemSeatLayout, itemSeatLikeNum,
          itemSeatLikeView, itemSeatSvgaImageview, itemSeatVolumeImageview, ivDefaultSeat,
          ivSeatHeader, ivSeatState, laySeatState, tvNum, tvSeatName);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns that number into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
