/*
 * Binds the activity_god_detail resource: a LinearLayout root and ten required children, including
 * three RecyclerViews, a Switch and a HnUIRoundLinearLayout. inflate builds the view tree and
 * delegates to bind, which looks up each child by id in field order. The first id not found ends
 * the lookups and is reported in a NullPointerException. Otherwise every field is set and the
 * binding is returned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class ActivityGodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind requires the view under order_record to be a HnUIRoundLinearLayout; another type throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final HnUIRoundLinearLayout orderRecord;

  @NonNull
  public final LinearLayout orderSetting;

  /**
   * recommendRv, rlFwyzc and rlHdbm are each bound by their own id; the binding only holds them
   * and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView rlFwyzc;

  @NonNull
  public final RecyclerView rlHdbm;

  /**
   * An android.widget.Switch, so its checked state is read and set through the framework Switch
   * API.
   */
  @NonNull
  public final Switch swMjd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitleMan;

  private ActivityGodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull HnUIRoundLinearLayout orderRecord, @NonNull LinearLayout orderSetting,
      @NonNull RecyclerView recommendRv, @NonNull RecyclerView rlFwyzc,
      @NonNull RecyclerView rlHdbm, @NonNull Switch swMjd, @NonNull TextView tvAll,
      @NonNull TextView tvCoin, @NonNull TextView tvTitleMan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderRecord = orderRecord;
    this.orderSetting = orderSetting;
    this.recommendRv = recommendRv;
    this.rlFwyzc = rlFwyzc;
    this.rlHdbm = rlHdbm;
    this.swMjd = swMjd;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvTitleMan = tvTitleMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself; parent, when given, only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_god_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_record;
      HnUIRoundLinearLayout orderRecord = rootView.findViewById(id);
      if (orderRecord == null) {
        break missingId;
      }

      id = R.id.order_setting;
      LinearLayout orderSetting = rootView.findViewById(id);
      if (orderSetting == null) {
        break missingId;
      }

      // This id is camel case in the layout, so its constant is R.id.recommendRv rather than a
      // snake-case name.
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.rl_fwyzc;
      RecyclerView rlFwyzc = rootView.findViewById(id);
      if (rlFwyzc == null) {
        break missingId;
      }

      id = R.id.rl_hdbm;
      RecyclerView rlHdbm = rootView.findViewById(id);
      if (rlHdbm == null) {
        break missingId;
      }

      id = R.id.sw_mjd;
      Switch swMjd = rootView.findViewById(id);
      if (swMjd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_title_man;
      TextView tvTitleMan = rootView.findViewById(id);
      if (tvTitleMan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityGodDetailBinding((LinearLayout) rootView, ivBack, orderRecord,
          orderSetting, recommendRv, rlFwyzc, rlHdbm, swMjd, tvAll, tvCoin, tvTitleMan);
    }
    // Example: if iv_back and order_record are found but order_setting is not, id holds
    // R.id.order_setting here and the message reports that name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
