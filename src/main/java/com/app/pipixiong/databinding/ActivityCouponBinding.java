/*
 * Binds the coupon layout, exposing its EmptyView and its RecyclerView along with the LinearLayout
 * root. inflate hands the new view to bind, which looks up lay_empty and then recommendRv, and
 * throws naming the first one it does not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull EmptyView layEmpty,
      @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached view that the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast requires the root to be a
      // LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, layEmpty, recommendRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
