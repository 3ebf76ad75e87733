/*
 * Connects SendOrderFragment's pager and tab strip fields to views in its layout and clears them
 * on unbind.
 */
package com.app.pipixiong.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.tablayout.SendOrderSlidingTabLayout;

public class SendOrderFragment_ViewBinding implements Unbinder {
  private SendOrderFragment target;

  public SendOrderFragment_ViewBinding(SendOrderFragment target, View source) {
    this.target = target;

    // Missing or mistyped views throw at bind time, with the field name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tablayout_fix, "field 'mTab'", SendOrderSlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    SendOrderFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mTab = null;
  }
}
