/*
 * Binds the with_play_item layout to typed fields: a RelativeLayout root whose children are a
 * RatioRoundImageView, one ImageView and six TextViews. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind checks eight IDs in a fixed order and either
 * returns a binding holding all of them or throws for the first one that is absent. A returned
 * binding therefore never holds a null view, and its fields stay fixed for its lifetime.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

public final class WithPlayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemOnline;

  @NonNull
  public final RatioRoundImageView ivPic;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDw;

  /**
   * Whatever its name suggests, this view is looked up and stored as an ImageView, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ImageView tvMjd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWaiter;

  private WithPlayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemOnline,
      @NonNull RatioRoundImageView ivPic, @NonNull TextView tvAddr, @NonNull TextView tvDw,
      @NonNull ImageView tvMjd, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvWaiter) {
    this.rootView = rootView;
    this.itemOnline = itemOnline;
    this.ivPic = ivPic;
    this.tvAddr = tvAddr;
    this.tvDw = tvDw;
    this.tvMjd = tvMjd;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWaiter = tvWaiter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.with_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithPlayItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just tried; a missing tv_dw is reported even if tv_mjd and later views are
    // also absent.
    missingId: {
      id = R.id.item_online;
      TextView itemOnline = rootView.findViewById(id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findViewById returns the type inferred from the variable, so a view with this ID that is
      // not a RatioRoundImageView fails with ClassCastException rather than with the missing-view
      // error.
      RatioRoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_mjd;
      ImageView tvMjd = rootView.findViewById(id);
      if (tvMjd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_waiter;
      TextView tvWaiter = rootView.findViewById(id);
      if (tvWaiter == null) {
        break missingId;
      }

      return new WithPlayItemBinding((RelativeLayout) rootView, itemOnline, ivPic, tvAddr, tvDw,
          tvMjd, tvName, tvPrice, tvWaiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
