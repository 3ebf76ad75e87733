/*
 * Binds the recharge screen's views to typed fields. It follows the same path as the other
 * bindings here: either inflate method inflates the layout without attaching it, optionally adds
 * it to the parent, and then passes the root to bind. bind checks each required view in order and
 * throws a NullPointerException naming the first missing ID. When all views are found, bind wraps
 * them with the root in a single instance that holds fixed references.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyGzhView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView nonageView;

  /**
   * Typed as EditText because bind assigns the lookup result to an EditText variable; if the
   * layout held a different view class under this ID, the assignment in bind would fail at
   * runtime.
   */
  @NonNull
  public final EditText priceInputEdittext;

  @NonNull
  public final LinearLayout priceInputEdittextLayout;

  @NonNull
  public final TextView rechageBalanceLabel;

  @NonNull
  public final TextView rechageBalanceText;

  @NonNull
  public final TextView rechageSelect;

  @NonNull
  public final ImageView rechageWeixinImageview;

  @NonNull
  public final LinearLayout rechageWeixinLayout;

  @NonNull
  public final ImageView rechageZhifubaoImageview;

  @NonNull
  public final LinearLayout rechageZhifubaoLayout;

  @NonNull
  public final TextView rechargeRatio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  /**
   * Only bind calls this, after confirming each argument is non-null; the argument order must
   * match the order of the constructor call in bind.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView copyGzhView,
      @NonNull ImageView ivPic, @NonNull TextView nonageView, @NonNull EditText priceInputEdittext,
      @NonNull LinearLayout priceInputEdittextLayout, @NonNull TextView rechageBalanceLabel,
      @NonNull TextView rechageBalanceText, @NonNull TextView rechageSelect,
      @NonNull ImageView rechageWeixinImageview, @NonNull LinearLayout rechageWeixinLayout,
      @NonNull ImageView rechageZhifubaoImageview, @NonNull LinearLayout rechageZhifubaoLayout,
      @NonNull TextView rechargeRatio, @NonNull RecyclerView recyclerView, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.copyGzhView = copyGzhView;
    this.ivPic = ivPic;
    this.nonageView = nonageView;
    this.priceInputEdittext = priceInputEdittext;
    this.priceInputEdittextLayout = priceInputEdittextLayout;
    this.rechageBalanceLabel = rechageBalanceLabel;
    this.rechageBalanceText = rechageBalanceText;
    this.rechageSelect = rechageSelect;
    this.rechageWeixinImageview = rechageWeixinImageview;
    this.rechageWeixinLayout = rechageWeixinLayout;
    this.rechageZhifubaoImageview = rechageZhifubaoImageview;
    this.rechageZhifubaoLayout = rechageZhifubaoLayout;
    this.rechargeRatio = rechargeRatio;
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach, leaving placement of the
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives matching LayoutParams, but attachToRoot stays
    // false so that the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the binding's root and the added view are
      // the same object.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // If any lookup yields null, control jumps past the return, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.copy_gzh_view;
      TextView copyGzhView = rootView.findViewById(id);
      if (copyGzhView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.nonage_view;
      TextView nonageView = rootView.findViewById(id);
      if (nonageView == null) {
        break missingId;
      }

      id = R.id.price_input_edittext;
      EditText priceInputEdittext = rootView.findViewById(id);
      if (priceInputEdittext == null) {
        break missingId;
      }

      id = R.id.price_input_edittext_layout;
      LinearLayout priceInputEdittextLayout = rootView.findViewById(id);
      if (priceInputEdittextLayout == null) {
        break missingId;
      }

      id = R.id.rechage_balance_label;
      TextView rechageBalanceLabel = rootView.findViewById(id);
      if (rechageBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rechage_balance_text;
      TextView rechageBalanceText = rootView.findViewById(id);
      if (rechageBalanceText == null) {
        break missingId;
      }

      id = R.id.rechage_select;
      TextView rechageSelect = rootView.findViewById(id);
      if (rechageSelect == null) {
        break missingId;
      }

      id = R.id.rechage_weixin_imageview;
      ImageView rechageWeixinImageview = rootView.findViewById(id);
      if (rechageWeixinImageview == null) {
        break missingId;
      }

      id = R.id.rechage_weixin_layout;
      LinearLayout rechageWeixinLayout = rootView.findViewById(id);
      if (rechageWeixinLayout == null) {
        break missingId;
      }

      id = R.id.rechage_zhifubao_imageview;
      ImageView rechageZhifubaoImageview = rootView.findViewById(id);
      if (rechageZhifubaoImageview == null) {
        break missingId;
      }

      id = R.id.rechage_zhifubao_layout;
      LinearLayout rechageZhifubaoLayout = rootView.findViewById(id);
      if (rechageZhifubaoLayout == null) {
        break missingId;
      }

      id = R.id.recharge_ratio;
      TextView rechargeRatio = rootView.findViewById(id);
      if (rechargeRatio == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, so an error for it would name
      // id/recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; binding a root of another type throws
      // ClassCastException at this point.
      return new ActivityRechargeBinding((LinearLayout) rootView, copyGzhView, ivPic, nonageView,
          priceInputEdittext, priceInputEdittextLayout, rechageBalanceLabel, rechageBalanceText,
          rechageSelect, rechageWeixinImageview, rechageWeixinLayout, rechageZhifubaoImageview,
          rechageZhifubaoLayout, rechargeRatio, recyclerView, tvPay);
    }
    // This runs only after a break; the numeric ID is converted to its resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
