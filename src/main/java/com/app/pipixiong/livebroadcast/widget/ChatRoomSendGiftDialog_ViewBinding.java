/*
 * Connects ChatRoomSendGiftDialog's annotated fields and click handler to an inflated view tree.
 * The constructor looks up nine required views by id and assigns them to the dialog's fields. It
 * also routes clicks on the select-all, pay and vip views to onViewClicked. unbind undoes both and
 * may run only once.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.app.widget.tablayout.CommonTabLayout;

public class ChatRoomSendGiftDialog_ViewBinding implements Unbinder {
  private ChatRoomSendGiftDialog target;

  private View btnSelectAllView;

  private View tvPayView;

  private View tvVipView;

  public ChatRoomSendGiftDialog_ViewBinding(ChatRoomSendGiftDialog target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is absent or the view
    // has another type.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.viewPagerGift = Utils.findRequiredViewAsType(source, R.id.view_pager_gift, "field 'viewPagerGift'", ViewPager.class);
    target.tvSendGift = Utils.findRequiredViewAsType(source, R.id.tv_send_gift, "field 'tvSendGift'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.gift_page_indicator, "field 'indicator'", LinearLayout.class);
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvSendGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_send_gift_num, "field 'tvSendGiftNum'", TextView.class);
    target.laySend = Utils.findRequiredViewAsType(source, R.id.lay_send, "field 'laySend'", LinearLayout.class);
    target.layUser = Utils.findRequiredViewAsType(source, R.id.lay_user, "field 'layUser'", HnUIRoundLinearLayout.class);
    View view;
    // Each click view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_select_all, "method 'onViewClicked'");
    btnSelectAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatRoomSendGiftDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.tab = null;
    target.viewPagerGift = null;
    target.tvSendGift = null;
    target.indicator = null;
    target.tvDiamondNum = null;
    target.tvSendGiftNum = null;
    target.laySend = null;
    target.layUser = null;

    // Removing the listeners drops their references to the dialog held by the views.
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
  }
}
