/*
 * Gives typed access to nine views of the activity_order_setting layout (one LinearLayout, four
 * HnUIRoundLinearLayout rows, two Switch widgets and two TextViews) under a LinearLayout root.
 * inflate builds the layout and passes the root to bind, which finds each view by ID. bind creates
 * the instance only when all nine exist; otherwise it throws before any field is set.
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
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class ActivityOrderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HnUIRoundLinearLayout llTime;

  @NonNull
  public final HnUIRoundLinearLayout llweek;

  @NonNull
  public final HnUIRoundLinearLayout pdSet;

  @NonNull
  public final HnUIRoundLinearLayout qdSet;

  @NonNull
  public final Switch sw1;

  @NonNull
  public final Switch sw2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters of the same type sit next to each other (four HnUIRoundLinearLayout, two Switch,
   * two TextView), so the call in bind must keep this exact order. A swap would compile and wire
   * the wrong view to a field.
   */
  private ActivityOrderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull HnUIRoundLinearLayout llTime,
      @NonNull HnUIRoundLinearLayout llweek, @NonNull HnUIRoundLinearLayout pdSet,
      @NonNull HnUIRoundLinearLayout qdSet, @NonNull Switch sw1, @NonNull Switch sw2,
      @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llTime = llTime;
    this.llweek = llweek;
    this.pdSet = pdSet;
    this.qdSet = qdSet;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. With a non-null
   * parent, bind still runs after attaching, so a missing view leaves the root added when the
   * exception is thrown.
   */
  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break out of this block leaves it holding the ID whose
    // lookup returned null. Only that first missing ID is reported, even if later ones are absent
    // too.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_time;
      HnUIRoundLinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llweek;
      HnUIRoundLinearLayout llweek = rootView.findViewById(id);
      if (llweek == null) {
        break missingId;
      }

      id = R.id.pd_set;
      HnUIRoundLinearLayout pdSet = rootView.findViewById(id);
      if (pdSet == null) {
        break missingId;
      }

      id = R.id.qd_set;
      HnUIRoundLinearLayout qdSet = rootView.findViewById(id);
      if (qdSet == null) {
        break missingId;
      }

      id = R.id.sw1;
      Switch sw1 = rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw2;
      Switch sw2 = rootView.findViewById(id);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a root of another class
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityOrderSettingBinding((LinearLayout) rootView, llContainer, llTime, llweek,
          pdSet, qdSet, sw1, sw2, tvTime, tvWeek);
    }
    // The integer ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
