/*
 * Binds the activity_login layout: a LinearLayout root with two LinearLayout views and five
 * TextView views located by ID. inflate builds the tree, optionally adds it to a parent and hands
 * it to bind. bind checks the seven views in order and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layQq;

  @NonNull
  public final LinearLayout layWx;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvZc;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layQq,
      @NonNull LinearLayout layWx, @NonNull TextView tvLogin, @NonNull TextView tvMobile,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvXy, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.layQq = layQq;
    this.layWx = layWx;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvXy = tvXy;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root parent-appropriate layout params without attaching
    // it; attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so a break reports it; for example if tv_mobile is missing,
    // lay_qq, lay_wx and tv_login were already found and the message names tv_mobile.
    missingId: {
      id = R.id.lay_qq;
      LinearLayout layQq = (LinearLayout) rootView.findViewById(id);
      if (layQq == null) {
        break missingId;
      }

      id = R.id.lay_wx;
      LinearLayout layWx = (LinearLayout) rootView.findViewById(id);
      if (layWx == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // The TextView cast also accepts any TextView subclass; a view of an unrelated type throws
      // ClassCastException.
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = (TextView) rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = (TextView) rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = (TextView) rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, layQq, layWx, tvLogin, tvMobile,
          tvPhoneLogin, tvXy, tvZc);
    }
    // Reached only through a break, so id is always the ID of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
