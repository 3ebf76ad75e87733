/*
 * Wraps the comm_order_item layout, a LinearLayout row with one RatioRoundImageView and twelve
 * TextViews, in a holder with one public final field per view. The inflate overloads create the
 * tree and pass its root to bind. bind checks each child in a fixed order and either throws,
 * naming the first missing id, or builds the holder. After binding, the row's text, image and
 * action views are reached directly through the fields, with no further lookups. getRoot gives the
 * row itself.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

public final class CommOrderItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout only after all thirteen
   * child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView ivPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which guarantees none of the thirteen arguments
   * is null.
   */
  private CommOrderItemBinding(@NonNull LinearLayout rootView, @NonNull RatioRoundImageView ivPic,
      @NonNull TextView tvCancel, @NonNull TextView tvChat, @NonNull TextView tvComment,
      @NonNull TextView tvDesc, @NonNull TextView tvEnter, @NonNull TextView tvFinish,
      @NonNull TextView tvMoney, @NonNull TextView tvPay, @NonNull TextView tvShouldPay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
    this.tvFinish = tvFinish;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvShouldPay = tvShouldPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and addView
    // below does the attaching. This keeps the returned root equal to the layout's own top view,
    // which bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommOrderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Only the first missing view in lookup order is reported. For example, with both tv_pay and
    // tv_time absent, the break happens at tv_pay, the ninth of thirteen lookups, so tv_time is
    // never checked.
    missingId: {
      id = R.id.iv_pic;
      // Each cast assumes the view with that id has the declared class; a view of another class
      // throws ClassCastException here, not the missing-view error.
      RatioRoundImageView ivPic = (RatioRoundImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = (TextView) rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = (TextView) rootView.findViewById(id);
      if (tvShouldPay == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new CommOrderItemBinding((LinearLayout) rootView, ivPic, tvCancel, tvChat, tvComment,
          tvDesc, tvEnter, tvFinish, tvMoney, tvPay, tvShouldPay, tvStatus, tvTime, tvUserName);
    }
    // id still holds the failed lookup, because each step assigns id before searching for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
