/*
 * Binds the views of the wallat_details_item layout to typed fields, so callers reach its one
 * ImageView and five TextViews without calling findViewById themselves. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up every child by ID and
 * either returns a filled binding or throws. The fields are final, so a binding keeps the views it
 * found at bind time and never queries the hierarchy again.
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

public final class WallatDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and every view is known to be non-null
   * before it is stored.
   */
  private WallatDetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.icMoney = icMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until the
   * caller adds the view to a container.
   */
  @NonNull
  public static WallatDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallatDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies LayoutParams and the view is
    // added below by hand; bind therefore always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.wallat_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallatDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ic_money;
      ImageView icMoney = rootView.findViewById(id);
      if (icMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new WallatDetailsItemBinding((RelativeLayout) rootView, icMoney, tvMoney, tvName,
          tvNum, tvTime, tvType);
    }
    // The name comes back in package:type/entry form, so a missing tv_money gives a message ending
    // in com.app.pipixiong:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
