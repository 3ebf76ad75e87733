/*
 * Binds the activity_god_skill_setting_layout resource: a CoordinatorLayout root and eleven
 * required children. These are an AppBarLayout, a CollapsingToolbarLayout, an AndroidX Toolbar, a
 * CommonTabLayout, a FrameLayout container, an ImageView and five TextViews. inflate builds the
 * view tree and passes its root to bind, which looks the children up by id in field order. The
 * first missing id ends the lookups with a NullPointerException naming it. When all are found, the
 * binding holds each view and getRoot returns the coordinator root.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityGodSkillSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Bound by R.id.fragment_container, the same id ActivityFmBinding uses; each bind searches only
   * the tree it is given.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * The AndroidX appcompat Toolbar, not android.widget.Toolbar; the view under toolbar must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderWay;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only caller, and it passes each view only after its null check.
   */
  private ActivityGodSkillSettingLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAppbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivToolbarBack,
      @NonNull CommonTabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvInAmount,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderWay,
      @NonNull TextView tvServicePerson, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivToolbarBack = ivToolbarBack;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvInAmount = tvInAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderWay = tvOrderWay;
    this.tvServicePerson = tvServicePerson;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodSkillSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodSkillSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the result instead of parent, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_god_skill_setting_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodSkillSettingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error below.
    int id;
    // Lookups run from abl_appbar to tv_toolbar_title; a null at any step breaks out and skips the
    // rest, so only the first missing id is reported.
    missingId: {
      id = R.id.abl_appbar;
      AppBarLayout ablAppbar = rootView.findViewById(id);
      if (ablAppbar == null) {
        break missingId;
      }

      // This id keeps camel case, so its constant is R.id.collapsingToolbarLayout.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_in_amount;
      TextView tvInAmount = rootView.findViewById(id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_way;
      TextView tvOrderWay = rootView.findViewById(id);
      if (tvOrderWay == null) {
        break missingId;
      }

      id = R.id.tv_service_person;
      TextView tvServicePerson = rootView.findViewById(id);
      if (tvServicePerson == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout to match getRoot; otherwise this cast throws
      // ClassCastException after all eleven lookups succeed.
      return new ActivityGodSkillSettingLayoutBinding((CoordinatorLayout) rootView, ablAppbar,
          collapsingToolbarLayout, fragmentContainer, ivToolbarBack, tab, toolbar, tvInAmount,
          tvOrderNum, tvOrderWay, tvServicePerson, tvToolbarTitle);
    }
    // Example: if every view through tab is found but toolbar is not, id is R.id.toolbar here and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
