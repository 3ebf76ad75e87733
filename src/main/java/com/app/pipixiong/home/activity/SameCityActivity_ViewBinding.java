/*
 * Binds SameCityActivity's container, title and publish fields and routes taps on the publish and
 * back views to onViewClick. Both constructors search a view tree, so the layout must already be
 * set. unbind nulls the fields and removes both listeners, and it throws if called a second time.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class SameCityActivity_ViewBinding implements Unbinder {
  private SameCityActivity target;

  /**
   * Kept so that unbind can remove the publish listener.
   */
  private View llPublishView;

  /**
   * Kept so that unbind can remove the back listener.
   */
  private View titleBackView;

  public SameCityActivity_ViewBinding(SameCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SameCityActivity_ViewBinding(final SameCityActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvName'", TextView.class);
    // ll_publish is both a bound field and a click target. It is looked up once as a plain View
    // and then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClick'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    llPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // title_back has no field, only the click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SameCityActivity target = this.target;
    // A second call fails here. The activity avoids this by nulling its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.tvName = null;
    target.llPublish = null;

    llPublishView.setOnClickListener(null);
    llPublishView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
