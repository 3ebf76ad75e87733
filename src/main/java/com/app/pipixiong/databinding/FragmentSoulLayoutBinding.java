/*
 * Inflates fragment_soul_layout and binds fourteen required views under a ConstraintLayout root:
 * three ImageViews, seven CircleImageViews, a LinearLayout, a RippleView, a TextView and a
 * FrameLayout. bind searches for them one by one in the order the fields are declared. It either
 * returns a binding with all fourteen set or throws a NullPointerException naming the first id not
 * found. The inflate overloads only produce the view tree and then defer to bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;

public final class FragmentSoulLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers get the
   * concrete root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleInside;

  @NonNull
  public final ImageView circleMiddle;

  @NonNull
  public final ImageView circleOutside;

  @NonNull
  public final CircleImageView iv1;

  @NonNull
  public final CircleImageView iv2;

  @NonNull
  public final CircleImageView iv3;

  @NonNull
  public final CircleImageView iv4;

  @NonNull
  public final CircleImageView iv5;

  @NonNull
  public final CircleImageView ivB3;

  @NonNull
  public final CircleImageView ivCenter;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout viewAn;

  /**
   * Arguments arrive in the same order bind looks the views up. Since several share a type,
   * swapping two CircleImageView arguments would compile but put the wrong views in the fields.
   */
  private FragmentSoulLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleInside, @NonNull ImageView circleMiddle,
      @NonNull ImageView circleOutside, @NonNull CircleImageView iv1, @NonNull CircleImageView iv2,
      @NonNull CircleImageView iv3, @NonNull CircleImageView iv4, @NonNull CircleImageView iv5,
      @NonNull CircleImageView ivB3, @NonNull CircleImageView ivCenter,
      @NonNull LinearLayout llMatch, @NonNull RippleView rippleView, @NonNull TextView tvTip,
      @NonNull FrameLayout viewAn) {
    this.rootView = rootView;
    this.circleInside = circleInside;
    this.circleMiddle = circleMiddle;
    this.circleOutside = circleOutside;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivB3 = ivB3;
    this.ivCenter = ivCenter;
    this.llMatch = llMatch;
    this.rippleView = rippleView;
    this.tvTip = tvTip;
    this.viewAn = viewAn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, inflation succeeds but the next line throws
    // NullPointerException; callers that attach must pass a real parent.
    View root = inflater.inflate(R.layout.fragment_soul_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    // Each step overwrites id before its lookup, so after a break the variable names exactly the
    // view that failed. For example, if iv_b_3 is absent, the eight earlier lookups pass, id is
    // left at R.id.iv_b_3 and the message ends with that resource name.
    missingId: {
      id = R.id.circle_inside;
      ImageView circleInside = rootView.findViewById(R.id.circle_inside);
      if (circleInside == null) {
        break missingId;
      }

      id = R.id.circle_middle;
      ImageView circleMiddle = rootView.findViewById(R.id.circle_middle);
      if (circleMiddle == null) {
        break missingId;
      }

      id = R.id.circle_outside;
      ImageView circleOutside = rootView.findViewById(R.id.circle_outside);
      if (circleOutside == null) {
        break missingId;
      }

      id = R.id.iv1;
      // findViewById also checks the root itself and then searches depth-first, so if an id occurs
      // more than once in the tree, the first match in that order is bound.
      CircleImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      CircleImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      CircleImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      CircleImageView iv4 = rootView.findViewById(R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      CircleImageView iv5 = rootView.findViewById(R.id.iv5);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_b_3;
      CircleImageView ivB3 = rootView.findViewById(R.id.iv_b_3);
      if (ivB3 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      CircleImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = rootView.findViewById(R.id.ll_match);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = rootView.findViewById(R.id.rippleView);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_an;
      FrameLayout viewAn = rootView.findViewById(R.id.view_an);
      if (viewAn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root class throws
      // ClassCastException here even though every child was found.
      return new FragmentSoulLayoutBinding((ConstraintLayout) rootView, circleInside, circleMiddle,
          circleOutside, iv1, iv2, iv3, iv4, iv5, ivB3, ivCenter, llMatch, rippleView, tvTip,
          viewAn);
    }
    // getResourceName returns the full name of the id, package and type included, so the exception
    // text identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
