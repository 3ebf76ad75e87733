/*
 * Holds typed references to twenty views of the activity_order_detail layout (one CircleImageView,
 * one StepIndicatorView and eighteen TextViews) under a LinearLayout root. Both inflate overloads
 * build the layout and pass its root to bind, and bind can also be called on a tree built
 * elsewhere. bind resolves every view before it calls the private constructor, so an instance
 * exists only when all twenty were found. If a view is missing, bind throws a NullPointerException
 * that names the resource ID instead of returning a half-filled object.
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
import com.app.pipixiong.widgt.StepIndicatorView;
import com.app.widget.misc.CircleImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final StepIndicatorView stepview;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDont;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToChat;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check. Eighteen parameters share the TextView type, so the argument order in bind has to
   * match this list exactly. A swapped pair would compile and quietly wire fields to the wrong
   * views.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivPic,
      @NonNull StepIndicatorView stepview, @NonNull TextView tvAgain, @NonNull TextView tvCancel,
      @NonNull TextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvDont, @NonNull TextView tvFinish,
      @NonNull TextView tvGame, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvPay, @NonNull TextView tvPaynow,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvToChat,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.stepview = stepview;
    this.tvAgain = tvAgain;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDont = tvDont;
    this.tvFinish = tvFinish;
    this.tvGame = tvGame;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPay = tvPay;
    this.tvPaynow = tvPaynow;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvToChat = tvToChat;
    this.tvYes = tvYes;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only to build the root's LayoutParams. Attaching
   * is done separately with addView, so this returns a binding on the inflated root rather than on
   * the parent. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself before its descendants, so an ID that appears more than
   * once resolves to whichever match the search reaches first.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each search, so when a null result breaks out of the labeled block it
      // still holds the ID that failed. Only that first missing ID is reported, even when later
      // views are absent too.
      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.stepview;
      StepIndicatorView stepview = rootView.findViewById(id);
      if (stepview == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dont;
      TextView tvDont = rootView.findViewById(id);
      if (tvDont == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paynow;
      TextView tvPaynow = rootView.findViewById(id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      TextView tvToChat = rootView.findViewById(id);
      if (tvToChat == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivPic, stepview, tvAgain,
          tvCancel, tvChat, tvComment, tvCount, tvDesc, tvDont, tvFinish, tvGame, tvMoney, tvName,
          tvNo, tvPay, tvPaynow, tvTime, tvTip, tvToChat, tvYes);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing tv_yes is reported
    // by its full resource name ending in id/tv_yes rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
