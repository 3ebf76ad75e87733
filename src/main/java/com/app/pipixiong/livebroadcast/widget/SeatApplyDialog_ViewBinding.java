/*
 * Looks up SeatApplyDialog's four annotated views in the inflated layout, attaches the debounced
 * cancel handler, and reverses both in unbind.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public class SeatApplyDialog_ViewBinding implements Unbinder {
  private SeatApplyDialog target;

  private View viewTvCancel;

  public SeatApplyDialog_ViewBinding(SeatApplyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; for example, iv_header
    // must be a CircleImageView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only the view is bound here; the dialog attaches its click handler itself in initView.
    target.btnApplySeat = Utils.findRequiredViewAsType(source, R.id.btn_apply_seat, "field 'btnApplySeat'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // Debounced, so a fast double tap on cancel calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SeatApplyDialog target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.btnApplySeat = null;

    // Removing the listener stops the cancel view from holding the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
