/*
 * Wraps the inflated confirm-order layout, keeping a direct reference to each of its thirteen
 * named child views and to the root LinearLayout. Callers use either inflate overload, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks each child up
 * by id in a fixed order and builds the binding only once every lookup has succeeded, so a built
 * instance never holds a null field. All fields are final and set only by the private constructor.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepperView;
import com.app.widget.misc.CircleImageView;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnUIRoundLinearLayout chooseYhq;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final StepperView stepperview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Switch switchDay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final HnUIRoundLinearLayout viewAddItem;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HnUIRoundLinearLayout chooseYhq, @NonNull TextView gameName,
      @NonNull CircleImageView ivPic, @NonNull TextView name, @NonNull StepperView stepperview,
      @NonNull TextView submit, @NonNull Switch switchDay, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvYhq, @NonNull HnUIRoundLinearLayout viewAddItem) {
    this.rootView = rootView;
    this.chooseYhq = chooseYhq;
    this.gameName = gameName;
    this.ivPic = ivPic;
    this.name = name;
    this.stepperview = stepperview;
    this.submit = submit;
    this.switchDay = switchDay;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvYhq = tvYhq;
    this.viewAddItem = viewAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachment is deferred. The inflater uses the parent only to build
    // layout params for the root, and the root is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so at a break it names the view that was not found.
    // For example, if choose_yhq and game_name are found but iv_pic is not, id is left at
    // R.id.iv_pic and that name goes into the message.
    missingId: {
      id = R.id.choose_yhq;
      HnUIRoundLinearLayout chooseYhq = rootView.findViewById(id);
      if (chooseYhq == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stepperview;
      StepperView stepperview = rootView.findViewById(id);
      if (stepperview == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.switch_day;
      Switch switchDay = rootView.findViewById(id);
      if (switchDay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.view_add_item;
      HnUIRoundLinearLayout viewAddItem = rootView.findViewById(id);
      if (viewAddItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a view of that type; any other root type
      // throws ClassCastException here.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, chooseYhq, gameName, ivPic,
          name, stepperview, submit, switchDay, tvCount, tvDay, tvPrice, tvPrice2, tvYhq,
          viewAddItem);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
