/*
 * Gives typed access to the views of the cash-out layout: an EditText, three LinearLayouts, a
 * RadioGroup, two RadioButtons, a CommonTabLayout and ten TextViews. inflate builds the view tree
 * and defers to bind, which resolves all eighteen children by id in a fixed order and constructs
 * the binding only when every one is found. The first absent id stops the chain and is reported by
 * resource name. A layout edit that drops or renames a view therefore fails when bind runs, not at
 * a view's first use.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

public final class ActivityCashOutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final CommonTabLayout tablayoutFix;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCashTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvWxAccount;

  @NonNull
  public final TextView tvWxUpdate;

  @NonNull
  public final TextView tvZfbAccount;

  @NonNull
  public final TextView tvZfbUpdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb,
      @NonNull CommonTabLayout tablayoutFix, @NonNull TextView tips, @NonNull TextView tvAll,
      @NonNull TextView tvBind, @NonNull TextView tvCashTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip3, @NonNull TextView tvWxAccount, @NonNull TextView tvWxUpdate,
      @NonNull TextView tvZfbAccount, @NonNull TextView tvZfbUpdate) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llPayWay = llPayWay;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.radioGroup = radioGroup;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tablayoutFix = tablayoutFix;
    this.tips = tips;
    this.tvAll = tvAll;
    this.tvBind = tvBind;
    this.tvCashTip = tvCashTip;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvWxAccount = tvWxAccount;
    this.tvWxUpdate = tvWxUpdate;
    this.tvZfbAccount = tvZfbAccount;
    this.tvZfbUpdate = tvZfbUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent layout params, so the
    // caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if et_money and tv_all were both absent,
      // the message names et_money, because the chain stops at the first null.
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = rootView.findViewById(id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = rootView.findViewById(id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.tablayout_fix;
      // findViewById is generic, so its result is cast to CommonTabLayout on assignment; a view of
      // another type under this id throws ClassCastException here rather than returning null.
      CommonTabLayout tablayoutFix = rootView.findViewById(id);
      if (tablayoutFix == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_cash_tip;
      TextView tvCashTip = rootView.findViewById(id);
      if (tvCashTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = rootView.findViewById(id);
      if (tvWxAccount == null) {
        break missingId;
      }

      id = R.id.tv_wx_update;
      TextView tvWxUpdate = rootView.findViewById(id);
      if (tvWxUpdate == null) {
        break missingId;
      }

      id = R.id.tv_zfb_account;
      TextView tvZfbAccount = rootView.findViewById(id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      id = R.id.tv_zfb_update;
      TextView tvZfbUpdate = rootView.findViewById(id);
      if (tvZfbUpdate == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityCashOutBinding((LinearLayout) rootView, etMoney, llPayWay, llWx, llZfb,
          radioGroup, rbWx, rbZfb, tablayoutFix, tips, tvAll, tvBind, tvCashTip, tvTip1, tvTip3,
          tvWxAccount, tvWxUpdate, tvZfbAccount, tvZfbUpdate);
    }
    // Reached only through a break, so id still holds the failed lookup's id; getResourceName
    // renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
