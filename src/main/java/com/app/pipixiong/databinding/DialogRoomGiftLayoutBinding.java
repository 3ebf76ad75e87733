/*
 * Gives typed access to the views of the dialog_room_gift_layout resource, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which checks twelve IDs in a fixed order, from
 * btn_select_all to view_pager_gift. It builds the binding only when every one resolves, so each
 * public field is non-null for the binding's life. The first ID that finds nothing is turned into
 * its resource name and thrown as NullPointerException; later IDs are not checked.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.app.widget.tablayout.CommonTabLayout;

public final class DialogRoomGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final LinearLayout giftPageIndicator;

  @NonNull
  public final LinearLayout laySend;

  /**
   * Custom HnUIRoundLinearLayout from com.app.widget.roundwidget. The lay_user element must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HnUIRoundLinearLayout layUser;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSendGiftNum;

  @NonNull
  public final TextView tvVip;

  /**
   * The androidx.viewpager ViewPager class, not ViewPager2, so the view_pager_gift element must be
   * that class.
   */
  @NonNull
  public final ViewPager viewPagerGift;

  private DialogRoomGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelectAll, @NonNull LinearLayout giftPageIndicator,
      @NonNull LinearLayout laySend, @NonNull HnUIRoundLinearLayout layUser,
      @NonNull RecyclerView rvMember, @NonNull CommonTabLayout tab, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvPay, @NonNull TextView tvSendGift, @NonNull TextView tvSendGiftNum,
      @NonNull TextView tvVip, @NonNull ViewPager viewPagerGift) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.giftPageIndicator = giftPageIndicator;
    this.laySend = laySend;
    this.layUser = layUser;
    this.rvMember = rvMember;
    this.tab = tab;
    this.tvDiamondNum = tvDiamondNum;
    this.tvPay = tvPay;
    this.tvSendGift = tvSendGift;
    this.tvSendGiftNum = tvSendGiftNum;
    this.tvVip = tvVip;
    this.viewPagerGift = viewPagerGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the inflater turn the root's layout_ attributes into
    // LayoutParams for that parent. attachToRoot false keeps the returned view the root itself
    // rather than parent. addView below then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that, on break, it names exactly the view that
    // failed. Views found earlier do not save the bind: one absent later view fails the whole
    // call.
    missingId: {
      id = R.id.btn_select_all;
      TextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.gift_page_indicator;
      LinearLayout giftPageIndicator = rootView.findViewById(id);
      if (giftPageIndicator == null) {
        break missingId;
      }

      id = R.id.lay_send;
      LinearLayout laySend = rootView.findViewById(id);
      if (laySend == null) {
        break missingId;
      }

      id = R.id.lay_user;
      HnUIRoundLinearLayout layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_num;
      TextView tvSendGiftNum = rootView.findViewById(id);
      if (tvSendGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_pager_gift;
      ViewPager viewPagerGift = rootView.findViewById(id);
      if (viewPagerGift == null) {
        break missingId;
      }

      // Arguments pass by position in the constructor's parameter order. Six of them are
      // TextViews, so a swap among them would compile yet wire fields to the wrong views.
      return new DialogRoomGiftLayoutBinding((LinearLayout) rootView, btnSelectAll,
          giftPageIndicator, laySend, layUser, rvMember, tab, tvDiamondNum, tvPay, tvSendGift,
          tvSendGiftNum, tvVip, viewPagerGift);
    }
    // For example, with every view present except tv_pay, id equals R.id.tv_pay here. The message
    // then reads Missing required view with ID: followed by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
