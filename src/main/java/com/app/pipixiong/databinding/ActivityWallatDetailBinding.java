/*
 * Holds typed references to the fourteen child views of the activity_wallat_detail layout under a
 * LinearLayout root. Among them are a RecyclerView, an HnSwipeRefreshLayout, an EmptyView and nine
 * text views. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind finds each view by id in a fixed order and builds the object
 * only when all fourteen exist; otherwise it throws with the name of the first missing id. Fields
 * are final, so a binding always points at one inflated tree.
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

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class ActivityWallatDetailBinding implements ViewBinding {
  /**
   * Root handed to bind; the cast there requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final TextView labelIncome;

  @NonNull
  public final TextView labelOutcome;

  /**
   * Typed as EmptyView; a different class under lay_empty fails the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final LinearLayout outcomeLayout;

  @NonNull
  public final RecyclerView recommendRv;

  /**
   * Typed HnSwipeRefreshLayout and found under R.id.swp; like every field here, it is non-null
   * once bind returns.
   */
  @NonNull
  public final HnSwipeRefreshLayout swp;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMingxi;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutcome;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ActivityWallatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout incomeLayout, @NonNull TextView labelIncome,
      @NonNull TextView labelOutcome, @NonNull EmptyView layEmpty,
      @NonNull LinearLayout outcomeLayout, @NonNull RecyclerView recommendRv,
      @NonNull HnSwipeRefreshLayout swp, @NonNull TextView tvAll, @NonNull TextView tvIn,
      @NonNull TextView tvIncome, @NonNull TextView tvMingxi, @NonNull TextView tvMonth,
      @NonNull TextView tvOut, @NonNull TextView tvOutcome) {
    this.rootView = rootView;
    this.incomeLayout = incomeLayout;
    this.labelIncome = labelIncome;
    this.labelOutcome = labelOutcome;
    this.layEmpty = layEmpty;
    this.outcomeLayout = outcomeLayout;
    this.recommendRv = recommendRv;
    this.swp = swp;
    this.tvAll = tvAll;
    this.tvIn = tvIn;
    this.tvIncome = tvIncome;
    this.tvMingxi = tvMingxi;
    this.tvMonth = tvMonth;
    this.tvOut = tvOut;
    this.tvOutcome = tvOutcome;
  }

  /**
   * Returns the same root passed to bind, which is not the parent even when attachToParent was
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; with true it would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWallatDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Fourteen lookups, income_layout first and tv_outcome last; findViewById also checks the root
    // itself, so a root carrying one of these ids would match.
    missingId: {
      id = R.id.income_layout;
      LinearLayout incomeLayout = rootView.findViewById(id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.label_income;
      TextView labelIncome = rootView.findViewById(id);
      if (labelIncome == null) {
        break missingId;
      }

      id = R.id.label_outcome;
      TextView labelOutcome = rootView.findViewById(id);
      if (labelOutcome == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.outcome_layout;
      LinearLayout outcomeLayout = rootView.findViewById(id);
      if (outcomeLayout == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      TextView tvMingxi = rootView.findViewById(id);
      if (tvMingxi == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = rootView.findViewById(id);
      if (tvOutcome == null) {
        break missingId;
      }

      // Only reached when all fourteen were found; the LinearLayout cast is the last check.
      return new ActivityWallatDetailBinding((LinearLayout) rootView, incomeLayout, labelIncome,
          labelOutcome, layEmpty, outcomeLayout, recommendRv, swp, tvAll, tvIn, tvIncome,
          tvMingxi, tvMonth, tvOut, tvOutcome);
    }
    // Example: if income_layout, label_income and label_outcome exist but lay_empty does not, id
    // equals R.id.lay_empty and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the name with concat and throws NullPointerException; nothing is returned on
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
