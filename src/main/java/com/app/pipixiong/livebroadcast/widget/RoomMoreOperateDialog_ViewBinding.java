/*
 * Connects RoomMoreOperateDialog's annotated fields and its cancel-button handler to views in the
 * inflated layout, and undoes both in unbind.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class RoomMoreOperateDialog_ViewBinding implements Unbinder {
  private RoomMoreOperateDialog target;

  private View viewTvCancel;

  public RoomMoreOperateDialog_ViewBinding(RoomMoreOperateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the field types must match.
    target.viewPagerMenu = Utils.findRequiredViewAsType(source, R.id.view_pager_menu, "field 'viewPagerMenu'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap on
    // cancel calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoomMoreOperateDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerMenu = null;
    target.pageIndicator = null;

    // Detaches the listener so the cancel view no longer holds a reference to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
