/*
 * Binds the contribution layout: a LinearLayout root holding a LinearLayout, a SlidingTabLayout
 * and a ViewPager, which are found by id and stored in final fields. Both inflate overloads end in
 * bind, which builds the binding only after all three lookups return non-null views.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.app.widget.tablayout.SlidingTabLayout;

public final class ActivityContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final SlidingTabLayout tablayoutFix;

  @NonNull
  public final ViewPager viewPager;

  private ActivityContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLinear, @NonNull SlidingTabLayout tablayoutFix,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLinear = tabLinear;
    this.tablayoutFix = tablayoutFix;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If tablayout_fix is absent, id still holds R.id.tablayout_fix at the break, so the message
    // names that view rather than tab_linear.
    missingId: {
      id = R.id.tab_linear;
      LinearLayout tabLinear = rootView.findViewById(id);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.tablayout_fix;
      SlidingTabLayout tablayoutFix = rootView.findViewById(id);
      if (tablayoutFix == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityContributionBinding((LinearLayout) rootView, tabLinear, tablayoutFix,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
