/*
 * Holds typed references to the ten child views of the activity_setting layout under a
 * LinearLayout root. Seven are HnUIRoundLinearLayout rows and three are text views. bind finds all
 * of them by id, and both inflate overloads call it after inflating. An object exists only if
 * every lookup succeeded, so no field is null, and the fields are fixed after construction.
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
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root given to bind and returned unchanged by getRoot; it must be a LinearLayout because bind
   * casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each HnUIRoundLinearLayout field is filled by a cast in bind, so a layout element of a
   * different class under the same id throws ClassCastException there.
   */
  @NonNull
  public final HnUIRoundLinearLayout blackList;

  /**
   * Declared as TextView, so any element under btn_loginout that extends TextView, Button
   * included, satisfies the cast in bind.
   */
  @NonNull
  public final TextView btnLoginout;

  @NonNull
  public final HnUIRoundLinearLayout layAbout;

  @NonNull
  public final HnUIRoundLinearLayout layCheckVersion;

  @NonNull
  public final HnUIRoundLinearLayout layClear;

  @NonNull
  public final HnUIRoundLinearLayout layShare;

  @NonNull
  public final HnUIRoundLinearLayout layYoung;

  @NonNull
  public final HnUIRoundLinearLayout llAuth;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: only bind constructs, after checking each argument.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull HnUIRoundLinearLayout blackList, @NonNull TextView btnLoginout,
      @NonNull HnUIRoundLinearLayout layAbout, @NonNull HnUIRoundLinearLayout layCheckVersion,
      @NonNull HnUIRoundLinearLayout layClear, @NonNull HnUIRoundLinearLayout layShare,
      @NonNull HnUIRoundLinearLayout layYoung, @NonNull HnUIRoundLinearLayout llAuth,
      @NonNull TextView tvAuth, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.btnLoginout = btnLoginout;
    this.layAbout = layAbout;
    this.layCheckVersion = layCheckVersion;
    this.layClear = layClear;
    this.layShare = layShare;
    this.layYoung = layYoung;
    this.llAuth = llAuth;
    this.tvAuth = tvAuth;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Ten lookups in field order, black_list first and tv_version last; the chain stops at the
    // first null.
    missingId: {
      id = R.id.black_list;
      HnUIRoundLinearLayout blackList = rootView.findViewById(id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.btn_loginout;
      TextView btnLoginout = rootView.findViewById(id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.lay_about;
      HnUIRoundLinearLayout layAbout = rootView.findViewById(id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_check_version;
      HnUIRoundLinearLayout layCheckVersion = rootView.findViewById(id);
      if (layCheckVersion == null) {
        break missingId;
      }

      id = R.id.lay_clear;
      HnUIRoundLinearLayout layClear = rootView.findViewById(id);
      if (layClear == null) {
        break missingId;
      }

      id = R.id.lay_share;
      HnUIRoundLinearLayout layShare = rootView.findViewById(id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_young;
      HnUIRoundLinearLayout layYoung = rootView.findViewById(id);
      if (layYoung == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      HnUIRoundLinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached when all ten views were found.
      return new ActivitySettingBinding((LinearLayout) rootView, blackList, btnLoginout, layAbout,
          layCheckVersion, layClear, layShare, layYoung, llAuth, tvAuth, tvVersion);
    }
    // Reports the id held when the block was left; e.g. R.id.lay_clear if black_list through
    // lay_check_version were found but lay_clear was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
