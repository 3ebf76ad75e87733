/*
 * Wraps the coupon_item layout, whose root is a RelativeLayout, together with an inner
 * LinearLayout and six TextViews. inflate creates the tree and passes its root to bind. bind
 * treats the root as the buyingMainFuntion view and looks up the other six children by id,
 * throwing at the first one missing. The holder exposes the views through final fields, and
 * getRoot returns the root.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class CouponItemBinding implements ViewBinding {
  /**
   * The same object as buyingMainFuntion: bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id. bind takes the root itself, so this view is always present and needs no
   * null check.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUser;

  /**
   * Called only from bind after the six looked-up children were found.
   */
  private CouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull LinearLayout llBg,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.llBg = llBg;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and addView attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before any id is checked.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      // The first missing child is reported; with ll_bg and tv_user both absent, the message names
      // ll_bg, checked first of six.
      id = R.id.ll_bg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, once as the root
      // and once as buyingMainFuntion.
      return new CouponItemBinding((RelativeLayout) rootView, buyingMainFuntion, llBg, tvMoney,
          tvStatus, tvTime, tvType, tvUnit, tvUser);
    }
    // id is never read unset here, because every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
