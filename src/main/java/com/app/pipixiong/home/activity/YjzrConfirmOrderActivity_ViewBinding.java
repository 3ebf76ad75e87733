/*
 * Finds the nine views of the confirm-order layout, stores them in YjzrConfirmOrderActivity's
 * fields and sends clicks on submit and choose_yhq to its onViewClick. The constructor does all
 * lookups and listener setup at once. unbind, which the activity calls from onDestroy, clears the
 * fields and listeners, and a second call throws.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepperView;

public class YjzrConfirmOrderActivity_ViewBinding implements Unbinder {
  private YjzrConfirmOrderActivity target;

  /**
   * These two fields keep the clickable views only so unbind can remove their listeners.
   */
  private View view2131296520;

  private View view2131297555;

  @UiThread
  public YjzrConfirmOrderActivity_ViewBinding(YjzrConfirmOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjzrConfirmOrderActivity_ViewBinding(final YjzrConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these ids.
    target.stepperView = Utils.findRequiredViewAsType(source, R.id.stepperview, "field 'stepperView'", StepperView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_day, "field 'aSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131297555 = view;
    // Both buttons use a debouncing listener and the same handler, so onViewClick chooses the
    // action by view id, and a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_yhq, "method 'onViewClick'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YjzrConfirmOrderActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperView = null;
    target.ivPic = null;
    target.name = null;
    target.gameName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvYhq = null;
    target.tvCount = null;
    target.aSwitch = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
