/*
 * Links ConfirmOrderActivity's views to its fields and routes clicks on the submit and coupon
 * views to onViewClick. The constructor finds each view by id inside the source view and throws if
 * one is missing. The two click targets are kept in fields so unbind can remove their listeners.
 * unbind nulls the fields and listeners and throws if called a second time.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepperView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View submitView;

  private View chooseYhqView;

  /**
   * Searches the whole window by using its decor view as the root.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.stepperView = Utils.findRequiredViewAsType(source, R.id.stepperview, "field 'stepperView'", StepperView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.switch_day = Utils.findRequiredViewAsType(source, R.id.switch_day, "field 'switch_day'", Switch.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // view_add_item is used only as a plain View for visibility changes, so it is not cast.
    target.view_add_item = Utils.findRequiredView(source, R.id.view_add_item, "field 'view_add_item'");
    // submit and choose_yhq have no fields, only click listeners. Their ids must match those in
    // the activity's @OnClick, which also switches on them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_yhq, "method 'onViewClick'");
    chooseYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperView = null;
    target.ivPic = null;
    target.name = null;
    target.gameName = null;
    target.tv_day = null;
    target.switch_day = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvYhq = null;
    target.tvCount = null;
    target.view_add_item = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    chooseYhqView.setOnClickListener(null);
    chooseYhqView = null;
  }
}
