/*
 * Holds typed references to the eleven child views of the activity_wallat layout under a
 * ScrollView root: eight text views and three LinearLayouts. Both inflate overloads end in bind.
 * bind finds each view by id and builds the object only if none is missing, so every field is
 * non-null and is never reassigned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityWallatBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinCountDetail;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final TextView diamondCountDetail;

  @NonNull
  public final TextView diamondQuanCount;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final LinearLayout llJbDetail;

  /**
   * llRecharge and llRechargeZs are typed TextView, unlike llCashOut, llJbDetail and llZsDetail,
   * so only TextView members are reachable through them.
   */
  @NonNull
  public final TextView llRecharge;

  @NonNull
  public final TextView llRechargeZs;

  @NonNull
  public final LinearLayout llZsDetail;

  @NonNull
  public final TextView tvCrash;

  /**
   * Private; only bind calls it, after each view has been checked.
   */
  private ActivityWallatBinding(@NonNull ScrollView rootView, @NonNull TextView coinCount,
      @NonNull TextView coinCountDetail, @NonNull TextView diamondCount,
      @NonNull TextView diamondCountDetail, @NonNull TextView diamondQuanCount,
      @NonNull LinearLayout llCashOut, @NonNull LinearLayout llJbDetail,
      @NonNull TextView llRecharge, @NonNull TextView llRechargeZs,
      @NonNull LinearLayout llZsDetail, @NonNull TextView tvCrash) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coinCountDetail = coinCountDetail;
    this.diamondCount = diamondCount;
    this.diamondCountDetail = diamondCountDetail;
    this.diamondQuanCount = diamondQuanCount;
    this.llCashOut = llCashOut;
    this.llJbDetail = llJbDetail;
    this.llRecharge = llRecharge;
    this.llRechargeZs = llRechargeZs;
    this.llZsDetail = llZsDetail;
    this.tvCrash = tvCrash;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_wallat, parent, false);
    if (attachToParent) {
      // Adds after inflating, so bind still runs on the root and can throw after it has been
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Eleven lookups from coin_count to tv_crash in field order; the first miss stops the chain.
    missingId: {
      id = R.id.coin_count;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_count_detail;
      TextView coinCountDetail = rootView.findViewById(id);
      if (coinCountDetail == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      TextView diamondCount = rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamond_count_detail;
      TextView diamondCountDetail = rootView.findViewById(id);
      if (diamondCountDetail == null) {
        break missingId;
      }

      id = R.id.diamond_quan_count;
      TextView diamondQuanCount = rootView.findViewById(id);
      if (diamondQuanCount == null) {
        break missingId;
      }

      id = R.id.ll_cash_out;
      LinearLayout llCashOut = rootView.findViewById(id);
      if (llCashOut == null) {
        break missingId;
      }

      id = R.id.ll_jb_detail;
      LinearLayout llJbDetail = rootView.findViewById(id);
      if (llJbDetail == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      TextView llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_recharge_zs;
      TextView llRechargeZs = rootView.findViewById(id);
      if (llRechargeZs == null) {
        break missingId;
      }

      id = R.id.ll_zs_detail;
      LinearLayout llZsDetail = rootView.findViewById(id);
      if (llZsDetail == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = rootView.findViewById(id);
      if (tvCrash == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the ScrollView cast is the final check.
      return new ActivityWallatBinding((ScrollView) rootView, coinCount, coinCountDetail,
          diamondCount, diamondCountDetail, diamondQuanCount, llCashOut, llJbDetail, llRecharge,
          llRechargeZs, llZsDetail, tvCrash);
    }
    // Names the id that failed; e.g. if coin_count through ll_jb_detail exist but ll_recharge does
    // not, the message carries the name of R.id.ll_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
