/*
 * Binds the comm_order_jd_item layout, a LinearLayout row with one RatioRoundImageView and eleven
 * TextViews, including tv_yes, tv_no and tv_game. inflate creates the tree from the layout
 * resource and passes its root to bind. bind looks up the twelve children in a fixed order and
 * builds the holder only when every one is present. A caller then works with the row only through
 * the final fields and getRoot.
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

public final class CommOrderJdItemBinding implements ViewBinding {
  /**
   * Top LinearLayout of the row; it is not looked up by id but taken from the view given to bind
   * and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView ivPic;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYes;

  private CommOrderJdItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRoundImageView ivPic, @NonNull TextView tvChat, @NonNull TextView tvComment,
      @NonNull TextView tvDesc, @NonNull TextView tvGame, @NonNull TextView tvMoney,
      @NonNull TextView tvNo, @NonNull TextView tvShouldPay, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvGame = tvGame;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvShouldPay = tvShouldPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommOrderJdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommOrderJdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root rather
    // than the parent. Attaching, when asked for, happens through addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.comm_order_jd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommOrderJdItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The first null lookup ends the block. For example, if tv_no (seventh) and tv_yes (twelfth)
    // are both missing, the message names tv_no and the lookups after it do not run.
    missingId: {
      id = R.id.iv_pic;
      // A view found under an id but of another class fails this cast with a ClassCastException,
      // before the missing-view check.
      RatioRoundImageView ivPic = (RatioRoundImageView) rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.tv_game;
      TextView tvGame = (TextView) rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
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

      id = R.id.tv_yes;
      TextView tvYes = (TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Runs only when no lookup broke out, so all twelve views are non-null.
      return new CommOrderJdItemBinding((LinearLayout) rootView, ivPic, tvChat, tvComment, tvDesc,
          tvGame, tvMoney, tvNo, tvShouldPay, tvStatus, tvTime, tvUserName, tvYes);
    }
    // id holds the lookup that broke out; its resource name makes the exception message point at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
