/*
 * Connects OrderPayActivity's annotated fields to views in its layout and routes submit taps to
 * onViewClick. unbind undoes both. The one-argument constructor searches the window's decor view,
 * so it can only find the views after setContentView has run.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Kept so that unbind can detach the submit listener.
   */
  private View view7f090513;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not an ImageView. The quoted text names the field in that
    // error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view7f090513 = view;
    // The debouncing listener drops rapid repeat taps, which limits the duplicate pay requests one
    // burst of taps can send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind fails here. This is why the activity nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.name = null;
    target.gameName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;

    view7f090513.setOnClickListener(null);
    view7f090513 = null;
  }
}
