/*
 * Finds the cash-out screen's views by id, stores them in the activity's fields and gives six of
 * them one shared click handler; unbind reverses all of it. Construction must come after the
 * layout is set. Unbind may run only once, after which the activity's view fields are null.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

/**
 * Binds CashOutActivity's views and routes the account and withdraw clicks to onViewClick.
 */
public class CashOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CashOutActivity target;

  /**
   * This and the five View fields below hold the clickable views only so unbind can still remove
   * their listeners after the activity's own fields are cleared.
   */
  private View llZfbView;

  private View llWxView;

  private View tvZfbUpdateView;

  private View tvWxUpdateView;

  private View tvAllView;

  private View tvBindView;

  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Looks up views in the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout; the quoted text names the
    // field and method in that error.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tablayout_fix, "field 'mTab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClick'");
    // castView throws when the found view is not a LinearLayout. The same view is kept both in the
    // activity and here.
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers call the same onViewClick with the tapped view, so the activity tells
        // the rows and buttons apart by that view.
        target.onViewClick(p0);
      }
    });
    target.tvZfbAccount = Utils.findRequiredViewAsType(source, R.id.tv_zfb_account, "field 'tvZfbAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zfb_update, "field 'tvZfbUpdate' and method 'onViewClick'");
    target.tvZfbUpdate = Utils.castView(view, R.id.tv_zfb_update, "field 'tvZfbUpdate'", TextView.class);
    tvZfbUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'tvWxAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_update, "field 'tvWxUpdate' and method 'onViewClick'");
    target.tvWxUpdate = Utils.castView(view, R.id.tv_wx_update, "field 'tvWxUpdate'", TextView.class);
    tvWxUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a listener are looked up and cast in one step and are not kept here.
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCashTip = Utils.findRequiredViewAsType(source, R.id.tv_cash_tip, "field 'tvCashTip'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A second call fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must not use these fields, since each one becomes null.
    target.mTab = null;
    target.llZfb = null;
    target.tvZfbAccount = null;
    target.tvZfbUpdate = null;
    target.llWx = null;
    target.tvWxAccount = null;
    target.tvWxUpdate = null;
    target.llPayWay = null;
    target.tvAll = null;
    target.tvTip1 = null;
    target.tvTip3 = null;
    target.etMoney = null;
    target.tvBind = null;
    target.tvCashTip = null;
    target.radioGroup = null;
    target.tvTips = null;

    // The listeners capture the activity, so they are cleared together with the view references.
    llZfbView.setOnClickListener(null);
    // Only views stored in this object are touched, so clearing their listeners still works after
    // the activity's fields were nulled above.
    llZfbView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    tvZfbUpdateView.setOnClickListener(null);
    tvZfbUpdateView = null;
    tvWxUpdateView.setOnClickListener(null);
    tvWxUpdateView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
