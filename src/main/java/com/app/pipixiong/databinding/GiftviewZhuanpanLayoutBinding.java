/*
 * Binds a LinearLayout root to twelve child views located by id: LinearLayouts, a RelativeLayout,
 * ImageViews, TextViews, and the custom FanLayout and GiftLinkLineView. inflate builds the tree
 * from R.layout.giftview_zhuanpan_layout and passes it to bind. bind looks the ids up one after
 * another and constructs the binding only when all twelve resolve. The fields are final and set
 * once in the private constructor, so holders can read them without null checks. Each call to
 * inflate or bind produces a new binding object.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.giftview.FanLayout;
import com.app.pipixiong.livebroadcast.giftview.GiftLinkLineView;

public final class GiftviewZhuanpanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FanLayout fanLayout;

  @NonNull
  public final ImageView giftCircleImageview;

  @NonNull
  public final TextView giftMaiweiTextview;

  @NonNull
  public final LinearLayout giftNumLayout;

  @NonNull
  public final TextView giftNumTextview;

  @NonNull
  public final ImageView giftRechargeView;

  @NonNull
  public final TextView giftSendTextview;

  @NonNull
  public final ImageView giftVipView;

  @NonNull
  public final GiftLinkLineView linkLineView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView zhuanshiNumTextview;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded; the
   * parameters follow the same order as the lookups there.
   */
  private GiftviewZhuanpanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FanLayout fanLayout,
      @NonNull ImageView giftCircleImageview, @NonNull TextView giftMaiweiTextview,
      @NonNull LinearLayout giftNumLayout, @NonNull TextView giftNumTextview,
      @NonNull ImageView giftRechargeView, @NonNull TextView giftSendTextview,
      @NonNull ImageView giftVipView, @NonNull GiftLinkLineView linkLineView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView zhuanshiNumTextview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fanLayout = fanLayout;
    this.giftCircleImageview = giftCircleImageview;
    this.giftMaiweiTextview = giftMaiweiTextview;
    this.giftNumLayout = giftNumLayout;
    this.giftNumTextview = giftNumTextview;
    this.giftRechargeView = giftRechargeView;
    this.giftSendTextview = giftSendTextview;
    this.giftVipView = giftVipView;
    this.linkLineView = linkLineView;
    this.mainLayout = mainLayout;
    this.zhuanshiNumTextview = zhuanshiNumTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftviewZhuanpanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a detached root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftviewZhuanpanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the parent, if given, only supplies layout
    // parameters, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.giftview_zhuanpan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftviewZhuanpanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in the same order as the fields, and each one leaves the block at the
    // first null. If, say, fan_layout and main_layout are both missing, id holds fan_layout when
    // the block exits, and only that name is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fan_layout;
      // findViewById is generic, so this assignment casts to FanLayout; a view with this id of
      // another type throws a ClassCastException instead of taking the missing-view path.
      FanLayout fanLayout = rootView.findViewById(id);
      if (fanLayout == null) {
        break missingId;
      }

      id = R.id.gift_circle_imageview;
      ImageView giftCircleImageview = rootView.findViewById(id);
      if (giftCircleImageview == null) {
        break missingId;
      }

      id = R.id.gift_maiwei_textview;
      TextView giftMaiweiTextview = rootView.findViewById(id);
      if (giftMaiweiTextview == null) {
        break missingId;
      }

      id = R.id.gift_num_layout;
      LinearLayout giftNumLayout = rootView.findViewById(id);
      if (giftNumLayout == null) {
        break missingId;
      }

      id = R.id.gift_num_textview;
      TextView giftNumTextview = rootView.findViewById(id);
      if (giftNumTextview == null) {
        break missingId;
      }

      id = R.id.gift_recharge_view;
      ImageView giftRechargeView = rootView.findViewById(id);
      if (giftRechargeView == null) {
        break missingId;
      }

      id = R.id.gift_send_textview;
      TextView giftSendTextview = rootView.findViewById(id);
      if (giftSendTextview == null) {
        break missingId;
      }

      id = R.id.gift_vip_view;
      ImageView giftVipView = rootView.findViewById(id);
      if (giftVipView == null) {
        break missingId;
      }

      id = R.id.link_line_view;
      GiftLinkLineView linkLineView = rootView.findViewById(id);
      if (linkLineView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.zhuanshi_num_textview;
      TextView zhuanshiNumTextview = rootView.findViewById(id);
      if (zhuanshiNumTextview == null) {
        break missingId;
      }

      // All twelve references are non-null here, and the root must be a LinearLayout for the cast.
      return new GiftviewZhuanpanLayoutBinding((LinearLayout) rootView, bottomLayout, fanLayout,
          giftCircleImageview, giftMaiweiTextview, giftNumLayout, giftNumTextview,
          giftRechargeView, giftSendTextview, giftVipView, linkLineView, mainLayout,
          zhuanshiNumTextview);
    }
    // Reached only via a break; id holds the last attempted lookup, and getResourceName converts
    // it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
