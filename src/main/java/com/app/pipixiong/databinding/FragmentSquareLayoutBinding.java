/*
 * Inflates fragment_square_layout and binds eight required views under a ConstraintLayout root:
 * four ImageViews, two LinearLayouts, a SlidingTabLayout and a ViewPager. Construction runs
 * inflate, then bind, then the private constructor. bind verifies each view in declaration order
 * and aborts on the first absent one, so a partly filled binding is never returned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.app.widget.tablayout.SlidingTabLayout;

public final class FragmentSquareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and annotated non-null because bind rejects a tree lacking any of
   * them before construction.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final SlidingTabLayout tablayoutFix;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSquareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llPublish, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull SlidingTabLayout tablayoutFix,
      @NonNull LinearLayout title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llPublish = llPublish;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tablayoutFix = tablayoutFix;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root. Its layout_
    // attributes are dropped, and adding the view later gives it the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false keeps the XML layout params on the root
    // without attaching it. The inflater then returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.fragment_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(R.id.ll_publish);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(R.id.star1);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(R.id.star2);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(R.id.star3);
      if (star3 == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so tablayout_fix here is the same id the send-order
      // layout uses. Only the class of the view in this layout decides whether the cast to
      // SlidingTabLayout succeeds.
      id = R.id.tablayout_fix;
      SlidingTabLayout tablayoutFix = rootView.findViewById(R.id.tablayout_fix);
      if (tablayoutFix == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSquareLayoutBinding((ConstraintLayout) rootView, ivBg, llPublish, star1,
          star2, star3, tablayoutFix, title, viewPager);
    }
    // For example, if only viewPager is missing, seven lookups pass, id stays R.id.viewPager and
    // the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
