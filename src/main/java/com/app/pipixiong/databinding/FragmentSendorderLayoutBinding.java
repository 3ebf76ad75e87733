/*
 * Inflates fragment_sendorder_layout and exposes its LinearLayout root plus a LinearLayout, a
 * SendOrderSlidingTabLayout and a ViewPager as final fields. A binding can be built by inflating
 * through one of the two inflate overloads or by calling bind on a view tree that already exists.
 * Both routes end in the same null checks and constructor.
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
import com.app.pipixiong.widgt.tablayout.SendOrderSlidingTabLayout;

public final class FragmentSendorderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final SendOrderSlidingTabLayout tablayoutFix;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSendorderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLinear, @NonNull SendOrderSlidingTabLayout tablayoutFix,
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

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSendorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sendorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendorderLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    missingId: {
      id = R.id.tab_linear;
      LinearLayout tabLinear = rootView.findViewById(R.id.tab_linear);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.tablayout_fix;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // of another class throws ClassCastException rather than reaching the missing-view branch.
      SendOrderSlidingTabLayout tablayoutFix = rootView.findViewById(R.id.tablayout_fix);
      if (tablayoutFix == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSendorderLayoutBinding((LinearLayout) rootView, tabLinear, tablayoutFix,
          viewPager);
    }
    // Reached only through a break. id then holds the first required id whose lookup returned
    // null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
