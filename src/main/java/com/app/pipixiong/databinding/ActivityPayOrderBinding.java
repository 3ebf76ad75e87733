/*
 * Exposes six views of the activity_pay_order layout (one CircleImageView and five TextViews) as
 * final fields under a LinearLayout root. inflate builds the layout and delegates to bind, which
 * looks each view up by ID. bind constructs the object only when all six are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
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
import com.app.widget.misc.CircleImageView;

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Five parameters are TextViews, so their order must match the call in bind; swapping two would
   * still compile.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView gameName,
      @NonNull CircleImageView ivPic, @NonNull TextView name, @NonNull TextView submit,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.ivPic = ivPic;
    this.name = name;
    this.submit = submit;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves the block with id still holding that view's ID, and the remaining
    // lookups are skipped.
    missingId: {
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

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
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

      // The cast is reached only after all six views resolve; a root of another class throws
      // ClassCastException here.
      return new ActivityPayOrderBinding((LinearLayout) rootView, gameName, ivPic, name, submit,
          tvPrice, tvPrice2);
    }
    // The message carries the resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
